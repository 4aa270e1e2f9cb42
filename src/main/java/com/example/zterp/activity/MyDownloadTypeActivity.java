/*
 * Shows a download-category screen. onCreate inflates the layout, binds the title bar and five
 * category rows (text, image, video, audio, other) through ButterKnife, and sets the title. Taps
 * on the rows are delivered to onViewClicked, which distinguishes them by view id.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class MyDownloadTypeActivity extends BaseActivity {
    @BindView(R.id.myDownloadType_top_title)
    TopTitleView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_type);
        // Binding must come after setContentView and before setView, which writes to mTopTitle.
        ButterKnife.bind(this);
        setView();
    }

    private void setView() {
        mTopTitle.setTitleValue("我的下载");
    }

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyDownloadTypeActivity.class));
    }


    @OnClick({R.id.myDownloadType_text_linear, R.id.myDownloadType_image_linear, R.id.myDownloadType_video_linear,
            R.id.myDownloadType_audio_linear, R.id.myDownloadType_other_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myDownloadType_text_linear:
                break;
            case R.id.myDownloadType_image_linear:
                break;
            case R.id.myDownloadType_video_linear:
                break;
            case R.id.myDownloadType_audio_linear:
                break;
            case R.id.myDownloadType_other_linear:
                break;
        }
    }
}
