// Stand-in for Android-PickerView's BasePickerView: shows the picker columns in a dialog with
// 确定/取消 buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the picker columns for one showing of the dialog. */
    protected abstract View createContent();

    /** Reports the current picks to the listener. */
    protected abstract void onConfirm();

    public void show() {
        new AlertDialog.Builder(context)
                .setView(createContent())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** A horizontal row for the columns. */
    protected LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /** Adds a non-editable column of equal width to the row. */
    protected NumberPicker addColumn(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
