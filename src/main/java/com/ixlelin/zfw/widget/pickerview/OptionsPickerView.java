/*
 * Puts a WheelOptions pair of wheels into the sheet's content area and drives them. setPicker
 * gives each wheel its list, and setCyclic and setSelectOptions set wrapping and the shown
 * indexes. When confirm is tapped, the base class calls onSubmit, which reads the two current
 * indexes and passes them to the listener. Items show through their toString().
 */
package com.ixlelin.zfw.widget.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixlelin.zfw.widget.pickerview.adapter.ArrayWheelAdapter;
import com.ixlelin.zfw.widget.pickerview.view.BasePickerView;
import com.ixlelin.zfw.widget.pickerview.view.WheelOptions;

import java.util.ArrayList;

/**
 * Picker sheet with two option wheels; confirm hands the selected indexes to the
 * OnOptionsSelectListener (the third index is always 0).
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final WheelOptions wheelOptions;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        wheelOptions = new WheelOptions(context);
        // The wheels span the full width of the content row, and the row's height follows the
        // wheels.
        contentContainer.addView(wheelOptions.getView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fills the two wheels; with linkage false the second wheel keeps its items until the caller
     * changes them.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<T> options2Items, boolean linkage) {
        // Each call builds a new adapter, which moves that wheel back to index 0, so call
        // setSelectOptions afterwards to show other items.
        wheelOptions.getWv_option1().setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheelOptions.getWv_option2().setAdapter(new ArrayWheelAdapter<>(options2Items));
    }

    public WheelOptions getWheelOptions() {
        return wheelOptions;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions.getWv_option1().setCyclic(cyclic1);
        wheelOptions.getWv_option2().setCyclic(cyclic2);
    }

    public void setSelectOptions(int option1, int option2) {
        wheelOptions.getWv_option1().setCurrentItem(option1);
        wheelOptions.getWv_option2().setCurrentItem(option2);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        // With no listener set, confirm only closes the sheet.
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheelOptions.getWv_option1().getCurrentItem(),
                    wheelOptions.getWv_option2().getCurrentItem(), 0);
        }
    }
}
