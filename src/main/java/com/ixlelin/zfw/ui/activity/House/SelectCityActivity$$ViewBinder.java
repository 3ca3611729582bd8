/*
 * Binds SelectCityActivity's city list, search field and no-result label to their ids. It wires
 * the back button to the activity's onClick through an anonymous debounced listener rather than a
 * separate named class. Every lookup is required, so a missing id or a view of another type fails
 * during bind.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class SelectCityActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.House.SelectCityActivity> implements ButterKnife.ViewBinder<T> {
    public SelectCityActivity$$ViewBinder() {
    }

    /**
     * target is final because the anonymous listener below captures it.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.list, "field \'list\'");
        target.list = (ListView)finder.castView(view, R.id.list, "field \'list\'");
        view = (View)finder.findRequiredView(source, R.id.select_city, "field \'select_city\'");
        target.select_city = (EditText)finder.castView(view, R.id.select_city, "field \'select_city\'");
        view = (View)finder.findRequiredView(source, R.id.haveno_city, "field \'haveno_city\'");
        target.haveno_city = (TextView)finder.castView(view, R.id.haveno_city, "field \'haveno_city\'");
        view = (View)finder.findRequiredView(source, R.id.ll_backimg, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * The back button has no field, so only the three bound views are cleared.
     */
    public void unbind(T target) {
        target.list = null;
        target.select_city = null;
        target.haveno_city = null;
    }
}
