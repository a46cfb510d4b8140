/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a small
 * linked options picker. show() opens a dialog with three NumberPicker columns; an item's label is
 * its getPickerViewText() if it has one, else toString(). The second column lists the entries
 * for the first column's choice and the third those for the first two; an empty column shows a
 * blank entry. "确定" reports the chosen indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final LinearLayout layout = new LinearLayout(context);
        final NumberPicker p1 = column(layout), p2 = column(layout), p3 = column(layout);
        fill(p1, options1);
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == p1) {
                    fill(p2, options2 == null || options2.size() <= p1.getValue() ? null : options2.get(p1.getValue()));
                }
                List<List<T>> cities = options3 == null || options3.size() <= p1.getValue() ? null : options3.get(p1.getValue());
                fill(p3, cities == null || cities.size() <= p2.getValue() ? null : cities.get(p2.getValue()));
            }
        };
        p1.setOnValueChangedListener(change);
        p2.setOnValueChangedListener(change);
        change.onValueChange(p1, 0, 0);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        listener.onOptionsSelect(p1.getValue(), p2.getValue(), p3.getValue(), layout))
                .show();
    }

    private NumberPicker column(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * A null or empty list becomes one blank row, so its column still shows and reports index 0,
     * whereas the library hides the wheel of a level passed as null.
     */
    private void fill(NumberPicker picker, List<T> items) {
        String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
        labels[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }

    /**
     * Any item whose class has a public getPickerViewText method is labelled by it here, whereas
     * the library only uses that method for items that implement its IPickerViewData interface.
     */
    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
