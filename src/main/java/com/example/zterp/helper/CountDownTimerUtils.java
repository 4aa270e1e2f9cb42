/*
 * Runs a countdown on a TextView once start is called. Each tick disables clicks and shows the
 * whole seconds left; finishing shows a resend label and enables clicks again.
 */
package com.example.zterp.helper;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *@Title  验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);//设置不可点击
        // Integer division drops the fraction, so 59,800 ms shows "59".
        mTextView.setText(millisUntilFinished / 1000 + "");//设置倒计时时间
        mTextView.setText(mTextView.getText().toString());
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setClickable(true);//重新获得点击
    }
}
