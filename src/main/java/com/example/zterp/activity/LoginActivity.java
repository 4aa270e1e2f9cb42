/*
 * Logs a user in with phone number and password. A tap on the login text runs ifRegister to check
 * the fields, then setData posts them. A reply code of "0" or "2" leads to saveSession, which
 * parses the reply with Gson, writes the user's fields to SPUtils, opens MainActivity and closes
 * this screen. A tap on the code text starts a 60-second countdown on that text, which onDestroy
 * cancels.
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
import com.example.zterp.helper.CountDownTimerUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyPhoneState;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.LoginModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends FullActivity {
    @BindView(R.id.login_account_edit)
    EditText mAccountEdit;
    @BindView(R.id.login_code_edit)
    EditText mCodeEdit;
    @BindView(R.id.login_code_text)
    TextView mCodeText;
    @BindView(R.id.login_password_edit)
    EditText mPasswordEdit;
    private MyxUtilsHttp xUtils;
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Filled by ifRegister from the edit fields just before setData sends accountValue and
     * passwordValue.
     */
    private String accountValue;
    private String codeValue;
    private String passwordValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
        // The phone goes under "phone" and the password under "password", exactly as typed.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("phone",accountValue);
        parameter.put("password",passwordValue);

        xUtils.normalPostHttpNo(HttpUrl.getInstance().getLogin(), parameter, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                // The response JSON is processed before the code is checked, so it is
                // handled even when the screen stays open.
                CommonUtils.newInstance().disposeJson(json);
                // Only codes "0" and "2" close the screen. Any other code leaves the user
                // on the login form.
                if("0".equals(code)){
                    saveSession(json);
                    finish();
                } else if ("2".equals(code)){
                    saveSession(json);
                    finish();
                }
            }

            // An error reply is ignored, leaving the form open with no message.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Stores the session from the login reply (MainActivity reads it back on a cold start) and
     * opens the main screen.
     */
    private void saveSession(String json) {
        // Parses the same json that disposeJson received into LoginModel and keeps only its data
        // part.
        LoginModel.DataBean data = new Gson().fromJson(json, LoginModel.class).getData();
        SPUtils.putBoolean("login", true);
        SPUtils.putString("phone", data.getPhone());
        SPUtils.putString("email", data.getEmail());
        SPUtils.putString("permString", data.getPermString());
        SPUtils.putString("teamManagerNum", data.getTeamManagerNum());
        SPUtils.putString("token", data.getToken());
        SPUtils.putString("userId", data.getUserId());
        SPUtils.putString("userName", data.getUserName());
        SPUtils.putString("departmentId", data.getDepartmentId());
        SPUtils.putString("departmentName", data.getDepartmentName());
        SPUtils.putString("city", data.getCity());
        SPUtils.putString("isZhaoPin", data.getIsZhaoPin());
        SPUtils.putString("imagePath", data.getImagePath());
        SPUtils.putString("JMessageId", data.getJMessageId());
        SPUtils.putString("JMessagePassword", data.getJMessagePassword());
        // Every key is written before this call and the switch to MainActivity, so by then all of
        // them hold this login's values.
        MainActivity.restoreSession();
        MainActivity.actionStart(this, "");
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void setListener() {


    }

    @OnClick({R.id.login_code_text, R.id.login_login_text, R.id.login_agreement_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_code_text:
                // A total of 60000 ms in 1000 ms steps gives 60 ticks shown on mCodeText. A new
                // timer is created on each tap.
                mCountDownTimerUtils = new CountDownTimerUtils(mCodeText, 60000, 1000);
                mCountDownTimerUtils.start();
                break;
            case R.id.login_login_text:
                // setData runs only when every check passes, so no request goes out for an invalid
                // form.
                if(ifRegister()){
                    setData();
                }
                break;
            case R.id.login_agreement_text:
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, each with its own toast: empty
     * phone, phone format per MyPhoneState.isPhone, empty password, then a length of exactly 6. So
     * "12345" and "1234567" both fail the last check. Returns true only after all four pass.
     */
    private boolean ifRegister() {
        accountValue = mAccountEdit.getText().toString();
        codeValue = mCodeEdit.getText().toString();
        passwordValue = mPasswordEdit.getText().toString();

        if (TextUtils.isEmpty(accountValue)) {
            ToastUtil.showShort("请输入注册手机号");
            return false;
        } else if (!MyPhoneState.isPhone(accountValue)) {
            ToastUtil.showShort("手机号码格式不正确");
            return false;
        } else if (TextUtils.isEmpty(passwordValue)) {
            ToastUtil.showShort("请输入密码");
            return false;
        } else if (passwordValue.length() != 6) {
            ToastUtil.showShort("请输入6位密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating mCodeText once the screen is gone; the null
        // check covers screens where the code text was never tapped.
        if(mCountDownTimerUtils != null){
            mCountDownTimerUtils.cancel();
        }
    }
}
