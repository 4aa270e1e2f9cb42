/*
 * Acts as a base activity: when the app status is STATUS_RECYCLE it sends the user to
 * WelcomeActivity and closes itself. Otherwise it registers itself with ActivityCollector on
 * create and unregisters on destroy.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.zterp.helper.ActivityCollector;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.manager.AppStatus;
import com.example.zterp.manager.AppStatusManager;

/**
 * Desc : Activity基类，应用状态异常时回到欢迎页
 */
public class FullActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppStatusManager.getInstance().getAppStatus() == AppStatus.STATUS_RECYCLE) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            // Returning here skips registration, but a subclass's code after super.onCreate still
            // runs unless it checks isFinishing.
            return;
        }
        ActivityCollector.addActivity(this);
        LogUtil.getInstance().e("当前打开的Activity页面=" + this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
