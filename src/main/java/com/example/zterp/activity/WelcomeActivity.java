/*
 * Shows the welcome layout for 2 seconds, then marks the app status as normal. It opens the main
 * screen if the stored "login" flag is true and the login screen otherwise. onDestroy removes
 * pending callbacks, so the delayed step cannot run after the screen is gone.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.example.zterp.R;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.manager.AppStatus;
import com.example.zterp.manager.AppStatusManager;

public class WelcomeActivity extends Activity {

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
                //判断是否登陆
                if(SPUtils.getBoolean("login")){
                    MainActivity.actionStart(WelcomeActivity.this,"");
                }else {
                    LoginActivity.actionStart(WelcomeActivity.this);
                }
                // Finishing here drops the welcome screen from the back stack, so Back from the
                // next screen does not return to it.
                finish();
            }
        },2000);
    }

    private void setData() {

    }

    private void setListener() {

    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
