// Stand-in for Android-PickerView's TimePickerView: year/month/day/hour/minute/second columns (the
// ones switched on by the builder's type) starting at the set date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    /** The date shown when the picker opens. */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    @Override
    protected View createContent() {
        // Columns are plain Android NumberPicker views in a row, unlike Android-PickerView, which
        // draws its own wheel views.
        LinearLayout row = newRow();
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (i < type.length && type[i]) {
                final int unit = i;
                NumberPicker picker = addColumn(row);
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (unit == 0 ? String.valueOf(value) : String.format("%02d", value)) + UNITS[unit];
                    }
                });
                pickers[i] = picker;
            }
        }
        int year = date.get(Calendar.YEAR);
        // Years run from 1900 to 2100, as in Android-PickerView's default range. If the set year
        // lies outside that range, this stub widens the range to include it.
        range(0, Math.min(1900, year), Math.max(2100, year), year);
        range(1, 1, 12, date.get(Calendar.MONTH) + 1);
        range(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        range(4, 0, 59, date.get(Calendar.MINUTE));
        range(5, 0, 59, date.get(Calendar.SECOND));
        range(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (pickers[2] != null) {
                    pickers[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        for (int i = 0; i < 2; i++) {
            if (pickers[i] != null) {
                pickers[i].setOnValueChangedListener(monthLength);
            }
        }
        return row;
    }

    @Override
    protected void onConfirm() {
        date = picked();
        listener.onTimeSelect(date.getTime(), null);
    }

    /** The set date with the shown columns' values applied (day clamped to the picked month). */
    private Calendar picked() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (i != 2 && pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void range(int unit, int min, int max, int value) {
        NumberPicker picker = pickers[unit];
        if (picker != null) {
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(value);
        }
    }
}
