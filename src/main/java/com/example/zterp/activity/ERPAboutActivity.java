/*
 * About screen showing a titled header and the app's version, where the header's back control
 * finishes the activity. Views are bound in onCreate after setContentView. initView then fills in
 * the texts, and setListener wires back navigation.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.view.TopTitleView;

public class ERPAboutActivity extends BaseActivity {
    @BindView(R.id.aboutERP_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.aboutERP_version_text)
    TextView mVersionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erpabout);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }


    private void initView() {
        mTopTitle.setTitleValue("关于示例ERP");
        // Example: if versionName returns "1.2", the text reads "版本号V1.2" (version V1.2).
        mVersionText.setText("版本号V"+ CommonUtils.newInstance().versionName());
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Launch helper that passes no extras.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,ERPAboutActivity.class);
        context.startActivity(intent);
    }

    private void setData() {

    }
}
