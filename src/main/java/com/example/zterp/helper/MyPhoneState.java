package com.example.zterp.helper;

import android.text.TextUtils;

/**
 *@Title  手机号校验
 */
public class MyPhoneState {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     * For example, "13812345678" passes; "12812345678", "1381234567" and "+8613812345678" fail.
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return phone.matches("^1[3-9]\\d{9}$");
    }
}
