/*
 * Hub screen for a file cabinet, with a header offering back and download actions, and rows that
 * open person, position, company-info and company-file screens. onCreate binds views, sets the
 * title and header icon, then wires the header listeners. Row clicks come through the @OnClick
 * handler, which chooses a screen by the clicked view's id.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class FileCabinetActivity extends BaseActivity {

    @BindView(R.id.fileCabinet_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileCabinet_info_linear)
    LinearLayout mInfoLinear;
    @BindView(R.id.fileCabinet_file_linear)
    LinearLayout mFileLinear;
    @BindView(R.id.fileCabinet_dynamic_linear)
    LinearLayout mDynamicLinear;
    @BindView(R.id.fileCabinet_person_linear)
    LinearLayout mPersonLinear;
    @BindView(R.id.fileCabinet_post_linear)
    LinearLayout mPostLinear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_cabinet);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("文件柜");
        // The header's first right image shows the download icon. Its listener, set in
        // setListener, opens MyDownloadActivity.
        mTopTitle.setRightImageOneValue(R.drawable.file_download);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDownloadActivity.actionStart(FileCabinetActivity.this);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FileCabinetActivity.class);
        context.startActivity(intent);
    }

    private void setData() {

    }

    /**
     * One handler serves every listed row, and the switch on the view id picks the target screen.
     */
    @OnClick({R.id.fileCabinet_person_linear, R.id.fileCabinet_post_linear, R.id.fileCabinet_info_linear, R.id.fileCabinet_dynamic_linear, R.id.fileCabinet_file_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fileCabinet_person_linear:
                FilePersonActivity.actionStart(FileCabinetActivity.this, "");
                break;
            case R.id.fileCabinet_post_linear:
                // The position and company rows both open FileInfoActivity. Only the title string
                // tells them apart: "职位资料" (position data) here and "企业资料" (company data) below.
                FileInfoActivity.actionStart(FileCabinetActivity.this, "职位资料", "");
                break;
            case R.id.fileCabinet_info_linear:
                FileInfoActivity.actionStart(FileCabinetActivity.this, "企业资料", "");
                break;
            case R.id.fileCabinet_file_linear:
                FileCompanyActivity.actionStart(FileCabinetActivity.this, "0");
                break;
        }
    }
}
