/*
 * Shows one work diary entry, identified by the diaryId extra. The entry covers the author's
 * avatar and name, the date and weekday, today's summary and tomorrow's plan, attached pictures in
 * a grid, the day's work counts and the comments. setData posts diaryId, fills every view from the
 * reply and records the author's user id and the work date. The statistics row passes those two
 * values to WorkInfoActivity, so they are null until the first reply arrives. Sending a comment
 * from the keyboard posts it with the same diaryId. On status "0" it clears the box, hides the
 * keyboard and calls setData to reload the whole entry.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerPictureAdapter;
import com.example.zterp.adapter.WorkReportCommentAdapter;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WorkReportDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkReportDetailActivity extends BaseActivity {

    @BindView(R.id.workReportDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.workReportDetail_header_image)
    CircleImageView mHeaderImage;
    @BindView(R.id.workReportDetail_name_text)
    TextView mNameText;
    @BindView(R.id.workReportDetail_date_text)
    TextView mDateText;
    @BindView(R.id.workReportDetail_today_text)
    TextView mTodayText;
    @BindView(R.id.workReportDetail_tomorrow_text)
    TextView mTomorrowText;
    @BindView(R.id.workReportDetail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.workReportDetail_interviewCount_text)
    TextView mInterviewCountText;
    @BindView(R.id.workReportDetail_entryCount_text)
    TextView mEntryCountText;
    @BindView(R.id.workReportDetail_visitCount_text)
    TextView mVisitCountText;
    @BindView(R.id.workReportDetail_peopleCount_text)
    TextView mPeopleCountText;
    @BindView(R.id.workReportDetail_personCount_text)
    TextView mPersonCountText;
    @BindView(R.id.workReportDetail_scroll_list)
    ScrollViewWithListView mScrollList;
    @BindView(R.id.workReportDetail_comment_edit)
    EditText mCommentEdit;
    @BindView(R.id.workReportDetail_root_linear)
    LinearLayout mRootLinear;
    @BindView(R.id.workReportDetail_workInfo_linear)
    LinearLayout mInfoLinear;
    private MyxUtilsHttp xUtils;
    private String diaryId;
    private String dataUserId;
    private String workDate;
    private WorkReportCommentAdapter commentAdapter;
    /**
     * Starts empty and is handed to the comment adapter; each reply's comments replace the
     * adapter's rows via updateRes.
     */
    private List<WorkReportDetailModel.DataBean.CommentListBean> mCommentData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_detail);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind, because mRootLinear is set only by that call.
        AndroidBug5497Workaround.assistActivity(mRootLinear);
        initView();
        setData();
        setListener();

    }

    private void initView() {
        mTopTitle.setTitleValue("日报详情");
        xUtils = MyxUtilsHttp.getInstance();
        // May be null if the screen was started without actionStart; it is sent to the server as
        // it is.
        diaryId = getIntent().getStringExtra("diaryId");

        commentAdapter = new WorkReportCommentAdapter(this, mCommentData, R.layout.item_work_report_comment);
        mScrollList.setAdapter(commentAdapter);
    }

    private void setData() {

        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", diaryId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportDetail(), map, WorkReportDetailModel.class, new HttpInterface() {
            @Override
            public void getError(Throwable e, boolean b) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object dataList) {
                WorkReportDetailModel model = (WorkReportDetailModel) dataList;
                //日报基本信息
                WorkReportDetailModel.DataBean.DiaryInfoBean diaryInfoBean = model.getData().getDiaryInfo();

                //头像
                CommonUtils.newInstance().setHeaderPicture(diaryInfoBean.getImg_path(), mHeaderImage);
                //姓名
                dataUserId = diaryInfoBean.getUserId() + "";
                mNameText.setText(diaryInfoBean.getName());
                //时间
                workDate = diaryInfoBean.getWorkDate();
                mDateText.setText(workDate + " " + diaryInfoBean.getWeek());
                //今天完成
                mTodayText.setText(diaryInfoBean.getTodaySummary());
                //明天计划
                mTomorrowText.setText(diaryInfoBean.getTomorrowPlan());

                //设置图片
                List<String> picture = new ArrayList<>();
                // Image paths arrive as one string separated by semicolons, and an empty or null
                // value leaves the list empty. For example, "a.jpg;b.jpg" gives two entries, and
                // "a.jpg;" gives one because split drops trailing empty strings.
                String imgValue = diaryInfoBean.getImg();
                if (!TextUtils.isEmpty(imgValue)) {
                    picture = Arrays.asList(imgValue.split(";"));
                }
                // One picture gets a two-column grid, so it takes half the width instead of a
                // third; two or more pictures use three columns.
                int spanCount = 3;
                if (picture.size() == 1) {
                    spanCount = 2;
                }

                // With no pictures the grid is hidden, but it is still given a layout manager and
                // an empty adapter below.
                if (picture.size() == 0){
                    mRecyclerView.setVisibility(View.GONE);
                }else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }

                GridLayoutManager gridLayoutManager = new GridLayoutManager(WorkReportDetailActivity.this, spanCount);
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                // The grid leaves scrolling to its parent instead of scrolling on its own.
                mRecyclerView.setNestedScrollingEnabled(false);
                RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(picture, WorkReportDetailActivity.this, picture.size());
                mRecyclerView.setAdapter(pictureAdapter);

                //大图显示点击事件
                final List<String> finalPicture = picture;
                pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
                    @Override
                    public void imageClickListener(int position) {
                        BigPictureActivity.actionStart(WorkReportDetailActivity.this,position, finalPicture);
                    }
                });

                //今日总工作
                mInterviewCountText.setText(diaryInfoBean.getInterviewNum() + "人");
                mEntryCountText.setText(diaryInfoBean.getRuzhiNum() + "人");
                mVisitCountText.setText(diaryInfoBean.getYuefangNum() + "次");
                mPeopleCountText.setText(diaryInfoBean.getHuamingceNum() + "次");
                mPersonCountText.setText(diaryInfoBean.getNewTalentNum() + "次");

                //当日评论
                List<WorkReportDetailModel.DataBean.CommentListBean> commentListBeans = model.getData().getCommentList();
                // Comments come in the same reply as the entry, so reloading after a post
                // refreshes them together with everything else.
                commentAdapter.updateRes(commentListBeans);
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
                finish();
            }
        });

        //发表评论
        mCommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only actions that carry a KeyEvent, such as an Enter key press, are handled; an
                // action that passes a null event is ignored here.
                if (keyEvent != null) {
                    // Both the unspecified action and the search action count as "send".
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {

                        String content = mCommentEdit.getText().toString().trim();

                        // The text is trimmed first, so input made only of whitespace counts as
                        // empty and is rejected with a toast.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showShort("评论内容不能为空");
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("content", content);
                            map.put("diaryId", diaryId);
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getWorkReportComment(), map, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getError(Throwable e, boolean b) {

                                }

                                @Override
                                public void getSuccess(String code, String result) {
                                    // The result is handed to disposeJson whatever the status
                                    // code.
                                    CommonUtils.newInstance().disposeJson(result);
                                    // Only status "0" counts as success; any other code keeps the
                                    // typed text in the box.
                                    if ("0".equals(code)) {
                                        //清空评论框
                                        mCommentEdit.setText("");
                                        //收起软键盘
                                        CommonUtils.newInstance().hideInput(WorkReportDetailActivity.this);
                                        //重新刷新评论列表数据
                                        setData();
                                    }
                                }
                            });
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs, even after a comment is sent.
                return false;
            }
        });

        //查看数据统计
        mInfoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkInfoActivity.actionStart(WorkReportDetailActivity.this, dataUserId, workDate);
            }
        });
    }

    public static void actionStart(Context context, String diaryId) {
        Intent intent = new Intent(context, WorkReportDetailActivity.class);
        intent.putExtra("diaryId", diaryId);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
