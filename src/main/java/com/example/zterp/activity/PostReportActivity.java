/*
 * Collects a job application form and sends it to the server. initView reads the intent extras: a
 * list of field settings, an optional interview-time rule, and a mode of "add" or "edit". setData
 * turns each setting into a PostReportModel row shown by PostReportAdapter. Picture rows keep
 * their paths followed by an empty placeholder string for the add button. Submitting runs isSave,
 * then setPostReport, which uploads the pictures of the first type "5" row if there is one, then
 * uploadData, which builds the request map and, in "add" mode, checks it against a pre-check
 * endpoint before setReportHttp posts it. On success the screen either finishes or rebuilds the
 * form empty for another application.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.PostReportAdapter;
import com.example.zterp.adapter.SelectPictureAdapter;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyPhoneState;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.AdviserApplyModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.PostReportCheckModel;
import com.example.zterp.model.PostReportModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 岗位报名页面
 */
public class PostReportActivity extends BaseActivity {

    @BindView(R.id.postReport_root_linear)
    LinearLayout mRootLinear;          //主布局
    @BindView(R.id.postReport_scroll_view)
    ObservableScrollView mScrollView;  //滑动监听
    @BindView(R.id.postReport_top_title)
    TopTitleView mTopTitle;            //标题
    @BindView(R.id.postReport_time_text)
    TextView mTimeText;                //面试时间
    @BindView(R.id.postReport_list_view)
    ScrollViewWithListView mListView;  //适配器内容显示
    @BindView(R.id.postReport_again_text)
    TextView mAgainText;               //继续报名
    @BindView(R.id.postReport_report_text)
    TextView mReportText;              //确定报名
    private String postId;             //岗位id
    private List<PostReportModel> mData = new ArrayList<>();   //展示数据
    /**
     * Replaced in initView by the "settings" extra. If that extra is absent this becomes null and
     * setData leaves the form empty.
     */
    private List<AdviserApplyModel.DataBean.SettingsBean> settings = new ArrayList<>();  //传递展示数组
    private PostReportAdapter reportAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * "edit" or "add". It picks the initial fill mode in initView and the endpoint and extra
     * parameters in uploadData and setReportHttp.
     */
    private String type;               //类型
    private String enrollId;           //报名id
    private ItemInfoModel infoModel;   //普通人才报名传递模型
    private String interviewDate;      //面试时间
    /**
     * "1" opens a date picker on the time view, "2" picks from days. Any other value makes the
     * time view do nothing when tapped.
     */
    private String timeType;           //面试时间类型
    private List<String> days;         //面试时间
    /**
     * The last chosen index in days. It is passed back to the picker so that reopening it starts
     * on the same entry.
     */
    private int daysIndex = 0;         //时间选中下标
    /**
     * Written by isSave from the time view's text and read by uploadData, so isSave must run
     * before the request map is built.
     */
    private String timeValue;          //面试时间
    private Calendar calendarStart = Calendar.getInstance();  //开始日历
    private CustomProgressDialog progressDialog;              //加载框
    /**
     * Cap on real pictures per row. The row's list holds at most this many paths plus the trailing
     * "" placeholder, so 8 pictures make 9 items.
     */
    public int SELECT_COUNT = 8;                              //可选照片数量
    /**
     * Collects removed picture paths that contain "http"; locally picked paths are just dropped.
     */
    private List<String> deleteList = new ArrayList<>();      //删除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_report);
        // Must follow setContentView and precede initView, which uses the bound view fields.
        ButterKnife.bind(this);

        AndroidBug5497Workaround.assistActivity(mRootLinear);
        initView();
        setListener();
    }

    /**
     * 页面初始化
     */
    private void initView() {
        mTopTitle.setTitleValue("我要报名");

        //获取跳转参数
        infoModel = (ItemInfoModel) getIntent().getSerializableExtra("infoModel");
        // Unchecked cast of the list that actionStart stored as a Serializable extra.
        settings = (List<AdviserApplyModel.DataBean.SettingsBean>) getIntent().getSerializableExtra("settings");
        postId = getIntent().getStringExtra("postId");
        type = getIntent().getStringExtra("type");
        enrollId = getIntent().getStringExtra("enrollId");
        interviewDate = getIntent().getStringExtra("interviewDate");
        // An edit starts from the enrollment's interview date.
        if (!TextUtils.isEmpty(interviewDate)) {
            mTimeText.setText(interviewDate);
        }
        // With time type "2" and an empty days list, the time view shows "暂无时间". isSave treats
        // that text as a missing interview time.
        AdviserApplyModel.DataBean.TimeBean timeBean = (AdviserApplyModel.DataBean.TimeBean) getIntent().getSerializableExtra("timeBean");
        if (timeBean != null) {
            timeType = timeBean.getTimeType();
            days = timeBean.getDays();
            if (!TextUtils.isEmpty(timeType)) {
                switch (timeType) {
                    case "2":
                        if (days.size() == 0) {
                            mTimeText.setText("暂无时间");
                        }
                        break;
                }
            }
        }
        xUtils = MyxUtilsHttp.getInstance();
        //加载框
        progressDialog = new CustomProgressDialog(this);

        //报名内容展示
        reportAdapter = new PostReportAdapter(this, mData, R.layout.item_post_report);
        mListView.setAdapter(reportAdapter);

        // "edit" keeps the setting values ("2"). "add" starts from the values ("0") when there is
        // no infoModel, and keeps them with a later reset ("2") when there is one.
        switch (type) {
            case "edit":
                setData("2");
                break;
            case "add":
                if (infoModel == null) {
                    setData("0");
                } else {
                    setData("2");
                }
                break;
        }
    }

    /**
     * 设置数据内容
     * isClear为0不清空，为1清空文本内容，为2保留内容
     */
    private void setData(String isClear) {
        // Rebuilds every row from settings. With "0" or "2" each row starts with the setting's
        // optionValue; with "1" the value is left unset, so a resubmit makes isSave report missing
        // content until the user fills it again.
        mData.clear();
        if (settings == null) {
            return;
        }
        for (int i = 0; i < settings.size(); i++) {
            AdviserApplyModel.DataBean.SettingsBean bean = settings.get(i);
            PostReportModel model = new PostReportModel();
            model.setTitle(bean.getTitle());
            model.setType(bean.getType());
            model.setPostId(bean.getPostId());
            model.setIsClear(isClear);
            String optionValue = bean.getOptionValue();
            List<String> photo = new ArrayList<>();
            if ("0".equals(isClear) || "2".equals(isClear)) {
                model.setValue(bean.getOptionValue());
                if ("5".equals(bean.getType())) {
                    //照片类型
                    if (!TextUtils.isEmpty(optionValue)) {
                        //多张照片以分号分隔
                        String[] values = optionValue.split(";");
                        for (int j = 0; j < values.length; j++) {
                            photo.add(values[j]);
                        }
                        model.setPicture(photo);
                    }
                }
            }
            String options = bean.getOptions();
            if (!TextUtils.isEmpty(options)) {
                List<PostReportModel.ItemModel> chooses = new ArrayList<>();
                //选项
                String[] optionsMessage = options.split("·");
                for (int j = 0; j < optionsMessage.length; j++) {
                    PostReportModel.ItemModel choose = new PostReportModel.ItemModel();
                    choose.setContent(optionsMessage[j]);
                    if (!TextUtils.isEmpty(optionValue)) {
                        if (optionValue.contains(optionsMessage[j])) {
                            choose.setSelect(true);  //默认选中
                        }
                    }
                    chooses.add(choose);
                }
                model.setChoose(chooses);
            }
            // Every row gets the placeholder, whatever its type, so a row with no pictures holds
            // [""] (size 1).
            photo.add("");  //加号选择的占位图
            model.setPicture(photo);
            mData.add(model);
        }
        reportAdapter.notifyDataSetChanged();

        //异步刷新
        Handler handler = new Handler();
        // The "1" or "2" flag lasts only for the first redraw. After 100 ms every row is set back
        // to "0" and the list is redrawn, while rows built with "0" keep it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //重置清空标记
                if ("1".equals(isClear) || "2".equals(isClear)) {
                    List<PostReportModel> all = reportAdapter.getAllData();
                    for (int i = 0; i < all.size(); i++) {
                        PostReportModel model = all.get(i);
                        model.setIsClear("0");
                    }
                    reportAdapter.notifyDataSetChanged();
                }
            }
        }, 100);
    }

    /**
     * 监听事件
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The first callback (oldy 0) is ignored. Moving more than 15 px either way, e.g.
                // oldy 100 to y 120, drops focus from the root layout.
                if (oldy != 0) {
                    //每个手指滑动过程中,onScrollChanged被调用次数不同
                    //大于15时屏幕滑动,下拉列表自动取消选择框
                    if (y - oldy > 15 || oldy - y > 15) {
                        mRootLinear.clearFocus();
                    }
                }
            }
        });
        reportAdapter.setViewClickListener(new PostReportAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(final int position, final SelectPictureAdapter adapter, final PostReportModel bean) {
                //最多可选数量需要减去加号占位图，加上需要选择的一张
                if (adapter.getItemCount() < SELECT_COUNT + 1 || position != (adapter.getItemCount() - 1)) {
                    if (position == (adapter.getItemCount() - 1)) {
                        //图片选择
                        //化简数组长度方便判断
                        int count = (SELECT_COUNT - (bean.getPicture().size() - 1));
                        selectPic(count, new OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> selectList) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(selectList));
                                //删除默认
                                bean.getPicture().remove(adapter.getItemCount() - 1);
                                for (int i = 0; i < selectList.size(); i++) {
                                    // Selections beyond the cap are silently skipped. The
                                    // compressed path is used when the picker produced one.
                                    if (bean.getPicture().size() < SELECT_COUNT) {
                                        //最好使用压缩图片再进行上传
                                        if (selectList.get(i).isCompressed()) {
                                            bean.getPicture().add(selectList.get(i).getCompressPath());
                                        } else {
                                            bean.getPicture().add(selectList.get(i).getPath());
                                        }
                                    }
                                }
                                //将加号默认头像添加
                                bean.getPicture().add("");
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        //图片展示
                        BigPictureActivity.actionStart(PostReportActivity.this, position, adapter.getAllData());
                    }
                } else {
                    ToastUtil.showShort("最多选择" + SELECT_COUNT + "张图片");
                }
            }

            @Override
            public void deleteClickListener(int position, SelectPictureAdapter adapter, PostReportModel bean) {
                // A path containing "http" counts as already uploaded and is recorded in
                // deleteList before the item is removed.
                String path = adapter.getItem(position);
                if (path.contains("http")) {
                    //已上传的照片
                    deleteList.add(path);
                }
                adapter.removeItem(position);
            }
        });
    }

    /**
     * 界面跳转
     *
     * @param context
     * @param settings
     * @param postId
     */
    public static void actionStart(Context context, List<AdviserApplyModel.DataBean.SettingsBean> settings, String postId,
                                   AdviserApplyModel.DataBean.TimeBean timeBean, String type, String enrollId, String interviewDate, ItemInfoModel infoModel) {
        // The extra keys must match those read in initView. settings is stored as Serializable, so
        // the list passed in must be serializable.
        Intent intent = new Intent(context, PostReportActivity.class);
        intent.putExtra("settings", (Serializable) settings);
        intent.putExtra("postId", postId);
        intent.putExtra("timeBean", timeBean);
        intent.putExtra("type", type);
        intent.putExtra("enrollId", enrollId);
        intent.putExtra("interviewDate", interviewDate);
        intent.putExtra("infoModel", infoModel);
        context.startActivity(intent);
    }

    /**
     * One handler for the time view and both submit buttons. The buttons differ only in whether
     * the form is reset or the screen is closed after success.
     */
    @OnClick({R.id.postReport_time_text, R.id.postReport_again_text, R.id.postReport_report_text})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.postReport_time_text:
                //面试时间类型
                try {
                    if (!TextUtils.isEmpty(timeType)) {
                        switch (timeType) {
                            case "1":
                                //日期选择
                                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true, true, true, false, false, false}, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                                    @Override
                                    public void timeListener(String date) {
                                        // The picked date goes straight into the time view. isSave
                                        // later reads it from there into timeValue.
                                        mTimeText.setText(date);
                                    }
                                });
                                break;
                            case "2":
                                //固定时间选择
                                CommonUtils.newInstance().conditionSelect(this, days, daysIndex, new CommonUtils.OnConditionInterface() {
                                    @Override
                                    public void contentListener(int index) {
                                        // Guards against an empty days list. The index is kept so
                                        // the next opening preselects it.
                                        if (days.size() > 0) {
                                            daysIndex = index;
                                            mTimeText.setText(days.get(index));
                                        }
                                    }
                                });
                                break;
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.postReport_again_text:
                //继续报名
                setPostReport(true);
                break;
            case R.id.postReport_report_text:
                //确定报名
                setPostReport(false);
                break;
        }
    }

    /**
     * 报名提交
     * isContinue 是否清空后继续
     */
    private void setPostReport(final boolean isContinue) {
        // Validation runs first and the progress dialog appears only after it passes. From here
        // every exit path has to dismiss the dialog itself.
        if (!isSave()) {
            return;
        }
        progressDialog.show();
        //照片数组
        List<String> photo = new ArrayList<>();
        List<PostReportModel> all = reportAdapter.getAllData();
        //照片位置
        int index = -1;
        // Only the first row of type "5" is uploaded; any later picture rows are sent with their
        // current values. The list passed to uploadPicture still contains the "" placeholder.
        for (int i = 0; i < all.size(); i++) {
            if ("5".equals(all.get(i).getType())) {
                photo = all.get(i).getPicture();
                index = i;
                break;
            }
        }
        if (index == -1) {
            //无照片类型直接报名
            uploadData(isContinue);
        } else {
            //有照片类型，需先上传照片
            final int finalPosition = index;
            // When the code is "0", the returned path replaces the row's value, so uploadData
            // sends the uploaded path instead of the local ";"-joined value.
            xUtils.uploadPicture(photo, "ER", new UploadPictureInterface() {
                @Override
                public void onSuccess(String path, SelectPictureModel model, String code) {
                    // Only code "0" counts as success. Other codes just close the progress
                    // dialog, with no message.
                    if ("0".equals(code)) {
                        //保存链接
                        reportAdapter.getItem(finalPosition).setValue(path);
                        uploadData(isContinue);
                    } else {
                        //上传失败
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    progressDialog.dismiss();
                    ToastUtil.showShort("图片上传失败");
                }

                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 报名提交
     *
     * @param isContinue 继续报名后
     */
    private void uploadData(final boolean isContinue) {
        // The request holds postId, the interview time, networkTalentId when submitting for an
        // infoModel, and for each row its title, postId and current value as "options".
        final Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        // Text taken by isSave from the time view.
        map.put("interviewDate", timeValue);
        if (infoModel != null) {
            //普通人才报名参数
            map.put("networkTalentId", infoModel.getNetworkTalentId());
        }
        List<Map<String, Object>> setting = new ArrayList<>();
        List<PostReportModel> all = reportAdapter.getAllData();
        LogUtil.getInstance().e(new Gson().toJson(all));
        for (int i = 0; i < all.size(); i++) {
            PostReportModel model = all.get(i);
            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", model.getTitle());
            map1.put("postId", model.getPostId());
            map1.put("options", model.getValue());
            setting.add(map1);
        }
        map.put("settings", setting);
        if ("edit".equals(type)) {
            //编辑直接上传数据
            setReportHttp(map, isContinue);
        } else if ("add".equals(type)) {
            // The pre-check code decides the flow. "0" submits at once, "1" shows a
            // duplicate-application dialog, "2" asks for confirmation first, and any other code
            // goes to the shared handler.
            xUtils.normalPostHttpNo(HttpUrl.getInstance().setPostReportCheck(), map, new MyxUtilsHttp.NormalNoInterface() {
                @Override
                public void getSuccess(String code, String data) {
                    // Parsed before the code is checked, so every pre-check response must parse as
                    // PostReportCheckModel.
                    final PostReportCheckModel checkModel = new Gson().fromJson(data, PostReportCheckModel.class);
                    if ("0".equals(code)) {
                        //校验通过，直接报名
                        setReportHttp(map, isContinue);
                    } else if ("1".equals(code)) {
                        //重复报名
                        progressDialog.dismiss();
                        MyShowDialog.getCustomDialog(PostReportActivity.this, 0, 0, R.layout.dialog_repetition_report, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View contentView, final Dialog dialog) {
                                ImageView closeImage = (ImageView) contentView.findViewById(R.id.dialogRepetitionReport_close_image);
                                closeImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView contentText = (TextView) contentView.findViewById(R.id.dialogRepetitionReport_content_text);
                                contentText.setText(checkModel.getMsg());
                                TextView nameText = (TextView) contentView.findViewById(R.id.dialogRepetitionReport_name_text);
                                // For a duplicate, the dialog shows the server message together
                                // with the name and enroll time from the check data.
                                nameText.setText(checkModel.getData().getBelongUserName());
                                TextView timeText = (TextView) contentView.findViewById(R.id.dialogRepetitionReport_time_text);
                                timeText.setText(checkModel.getData().getEnrollTime());
                            }
                        });
                    } else if ("2".equals(code)) {
                        //需用户确认后报名
                        progressDialog.dismiss();
                        MyShowDialog.chooseDialog(PostReportActivity.this, checkModel.getMsg(), new MyShowDialog.SureAndCancelInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                // The dialog was dismissed before asking, so it is shown again
                                // while the final request runs.
                                progressDialog.show();
                                setReportHttp(map, isContinue);
                                dialog.dismiss();
                            }

                            @Override
                            public void returnCancel(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Unknown codes go to the shared JSON handler.
                        CommonUtils.newInstance().disposeJson(data);
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * 报名提交请求
     *
     * @param map        参数
     * @param isContinue 继续报名
     */
    private void setReportHttp(Map<String, Object> map, final boolean isContinue) {
        //类型不同，url不同，参数也不同
        String url = "";
        // Edit mode adds enrollId into the same map, which is the map built in uploadData. An
        // empty url is left for any other type.
        if ("edit".equals(type)) {
            url = HttpUrl.getInstance().getEditSettingReport();
            map.put("enrollId", enrollId);
        } else if ("add".equals(type)) {
            url = HttpUrl.getInstance().setPostReport();
        }
        xUtils.normalPostHttpNo(url, map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String data) {
                // Dismissed for every code. The shared handler shows the response before success
                // is tested.
                progressDialog.dismiss();
                // The shared handler processes the response before the code is checked.
                CommonUtils.newInstance().disposeJson(data);
                // On "0", "continue" rebuilds the rows without values via setData("1"), while the
                // interview time text stays as it was.
                if ("0".equals(code)) {
                    if (isContinue) {
                        //清空文本数据
                        setData("1");
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 是否可以保存
     */
    private boolean isSave() {
        //面试时间
        timeValue = mTimeText.getText().toString();
        // Rejects an empty time or the "暂无时间" placeholder set in initView.
        if (TextUtils.isEmpty(timeValue) || "暂无时间".equals(timeValue)) {
            ToastUtil.showShort("面试时间未填写");
            return false;
        }
        //报名条件
        boolean isWriting = true;
        boolean isPhoneValid = true;
        List<PostReportModel> all = reportAdapter.getAllData();
        // Non-picture rows need a non-empty value. Picture rows need at least 2 entries, i.e. one
        // picture plus the placeholder, so [""] fails. The loop stops at the first missing field,
        // so a phone row after it is not checked.
        for (int i = 0; i < all.size(); i++) {
            String value = all.get(i).getValue();
            String title = all.get(i).getTitle();
            String type = all.get(i).getType();
            if (!"5".equals(type)) {
                if (TextUtils.isEmpty(value)) {
                    isWriting = false;
                    break;
                }
            }
            if ("5".equals(type)) {
                if (all.get(i).getPicture().size() < 2) {
                    isWriting = false;
                    break;
                }
            }
            // The row titled "手机号" is checked by MyPhoneState.isPhone. A bad number is reported
            // before any missing content.
            if ("手机号".equals(title)) {
                //判断手机号
                isPhoneValid = MyPhoneState.isPhone(value);
            }
        }
        if (!isPhoneValid) {
            ToastUtil.showShort("手机号格式不正确");
            return false;
        }
        if (!isWriting) {
            ToastUtil.showShort("有内容未填写");
            return false;
        }
        return true;
    }
}
