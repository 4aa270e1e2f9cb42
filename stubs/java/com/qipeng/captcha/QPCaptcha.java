/*
 * Stand-in for the QPCaptcha SDK (a remote captcha service): a singleton whose set-up is accepted.
 */
package com.qipeng.captcha;

import android.content.Context;

public class QPCaptcha {

    private static final QPCaptcha INSTANCE = new QPCaptcha();

    public static QPCaptcha getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
