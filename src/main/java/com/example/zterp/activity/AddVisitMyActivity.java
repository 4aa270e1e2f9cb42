/*
 * Screen for adding a follow-up record for one talent, whose id arrives as the "resumeId" extra.
 * initView builds the visit-type names from the shared dictionary. Tapping the visit text opens a
 * picker over that list and shows the choice. Saving runs isSave, which copies the trimmed inputs
 * into fields, before addVisit posts them. visitList and communicateType are parallel lists filled
 * in the same order, so one index addresses both.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加我的跟进记录
 */

public class AddVisitMyActivity extends BaseActivity {

    @BindView(R.id.addVisitMy_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addVisitMy_visit_text)
    TextView mVisitText;
    @BindView(R.id.addVisitMy_content_edit)
    EditText mContentEdit;

    private List<DictionaryModel.DataBean.CommunicateTypeBean> communicateType = new ArrayList<>();
    private List<String> visitList = new ArrayList<>();
    private int visitIndex = 0;
    private int visitTypeId;
    private String resumeId;
    private String visitValue;
    private String contentValue;

    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit_my);
        // Must follow setContentView, because binding looks up views in that layout and initView
        // then uses mTopTitle.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("添加跟进记录");
        mTopTitle.setRightLinearOneValue("保存");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        Intent intent = getIntent();
        // This is null when the screen is started without the extra.
        resumeId = intent.getStringExtra("resumeId");

        // If the dictionary is not loaded, both lists stay empty and the picker gets nothing to
        // choose from.
        if (MyApplication.dictionary != null) {
            communicateType = MyApplication.dictionary.getCommunicateType();
            for (int i = 0; i < communicateType.size(); i++) {
                // Names are appended in dictionary order. With three types, the names at 0, 1 and
                // 2 match communicateType entries 0, 1 and 2.
                visitList.add(communicateType.get(i).getDictName());
            }
        }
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
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSave must run first, because addVisit reads visitValue and contentValue, which
                // only isSave fills.
                if (isSave()) {
                    addVisit();
                }
            }
        });
    }

    private void addVisit() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", resumeId);
        map.put("interview_content", contentValue);
        map.put("userName", MyApplication.userName);
        // The visit type is sent by its display name, not by its id.
        map.put("interview_type", visitValue);
        map.put("department_id", MyApplication.departmentId);

        progressDialog.show();
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyFollowAdd(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                progressDialog.dismiss();
                CommonUtils.newInstance().disposeJson(json);
                // Only code "0" closes the screen. Any other code keeps it open after
                // disposeJson has handled json.
                if ("0".equals(code)) {
                    //成功，刷新跟进动态
                    sendBroadcast(new Intent("com.zt.follow.refresh"));
                    finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the dialog closes and the input stays on screen; no message is shown
                // here.
                progressDialog.dismiss();
            }
        });
    }

    private boolean isSave() {
        visitValue = mVisitText.getText().toString().trim();
        contentValue = mContentEdit.getText().toString().trim();
        // Only the visit type is required, so empty content passes and is sent as an empty string.
        if (TextUtils.isEmpty(visitValue)) {
            ToastUtil.showShort("约访方式没有值");
            return false;
        }
        return true;
    }

    /**
     * 点击进入此activity
     */
    public static void actionStart(Context context, String value) {
        Intent intent = new Intent(context, AddVisitMyActivity.class);
        // This key must match the one initView reads.
        intent.putExtra("resumeId", value);
        context.startActivity(intent);
    }

    @OnClick(R.id.addVisitMy_visit_text)
    public void onViewClicked() {
        CommonUtils.newInstance().conditionSelect(this, visitList, visitIndex, new CommonUtils.OnConditionInterface() {
            @Override
            public void contentListener(int index) {
                // Guards against an empty list when the dictionary was null.
                if (visitList.size() != 0) {
                    visitIndex = index;
                    mVisitText.setText(visitList.get(index));
                    // The same index works here because both lists were filled together. For
                    // example, picking index 1 shows name 1 and stores the id of entry 1.
                    visitTypeId = communicateType.get(index).getId();
                }
            }
        });
    }

}
