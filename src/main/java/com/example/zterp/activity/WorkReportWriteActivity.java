/*
 * Shows a screen for writing a daily report and submits it. On creation it binds the views, puts
 * today's date and weekday in the date text, and sets up a picture grid whose backing list
 * `mPicture` keeps an empty placeholder entry as its last item. It also makes two requests: one
 * for the default recipients and one for the day's counts. Picking another date refetches the
 * counts. The submit button checks the input and shows a progress dialog; it then either uploads
 * the pictures first and passes the returned result as `img`, or posts the report straight away
 * with an empty `img`.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.SelectPictureAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.model.WorkReportInfoModel;
import com.example.zterp.model.WorkReportPeopleModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 写日报界面
 */
public class WorkReportWriteActivity extends BaseActivity {

    @BindView(R.id.workReportWrite_top_title)
    TopTitleView mTopTitle;//标题
    @BindView(R.id.workReportWrite_name_text)
    TextView mNameText;//名字
    @BindView(R.id.workReportWrite_date_text)
    TextView mDateText;//日期（星期）
    @BindView(R.id.workReportWrite_today_edit)
    EditText mTodayEdit;//今日总结
    @BindView(R.id.workReportWrite_tomorrow_edit)
    EditText mTomorrowEdit;//明日计划
    @BindView(R.id.workReportWrite_recycler_view)
    RecyclerView mRecyclerView;//上传图片
    @BindView(R.id.workReportWrite_interviewCount_text)
    TextView mInterviewCountText;//面试人数
    @BindView(R.id.workReportWrite_entryCount_text)
    TextView mEntryCountText;//入职人数
    @BindView(R.id.workReportWrite_workInfo_linear)
    LinearLayout mWorkInfoLinear;//工作信息
    @BindView(R.id.workReportWrite_visitCount_text)
    TextView mVisitCountText;//约访次数
    @BindView(R.id.workReportWrite_peopleCount_text)
    TextView mPeopleCountText;
    @BindView(R.id.workReportWrite_personCount_text)
    TextView mPersonCountText;//新增人才数
    @BindView(R.id.workReportWrite_whose_text)
    TextView mWhoseText;//转发给谁

    private SelectPictureAdapter pictureAdapter;
    /**
     * Used both as the number of grid columns and as the most pictures the list may hold.
     */
    public static final int SELECT_COUNT = 3;//最多选择的图片张数
    /**
     * Receives only the paths of removed pictures that contain "http"; local file paths are not
     * recorded.
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * Holds picture paths followed by one "" entry for the add tile, so the real picture count is
     * size() - 1; for example, two picked pictures give ["a", "b", ""].
     */
    private List<String> mPicture = new ArrayList<>();
    /**
     * Recipient names and ids are each joined with ";" and are filled either by `getWhoseSend` or
     * by the picker result in `onActivityResult`.
     */
    private String toPeopleNames = "";
    private String toPeopleIds;
    /**
     * Set by `setData` for the shown date and read by `uploadNoPicture` when the report is posted.
     */
    private int mianshiCount, ruzhiCount, yuefangCount, huamingceCount, addTalentCount;
    /**
     * Handed to the date picker as its calendar.
     */
    private Calendar calendarStart = Calendar.getInstance();
    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp xUtils;
    //今日总结、明日计划、选择的时间
    String todayValue, tomorrowValue, dateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_write);
        // Binding must come first because `initView` uses the views; `initView` must run before
        // `setData`, which reads the date text it sets, and before `setListener`, which needs
        // `pictureAdapter`.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        //顶部标题
        mTopTitle.setTitleValue("写日报");
        //右边
        mTopTitle.setRightLinearOneValue("提交");
        //联网类
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        //初始化时间
        String todayDate = CommonUtils.newInstance().getTodayDate();
        // The date text is "date weekday" with a single space; `setData`, the submit handler and
        // the work-info click all split it on spaces and take the date from index 0 and the
        // weekday from index 1.
        mDateText.setText(todayDate + " " + CommonUtils.newInstance().getWeekDay(todayDate));
        //图片
        mPicture.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SELECT_COUNT);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the same list object `mPicture`; at this point its size is 1, the
        // placeholder alone.
        pictureAdapter = new SelectPictureAdapter(mPicture, this, mPicture.size());
        pictureAdapter.setHasStableIds(true);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(pictureAdapter);
        //获取写日报发给谁
        getWhoseSend();
    }

    /**
     * 获取写日报发给谁
     */
    private void getWhoseSend() {
        // The recipients request sends no parameters.
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportPeople(), map,
                WorkReportPeopleModel.class, new HttpInterface() {

                    @Override
                    public void getSuccess(String entityString) {

                    }

                    @Override
                    public void getDataList(Object entityModel) {
                        WorkReportPeopleModel model = (WorkReportPeopleModel) entityModel;
                        List<WorkReportPeopleModel.DataBean.InfoBean> info = model.getData().getInfo();
                        // An empty list leaves the recipient text as it was; if that text is
                        // empty, submitting stops with a toast.
                        if (info.size() != 0) {
                            for (int i = 0; i < info.size(); i++) {
                                // The first entry is assigned rather than appended so no leading
                                // ";" appears; entries (A,1),(B,2) give names "A;B" and ids "1;2".
                                if (i == 0) {
                                    toPeopleNames = info.get(i).getToUserName();
                                    toPeopleIds = info.get(i).getToUserId() + "";
                                } else {
                                    toPeopleNames = toPeopleNames + ";" + info.get(i).getToUserName();
                                    toPeopleIds = toPeopleIds + ";" + info.get(i).getToUserId();
                                }
                            }
                            mWhoseText.setText(toPeopleNames);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataUserId", MyApplication.userId);
        // The report date is the part of the date text before the first space.
        map.put("workDate", mDateText.getText().toString().trim().split(" ")[0]);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportInfo(), map,
                WorkReportInfoModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String entityString) {

                    }

                    @Override
                    public void getDataList(Object entityModel) {
                        WorkReportInfoModel model = (WorkReportInfoModel) entityModel;
                        WorkReportInfoModel.DataBean.InfoBean info = model.getData().getInfo();
                        // These counts are kept in fields because uploadNoPicture sends them with
                        // the report. If this request fails they are reset to 0, their starting
                        // value.
                        mianshiCount = info.getInterviewNum();
                        mInterviewCountText.setText(mianshiCount + "人");
                        ruzhiCount = info.getRuzhiNum();
                        mEntryCountText.setText(ruzhiCount + "人");
                        yuefangCount = info.getYuefangNum();
                        mVisitCountText.setText(yuefangCount + "次");
                        huamingceCount = info.getHuamingceNum();
                        mPeopleCountText.setText(huamingceCount + "次");
                        addTalentCount = info.getNewTalentNum();
                        mPersonCountText.setText(addTalentCount + "次");
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        // The reset also covers a refresh after a date change, so a failed request
                        // doesn't leave the previous date's counts on screen or in the submitted
                        // report.
                        mianshiCount = 0;
                        mInterviewCountText.setText(mianshiCount + "人");
                        ruzhiCount = 0;
                        mEntryCountText.setText(ruzhiCount + "人");
                        yuefangCount = 0;
                        mVisitCountText.setText(yuefangCount + "次");
                        huamingceCount = 0;
                        mPeopleCountText.setText(huamingceCount + "次");
                        addTalentCount = 0;
                        mPersonCountText.setText(addTalentCount + "次");
                    }
                });
    }

    private void setListener() {
        //返回按钮
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发送
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are copied into fields before validation; only the summary and the
                // recipient text are required, so an empty tomorrow plan is allowed.
                dateValue = mDateText.getText().toString().trim();
                todayValue = mTodayEdit.getText().toString().trim();
                tomorrowValue = mTomorrowEdit.getText().toString().trim();
                String whoseValue = mWhoseText.getText().toString().trim();
                if (TextUtils.isEmpty(todayValue)) {
                    ToastUtil.showShort("请填写今日总结");
                    return;
                }
                if (TextUtils.isEmpty(whoseValue)) {
                    ToastUtil.showShort("请选择转发给谁");
                    return;
                }
                // The dialog is dismissed in the success and error callbacks of the upload and the
                // post.
                progressDialog.show();
                // A size above 1 means at least one real picture besides the placeholder.
                if (mPicture.size() > 1) {
                    uploadWithPicture();
                } else {
                    uploadNoPicture("");
                }
            }
        });
        //点击图片的动作
        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int position) {
                // The last position is the add tile; every other position is an existing picture.
                if (position == pictureAdapter.getItemCount() - 1) {
                    // Fewer than 4 items means fewer than 3 pictures. For example, 2 pictures plus
                    // the placeholder give 3 items, so the picker may return 3 - (3 - 1) = 1 more
                    // picture.
                    if (pictureAdapter.getItemCount() < SELECT_COUNT + 1) {
                        selectPic(SELECT_COUNT - (mPicture.size() - 1), new OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> list) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(list));
                                // The placeholder is taken off so new paths go before it, and it
                                // is appended again after the loop.
                                mPicture.remove(pictureAdapter.getItemCount() - 1);
                                for (int i = 0; i < list.size(); i++) {
                                    // The loop stops once the list holds `SELECT_COUNT` real
                                    // paths, even if the picker returned more.
                                    if (mPicture.size() >= SELECT_COUNT) {
                                        break;
                                    }
                                    // The compressed file path is used when the picker compressed
                                    // the image.
                                    if (list.get(i).isCompressed()) {
                                        mPicture.add(list.get(i).getCompressPath());
                                    } else {
                                        mPicture.add(list.get(i).getPath());
                                    }
                                }
                                mPicture.add("");
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        ToastUtil.showShort("最多选择" + SELECT_COUNT + "张图片");
                    }
                } else {//点击放大图片
                    // The placeholder is left out; since it is last, `position` still indexes the
                    // same picture in `maxList`.
                    List<String> maxList = new ArrayList<>();
                    for (int i = 0; i < mPicture.size() - 1; i++) {
                        maxList.add(mPicture.get(i));
                    }
                    BigPictureActivity.actionStart(WorkReportWriteActivity.this, position, maxList);
                }
            }

            @Override
            public void closeImage(int position) {
                String deletePath = pictureAdapter.getItem(position);
                // Only paths containing "http" are kept in `deleteList` before the item is removed
                // through the adapter.
                if (deletePath.contains("http")) {
                    deleteList.add(deletePath);
                }
                pictureAdapter.removeItem(position);
            }
        });
    }

    //有图片上传
    private void uploadWithPicture() {
        // `result` from this upload becomes the `img` value of the report.
        xUtils.uploadPicture(mPicture, "ERP", new UploadPictureInterface() {
                    @Override
                    public void onSuccess(String result, SelectPictureModel model, String code) {
                        // The report is submitted only when code is "0", with result sent as the
                        // img value. Any other code just closes the dialog.
                        if ("0".equals(code)) {
                            uploadNoPicture(result);
                        } else {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // On an upload error the report is not posted at all.
                        ToastUtil.showShort("图片上传失败");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }
        );
    }

    //提交日报
    private void uploadNoPicture(String pictureUrl) {
        // All counts are sent as strings.
        Map map = new HashMap<>();
        map.put("todaySummary", todayValue);
        map.put("tomorrowPlan", tomorrowValue);
        map.put("img", pictureUrl);
        map.put("interviewNum", mianshiCount + "");
        map.put("ruzhiNum", ruzhiCount + "");
        map.put("yuefangNum", yuefangCount + "");
        map.put("huamingceNum", huamingceCount + "");
        map.put("newTalentNum", addTalentCount + "");
        // `workDate` and `week` are added only when the date text splits into at least two parts;
        // otherwise both keys are left out of the request.
        String[] split = dateValue.split(" ");
        if (split != null && split.length > 1) {
            map.put("workDate", split[0]);
            map.put("week", split[1]);
        }
        // These are the ";"-joined ids and names from `getWhoseSend` or from the recipient picker.
        map.put("toUser", toPeopleIds);
        map.put("toUserName", toPeopleNames);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getWorkReportRelease(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String msg) {
                // `msg` goes to `disposeJson` whatever the code; the activity closes only on "0"
                // and otherwise stays open with the entered text, so the user can submit again.
                CommonUtils.newInstance().disposeJson(msg);
                progressDialog.dismiss();
                if ("0".equals(code)) {
                    WorkReportWriteActivity.this.finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkReportWriteActivity.class);
        context.startActivity(intent);
    }


    @OnClick({R.id.workReportWrite_date_text, R.id.workReportWrite_workInfo_linear, R.id.workReportWrite_whose_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.workReportWrite_date_text://选择年月日
                // Only the first three of the six flags the picker takes are set.
                boolean timeCycle[] = new boolean[]{true, true, true, false, false, false};
                CommonUtils.newInstance().dateSelect(this, calendarStart, timeCycle, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String timeSelect) {
                        // The "date weekday" format is rebuilt for the chosen date, and `setData`
                        // then refetches that date's counts.
                        mDateText.setText(timeSelect + " " + CommonUtils.newInstance().getWeekDay(timeSelect));
                        setData();
                    }
                });
                break;
            case R.id.workReportWrite_workInfo_linear://工作信息
                String date = mDateText.getText().toString().trim();
                String[] split = date.split(" ");
                // Opens work info for the current user and the shown date, and only when the text
                // has both a date and a weekday part.
                if (split != null && split.length > 1) {
                    WorkInfoActivity.actionStart(this, MyApplication.userId, split[0]);
                }
                break;
            case R.id.workReportWrite_whose_text://转发给谁

                // Sends the current names with the "whose" tag; the chosen recipients come back
                // through `onActivityResult`.
                PeopleListActivity.actionStart(this, "whose", mWhoseText.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a `RESULT_OK` result with request code 2004 is handled; it replaces both the names
        // and the ids and shows the new names.
        if (resultCode == RESULT_OK && requestCode == 2004) {
            data.getStringExtra("type");
            toPeopleNames = data.getStringExtra("name");
            toPeopleIds = data.getStringExtra("id");
            mWhoseText.setText(toPeopleNames);
        }
    }
}
