/*
 * Shows the details of one notice. onCreate binds the views and reads the notice id that
 * actionStart put in the intent. It then posts that id to the notice-detail endpoint and fills six
 * text views from the notification info in the reply. actionStart and initView share the extra key
 * "notificationId", so both must change together. The error and cancel callbacks are empty, so on
 * failure the views keep their layout text.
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
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NoticeDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.Map;

//公告详情
public class NoticeDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through NoticeDetailActivity_ViewBinding; they are
     * null before binding and after unbind.
     */
    @BindView(R.id.noticeDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.noticeDetail_title_text)
    TextView mTitleText;
    @BindView(R.id.noticeDetail_department_text)
    TextView mDepartmentText;
    @BindView(R.id.noticeDetail_name_text)
    TextView mNameText;
    @BindView(R.id.noticeDetail_time_text)
    TextView mTimeText;
    @BindView(R.id.noticeDetail_area_text)
    TextView mAreaText;
    @BindView(R.id.noticeDetail_content_text)
    TextView mContentText;

    private MyxUtilsHttp xUtils;

    /**
     * Taken from the intent in initView and sent as the only request parameter; it is null when
     * the activity is started without the extra.
     */
    private String notificationId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Must run after setContentView so the ids resolve, and before initView, which already
        // uses mTopTitle.
        ButterKnife.bind(this);
        initView();
        // setData depends on notificationId and xUtils, which initView sets, so this order must be
        // kept.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("公告详情");
        notificationId = getIntent().getStringExtra("notificationId");
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
        Map<String , Object> paramsMap = new HashMap<>();
        paramsMap.put("notificationId" , notificationId);
        // The reply is parsed into NoticeDetailModel and handed to getDataList as modelData.
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeDetail("","") ,
                paramsMap , NoticeDetailModel.class , new HttpInterface() {
                    @Override
                    public void getSuccess(String json) {

                    }

                    @Override
                    public void getDataList(final Object modelData) {
                        // The getter chain expects getData and getNotificationInfo to return
                        // values; every field below is read from this one bean.
                        final NoticeDetailModel.DataBean.NotificationInfoBean infoBean = ((NoticeDetailModel) modelData)
                                .getData()
                                .getNotificationInfo();
                        mTitleText.setText(infoBean.getTitles());
                        mDepartmentText.setText(infoBean.getDepartmentName());
                        mNameText.setText(infoBean.getUserName());
                        mTimeText.setText(infoBean.getTime());
                        mAreaText.setText(infoBean.getDepartmentName());
                        mContentText.setText(infoBean.getContent());
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity returns to whichever screen started it.
                finish();
            }
        });
    }

    /**
     * Entry point for other screens: it stores the id under the same key initView reads and sets
     * no intent flags.
     */
    public static void actionStart(Context context ,String notificationId) {
        Intent intent = new Intent(context ,NoticeDetailActivity.class);
        intent.putExtra("notificationId" ,notificationId);
        context.startActivity(intent);
    }
}
