/*
 * Sign-up screen for one post. initView reads the postId and an optional ItemInfoModel from the
 * intent, then setData asks the server for the post's text, notes, selectable days and form
 * settings for today's date. The reply fills the texts, builds a two-column grid of days, and
 * stores settings and timeBean. The report button hands these to PostReportActivity together with
 * the same infoModel. Until that reply arrives, settings is an empty list and timeBean and
 * postInfo are null; a failed request closes the screen.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.AdviserTimeAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AdviserApplyModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.view.TopTitleView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 顾问报名界面
 */
public class AdviserApplyActivity extends BaseActivity {
    @BindView(R.id.adviserApply_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.adviserApply_post_text)
    TextView mPostText;
    @BindView(R.id.adviserApply_attention_text)
    TextView mAttentionText;
    @BindView(R.id.adviserApply_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.adviserApply_share_text)
    TextView mShareText;
    @BindView(R.id.adviserApply_report_text)
    TextView mCompleteText;

    private MyxUtilsHttp xUtils;
    private List<String> mTime = new ArrayList<>();
    private AdviserTimeAdapter timeAdapter;
    /**
     * postInfo is kept from the reply because the share action passes it to the share call.
     */
    private String postId, todayDate, postInfo;
    private ItemInfoModel infoModel;
    private List<AdviserApplyModel.DataBean.SettingsBean> settings = new ArrayList<>();
    private AdviserApplyModel.DataBean.TimeBean timeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adviser_apply);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我要报名");
        xUtils = MyxUtilsHttp.getInstance();
        postId = getIntent().getStringExtra("postId");
        infoModel = (ItemInfoModel) getIntent().getSerializableExtra("infoModel");
        // todayDate is read once here and sent as nowDay.
        todayDate = CommonUtils.newInstance().getTodayDate();
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("nowDay", todayDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostReport(), map, AdviserApplyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                AdviserApplyModel model = (AdviserApplyModel) object;
                AdviserApplyModel.DataBean dataBean = model.getData();
                postInfo = dataBean.getPostInfo();
                mPostText.setText(postInfo);
                mAttentionText.setText(dataBean.getEnrollContent());
                // The day list from the reply replaces mTime, and a new layout manager and adapter
                // are built around it on every reply.
                mTime = dataBean.getTime().getDays();
                GridLayoutManager manager = new GridLayoutManager(AdviserApplyActivity.this, 2);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                timeAdapter = new AdviserTimeAdapter(mTime, AdviserApplyActivity.this);
                mRecyclerView.setAdapter(timeAdapter);

                settings = dataBean.getSettings();
                // Prefill needs infoModel and at least three settings: the first three take name,
                // phone and card in that order. With only two settings nothing is prefilled, not
                // even the first two.
                if (infoModel != null && settings.size() > 2) {
                    settings.get(0).setOptionValue(infoModel.getName());
                    settings.get(1).setOptionValue(infoModel.getPhone());
                    settings.get(2).setOptionValue(infoModel.getCard());
                }
                // timeBean is the same object whose days filled the grid; here it is only passed
                // on by the report button.
                timeBean = dataBean.getTime();
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On any error the screen is closed.
                finish();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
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
     * infoModel may be null; it is sent as a Serializable extra and read back in initView.
     */
    public static void actionStart(Context context, String postId, ItemInfoModel infoModel) {
        Intent intent = new Intent(context, AdviserApplyActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("infoModel", infoModel);
        context.startActivity(intent);
    }

    @OnClick({R.id.adviserApply_share_text, R.id.adviserApply_report_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adviserApply_share_text:
                // Shares to the WEIXIN target a mini-program card carrying postInfo, whose page
                // path includes the postId and the current MyApplication.userId as erp_invite_id.
                CommonUtils.newInstance().setThirdShareXCX(this, SHARE_MEDIA.WEIXIN, "https://www.baidu.com/", "https://share-assets.example/erpScore/project/app_share_enroll2.jpg",
                        postInfo, "示例小程序", "pages/job/job?id=" + postId + "&erp_invite_id=" + MyApplication.userId, "YOUR_MINI_PROGRAM_ID");
                break;
            case R.id.adviserApply_report_text:
                // Passes the loaded settings and timeBean with the "add" argument, then finishes,
                // so going back from the report screen skips this one.
                PostReportActivity.actionStart(this, settings, postId, timeBean, "add", "", "", infoModel);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 2009 with RESULT_OK is handled; the returned postName replaces the
            // post text shown, while postInfo, used for sharing, keeps its old value.
            case 2009:
                if (resultCode == Activity.RESULT_OK) {
                    data.getStringExtra("postId");
                    String postName = data.getStringExtra("postName");
                    mPostText.setText(postName);

                }
                break;
            default:
                break;
        }
    }

}
