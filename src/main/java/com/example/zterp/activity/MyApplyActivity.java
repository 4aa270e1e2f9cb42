/*
 * Presents the apply screen: a titled page whose four tappable rows each launch another activity,
 * plus a back button that finishes it. onCreate inflates the layout, binds views through
 * ButterKnife, then sets the title and back listener. Row taps reach onViewClicked through the
 * @OnClick binding.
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

public class MyApplyActivity extends BaseActivity {

    @BindView(R.id.myApply_top_title)
    TopTitleView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply);
        // Binding must follow setContentView, since views are looked up in the inflated layout. It
        // must also precede initView, which would otherwise touch a null mTopTitle.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我要申请");
    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Three rows open MyPersonActivity, each with its own key string and two empty strings. The
     * change row instead opens ResumeInquireActivity with true and two empty strings.
     */
    @OnClick({R.id.myApply_change_linear, R.id.myApply_report_linear, R.id.myApply_offline_linear, R.id.myApply_changeMoney_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myApply_changeMoney_linear:
                MyPersonActivity.actionStart(this, "apply_change_money", "", "");
                break;
            case R.id.myApply_change_linear:
                ResumeInquireActivity.actionStart(this, true, "", "");
                break;
            case R.id.myApply_offline_linear:
                MyPersonActivity.actionStart(this, "apply_off", "", "");
                break;
            case R.id.myApply_report_linear:
                MyPersonActivity.actionStart(this, "apply_report", "", "");
                break;
        }
    }
}
