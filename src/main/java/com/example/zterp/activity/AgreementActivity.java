/*
 * Lists the user agreement, privacy policy and community agreement; tapping one opens
 * WebViewShowActivity with a title and the matching address from HttpUrl. The back button in the
 * title bar finishes the screen, and setData has no work to do here.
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
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.view.TopTitleView;

/**
 * desc: 协议与条款界面
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.agreement_top_title)
    TopTitleView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aggrement);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("协议与条款");
    }

    private void setData() {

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
     * Needs no extras, so any Context can start it.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler serves all three text views, switching on the clicked id; each case pairs a
     * shown title with its own HttpUrl getter.
     */
    @OnClick({R.id.agreement_agreement_text, R.id.agreement_privacy_text, R.id.agreement_community_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_agreement_text:
                WebViewShowActivity.actionStart(this, "用户协议", HttpUrl.getInstance().getUserAgreement());
                break;
            case R.id.agreement_community_text:
                WebViewShowActivity.actionStart(this, "社区协议", HttpUrl.getInstance().getCommunityAgreement());
                break;
            case R.id.agreement_privacy_text:
                WebViewShowActivity.actionStart(this, "隐私政策", HttpUrl.getInstance().getPrivateAgreement());
                break;
            // Ids other than these three do nothing.
            default:
                break;
        }
    }
}
