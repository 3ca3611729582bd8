/*
 * Binds the facilities container into HouseFacilitiesActivity and routes back-button clicks to the
 * activity's onClick through a debounced HouseFacilitiesClickListener. The back button itself is
 * not stored in a field.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class HouseFacilitiesActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.House.HouseFacilitiesActivity> implements ButterKnife.ViewBinder<T> {
    public HouseFacilitiesActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.facilities_linear, "field \'facilities_linear\'");
        target.facilities_linear = (LinearLayout)finder.castView(view, R.id.facilities_linear, "field \'facilities_linear\'");
        view = (View)finder.findRequiredView(source, R.id.ll_backimg, "method \'onClick\'");
        view.setOnClickListener(new HouseFacilitiesClickListener(this, target));
    }

    /**
     * Only the container field is cleared, because it is the only field bind assigns.
     */
    public void unbind(T target) {
        target.facilities_linear = null;
    }
}
