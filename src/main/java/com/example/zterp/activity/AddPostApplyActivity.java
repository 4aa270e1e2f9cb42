/*
 * Shows an editable enrollment form for one post. On creation it loads the post's current
 * enrollment text, interview time type, interview days and question settings from the server,
 * fills the views, and copies the days and settings into timeList and settingList. Tapping the
 * time or setting view opens an editor with those lists, and onActivityResult replaces them with
 * what the editor returns. Saving first validates the views in isSave, then packs postId, the
 * attention text, the time map and the settings into one request, and closes the screen when the
 * server answers with code "0".
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AdviserApplyModel;
import com.example.zterp.model.ApplySettingModel;
import com.example.zterp.model.InterviewTimeModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPostApplyActivity extends BaseActivity {
    @BindView(R.id.addPostApply_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addPostApply_post_text)
    TextView mPostText;
    @BindView(R.id.addPostApply_attention_edit)
    EditText mAttentionEdit;
    @BindView(R.id.addPostApply_time_text)
    TextView mTimeText;
    @BindView(R.id.addPostApply_setting_edit)
    TextView mSettingEdit;
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;
    /**
     * Id of the post being configured. It is read from the launch intent in initView, sent with
     * both the load and save requests, and replaced when a result for request code 2009 arrives.
     */
    private String postId;
    private String postValue;
    /**
     * Snapshot of the attention text taken by isSave; the save click sends this value as
     * enrollContent.
     */
    private String attentionValue;
    private String timeValue;
    /**
     * Question settings. Each entry's typeList holds its options, which travel to and from the
     * server as one string joined with '·'.
     */
    private List<ApplySettingModel> settingList = new ArrayList<>();
    /**
     * Interview days; only each entry's time string is read when saving.
     */
    private List<InterviewTimeModel> timeList = new ArrayList<>();

    /**
     * Label of the interview time type, either "每天面试" (daily) or "固定时间面试" (fixed times). mTimeText
     * shows it, and the save click maps it back to "1" or "2".
     */
    private String timeType = "每天面试";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_apply);
        // Binding must follow setContentView because the views are looked up in the installed
        // layout. initView must then run before setData, which needs xUtils and postId.
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("新增职位报名");
        mTopTitle.setRightLinearOneValue("保存");

        // Shows the default label until loaded data or the time editor replaces it.
        mTimeText.setText(timeType);
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        postId = getIntent().getStringExtra("postId");
    }

    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        // The response is parsed into AdviserApplyModel and handed to getDataList. The other
        // callbacks do nothing, so a failed load leaves the default label and empty lists.
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostReport(), params, AdviserApplyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object model) {
                AdviserApplyModel adviserApplyModel = (AdviserApplyModel) model;
                AdviserApplyModel.DataBean dataBean = adviserApplyModel.getData();
                mPostText.setText(dataBean.getPostInfo());
                mAttentionEdit.setText(dataBean.getEnrollContent());
                // Maps the server code to its label: "1" gives daily interviews and "2" fixed-time
                // interviews. Any other code keeps the current label and timeType.
                switch (dataBean.getTime().getTimeType()) {
                    case "1":
                        mTimeText.setText("每天面试");
                        timeType = "每天面试";
                        break;
                    case "2":
                        mTimeText.setText("固定时间面试");
                        timeType = "固定时间面试";
                        break;
                }
                // Wraps each day string in an InterviewTimeModel and appends it to timeList rather
                // than replacing the list.
                List<String> dayList = dataBean.getTime().getDays();
                for (int i = 0; i < dayList.size(); i++) {
                    InterviewTimeModel timeModel = new InterviewTimeModel();
                    timeModel.setTime(dayList.get(i));
                    timeList.add(timeModel);
                }
                List<AdviserApplyModel.DataBean.SettingsBean> settingsBeanList = dataBean.getSettings();
                for (int i = 0; i < settingsBeanList.size(); i++) {
                    ApplySettingModel settingModel = new ApplySettingModel();
                    settingModel.setType(settingsBeanList.get(i).getType());
                    settingModel.setProject(settingsBeanList.get(i).getTitle());
                    // Picks the display title from the type code: 1 single-line text, 2 multi-line
                    // text, 3 single choice, 4 multiple choice, 5 image upload. An unknown code
                    // leaves the title unset but still stores the raw type.
                    switch (settingsBeanList.get(i).getType()) {
                        case "1":
                            settingModel.setTitle("单行文本");
                            break;
                        case "2":
                            settingModel.setTitle("多行文本");
                            break;
                        case "3":
                            settingModel.setTitle("单选问题");
                            break;
                        case "4":
                            settingModel.setTitle("多选问题");
                            break;
                        case "5":
                            settingModel.setTitle("上传图片");
                            break;
                    }
                    List<String> list = new ArrayList<>();
                    String string = settingsBeanList.get(i).getOptions();
                    // Options are split on '·', so "A·B·C" becomes [A, B, C]. A null or empty
                    // string gives an empty list instead of one empty item.
                    if (!TextUtils.isEmpty(string)) {
                        String[] strings = string.split("·");
                        for (int i1 = 0; i1 < strings.length; i1++) {
                            list.add(strings[i1]);
                        }
                    }
                    settingModel.setTypeList(list);
                    settingList.add(settingModel);
                }
            }

            @Override
            public void getSuccess(String json) {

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
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave also refreshes attentionValue, so it must run before the params are
                // built. The dialog appears only once validation passes.
                if (isSave()) {
                    progressDialog.show();
                    Map<String, Object> params = new HashMap<>();
                    params.put("postId", postId);
                    params.put("enrollContent", attentionValue);
                    Map<String, Object> time = new HashMap<>();
                    // Defaults to "1", so a label that matches neither case is sent as the daily
                    // type.
                    String timeTypeNum = "1";
                    switch (timeType) {
                        case "每天面试":
                            timeTypeNum = "1";
                            break;
                        case "固定时间面试":
                            timeTypeNum = "2";
                            break;
                    }
                    time.put("timeType", timeTypeNum);
                    List<String> dayList = new ArrayList<>();
                    // Only the time string of each day is sent, as a plain list under time.days.
                    for (int i = 0; i < timeList.size(); i++) {
                        dayList.add(timeList.get(i).getTime());
                    }
                    time.put("days", dayList);
                    params.put("time", time);
                    List<Map<String, Object>> settingMapList = new ArrayList<>();
                    // The loop starts at index 3, so only the fourth and later entries are put
                    // into settings.
                    for (int i = 3; i < settingList.size(); i++) {
                        ApplySettingModel settingModel = settingList.get(i);
                        Map<String, Object> settingMap = new HashMap<>();
                        settingMap.put("title", settingModel.getProject());
                        settingMap.put("type", settingModel.getType());
                        List<String> typeList = settingModel.getTypeList();
                        String option = "";
                        // Puts a '·' before each option and then drops the first character. For
                        // example, [A, B] builds "·A·B" and sends "A·B", while an empty list sends
                        // "".
                        for (int i1 = 0; i1 < typeList.size(); i1++) {
                            option += "·" + typeList.get(i1);
                        }
                        if (TextUtils.isEmpty(option)) {
                            settingMap.put("options", "");
                        } else {
                            settingMap.put("options", option.substring(1));
                        }
                        settingMapList.add(settingMap);
                    }
                    params.put("settings", settingMapList);
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getSaveSettingReport(), params, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String json) {
                            // The json goes to disposeJson whatever the code. The dialog is
                            // dismissed on both success and error, but the screen closes only when
                            // the code is "0".
                            CommonUtils.newInstance().disposeJson(json);
                            progressDialog.dismiss();
                            if (code.equals("0")) {
                                finish();
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies all three view texts into fields and requires only the post and time texts to be
     * non-empty. It shows a toast for the first empty one; the attention text may be empty.
     */
    private boolean isSave() {
        postValue = mPostText.getText().toString();
        attentionValue = mAttentionEdit.getText().toString();
        timeValue = mTimeText.getText().toString();
        if (TextUtils.isEmpty(postValue)) {
            ToastUtil.showShort("职位信息没有值");
            return false;
        }
        if (TextUtils.isEmpty(timeValue)) {
            ToastUtil.showShort("面试时间没有值");
            return false;
        }
        return true;
    }

    /**
     * 启动Activity
     */
    public static void actionStart(Context context, String postId) {
        // The post id travels as the "postId" extra that initView reads back.
        Intent intent = new Intent(context, AddPostApplyActivity.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    @OnClick({R.id.addPostApply_post_text, R.id.addPostApply_setting_edit, R.id.addPostApply_time_text})
    public void onViewClicked(View view) {
        // The post text case does nothing. The setting and time cases open their editors with the
        // current lists, and the time editor also receives the current type label.
        switch (view.getId()) {
            case R.id.addPostApply_post_text:
                break;
            case R.id.addPostApply_setting_edit:
                ApplySettingActivity.actionStart(this, settingList);
                break;
            case R.id.addPostApply_time_text:
                InterviewTimeActivity.actionStart(this, timeList, timeType);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so leaving an editor without confirming keeps
        // the previous lists and labels.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2089:
                    // The returned list replaces timeList entirely, and the returned type becomes
                    // both timeType and the shown label.
                    timeList = (List<InterviewTimeModel>) data.getSerializableExtra("timeList");
                    timeType = data.getStringExtra("timeType");
                    mTimeText.setText(timeType);
                    LogUtil.getInstance().e(new Gson().toJson(timeList));
                    break;
                case 2009:
                    // Replaces the post id that the save request sends and shows the returned post
                    // name.
                    postId = data.getStringExtra("postId");
                    mPostText.setText(data.getStringExtra("postName"));
                    break;
                case 2079:
                    // Replaces settingList with the edited list; nothing on screen changes.
                    settingList = (List<ApplySettingModel>) data.getSerializableExtra("settingList");
                    LogUtil.getInstance().e(new Gson().toJson(settingList));
                    break;
            }
        }
    }
}
