/*
 * Asks the user to confirm or decline a login request identified by the uuid given to actionStart.
 * The screen shows the phone stored under "phone" after it passes through goneMiddlePhone. Both
 * buttons post that uuid to the scanCode address with a loginFlag: "0" to confirm and "1" to
 * decline. A progress dialog covers each request, and both the success and error callbacks close
 * it.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.view.TopTitleView;

import java.util.HashMap;
import java.util.Map;

/*授权界面*/

public class AuthorizeActivity extends BaseActivity {

    @BindView(R.id.authorize_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.authorize_account_text)
    TextView mAccountText;

    /**
     * This identifies the request and is sent with either answer; getStringExtra leaves it null if
     * the extra is absent.
     */
    private String uuid;
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("确认登录");
        uuid = getIntent().getStringExtra("uuid");

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        mAccountText.setText(CommonUtils.newInstance().goneMiddlePhone(SPUtils.getString("phone")));
    }

    private void setData() {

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
     * The screen is started with plain startActivity, so the caller gets no result back from it.
     */
    public static void actionStart(Context context, String uuid) {
        Intent intent = new Intent(context, AuthorizeActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @OnClick({R.id.authorize_login_text, R.id.authorize_cancel_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Declining closes the screen on any success callback, whatever code the server
            // returns. The reply JSON still goes to disposeJson first.
            case R.id.authorize_cancel_text:
                progressDialog.show();
                Map<String, Object> map1 = new HashMap<>();
                map1.put("loginFlag", "1");
                map1.put("uuid", uuid);
                xUtils.normalAuthorizeHttpNo(HttpUrl.getInstance().scanCode(), map1, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                        finish();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void getError(Throwable throwable, boolean isOnCallback) {
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.authorize_login_text:
                progressDialog.show();
                Map<String, Object> map2 = new HashMap<>();
                map2.put("loginFlag", "0");
                map2.put("uuid", uuid);
                xUtils.normalAuthorizeHttpNo(HttpUrl.getInstance().scanCode(), map2, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                        // Confirming closes the screen only when the reply code is "0". Any other
                        // code leaves it open, after disposeJson has handled the reply.
                        if ("0".equals(code)) {
                            finish();
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void getError(Throwable throwable, boolean isOnCallback) {
                        progressDialog.dismiss();
                    }
                });
                break;
        }
    }
}
