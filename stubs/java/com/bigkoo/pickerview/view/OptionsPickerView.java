// Stand-in for Android-PickerView's OptionsPickerView: one column of options, or two linked columns
// (the second column's list depends on the first pick); items are shown by toString().
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1, option2;
    private NumberPicker picker1, picker2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** options2Items.get(i) is the second column shown when item i of the first column is picked. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    @Override
    protected View createContent() {
        LinearLayout row = newRow();
        picker1 = addColumn(row);
        fill(picker1, options1Items, option1);
        if (options2Items != null) {
            picker2 = addColumn(row);
            fill(picker2, second(picker1.getValue()), option2);
            picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(picker2, second(newVal), 0);
                }
            });
        } else {
            picker2 = null;
        }
        return row;
    }

    @Override
    protected void onConfirm() {
        // Keeps the indices for a later show() of the same picker.
        option1 = picker1.getValue();
        option2 = picker2 == null ? 0 : picker2.getValue();
        // The third index is always 0 in this stub, which builds at most two columns, unlike the
        // library, which supports three.
        listener.onOptionsSelect(option1, option2, 0, null);
    }

    private List<T> second(int first) {
        return first < options2Items.size() ? options2Items.get(first) : null;
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            // Items are labelled by String.valueOf alone, unlike Android-PickerView, which shows
            // getPickerViewText() for items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(labels.length - 1, selected)));
    }
}
