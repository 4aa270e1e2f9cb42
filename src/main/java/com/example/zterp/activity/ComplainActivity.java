/*
 * Lets the user send a free-text feedback message. Tapping submit reads the text through isSubmit,
 * and if the text is not empty, posts it as the single field "content" while a progress dialog
 * covers the screen. The dialog is dismissed on both success and failure. The screen closes only
 * when the server replies with code "0"; otherwise the text stays for another try.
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
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.view.TopTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉
 */
public class ComplainActivity extends BaseActivity {
    @BindView(R.id.complain_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.complain_complain_edit)
    EditText mComplainEdit;
    @BindView(R.id.complain_submit_text)
    TextView mSubmitText;

    /**
     * Set by isSubmit from the edit box and read afterwards when the request map is built, so it
     * holds the text of the latest submit attempt.
     */
    private String complainValue;
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("ERP反馈");
        xUtils = MyxUtilsHttp.getInstance();
        // Created once here and reused for every submission.
        progressDialog = new CustomProgressDialog(this);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.complain_submit_text)
    public void onViewClicked() {
        if(isSubmit()){
            Map<String, Object> map = new HashMap<>();
            map.put("content",complainValue);
            // Shown just before the request is sent, so it covers the whole time the request is in
            // flight.
            progressDialog.show();
            xUtils.normalPostHttpNo(HttpUrl.getInstance().getERPFeedback(), map, new MyxUtilsHttp.NormalNoInterface() {
                @Override
                public void getSuccess(String code, String msg) {
                    // This callback and the error callback both dismiss the dialog, so the user
                    // gets the screen back whatever the outcome.
                    progressDialog.dismiss();
                    CommonUtils.newInstance().disposeJson(msg);
                    if("0".equals(code)){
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

    private boolean isSubmit(){
        complainValue = mComplainEdit.getText().toString();
        // Only an empty string is rejected: text made only of spaces passes and is sent as it is.
        if(TextUtils.isEmpty(complainValue)){
            ToastUtil.showShort("请输入有效反馈");
            return false;
        }else {
            return true;
        }
    }

    private void setData() {

    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ComplainActivity.class);
        context.startActivity(intent);
    }
}
