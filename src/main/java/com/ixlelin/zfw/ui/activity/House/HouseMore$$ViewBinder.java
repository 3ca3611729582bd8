/*
 * Binds HouseMore's two section containers to their layout ids and attaches a debounced
 * HouseMoreClickListener to the back button, which forwards clicks to the activity's onClick.
 * Lookups are required, so a missing id or wrong view type fails during bind. unbind clears only
 * the two container fields, because the back button is never stored.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class HouseMore$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.House.HouseMore> implements ButterKnife.ViewBinder<T> {
    public HouseMore$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.linear_house_property, "field \'linear_house_property\'");
        target.linear_house_property = (LinearLayout)finder.castView(view, R.id.linear_house_property, "field \'linear_house_property\'");
        view = (View)finder.findRequiredView(source, R.id.linear_house_village, "field \'linear_house_village\'");
        target.linear_house_village = (LinearLayout)finder.castView(view, R.id.linear_house_village, "field \'linear_house_village\'");
        view = (View)finder.findRequiredView(source, R.id.ll_backimg, "method \'onClick\'");
        view.setOnClickListener(new HouseMoreClickListener(this, target));
    }

    public void unbind(T target) {
        target.linear_house_property = null;
        target.linear_house_village = null;
    }
}
