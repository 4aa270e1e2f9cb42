// Stand-in for Android-PickerView's OnOptionsSelectListener: receives the confirmed option indices.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options2/options3 are 0 for columns the picker does not have; v is null (show() without a view). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
