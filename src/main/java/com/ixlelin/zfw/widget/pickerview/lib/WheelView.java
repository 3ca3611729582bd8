/*
 * Adapts NumberPicker into an index-based wheel. setAdapter turns the adapter's items into
 * displayed labels over the range 0 to count minus 1, and getCurrentItem and setCurrentItem read
 * and set that index. Value changes on the picker reach the OnItemSelectedListener as indexes.
 */
package com.ixlelin.zfw.widget.pickerview.lib;

import android.content.Context;
import android.widget.NumberPicker;

import com.ixlelin.zfw.widget.pickerview.adapter.ArrayWheelAdapter;
import com.ixlelin.zfw.widget.pickerview.listener.OnItemSelectedListener;

/**
 * One wheel of a picker, showing the items of its adapter; reports the item it stops on.
 */
public class WheelView extends NumberPicker {

    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
        // Keeps the picker's inner text field from taking focus, so values are chosen by
        // scrolling, not typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter.getItemsCount();
        // An empty or null list still gets one blank label, so the range 0 to 0 stays valid and
        // getCurrentItem returns 0.
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(adapter.getItem(i));
        }
        // Labels are cleared before the range changes, so the old array is never paired with a
        // longer new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        // NumberPicker resets wrapping when its range changes, so the stored cyclic flag is
        // applied again here.
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }
}
