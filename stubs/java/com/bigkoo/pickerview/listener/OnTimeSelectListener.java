// Stand-in for Android-PickerView's OnTimeSelectListener: receives the confirmed date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is null (show() without a view). */
    void onTimeSelect(Date date, View v);
}
