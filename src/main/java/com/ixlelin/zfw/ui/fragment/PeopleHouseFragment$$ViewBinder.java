/*
 * Connects PeopleHouseFragment to its layout. bind looks up seven views by ID and stores them in
 * the fragment's fields. It also sends taps on four views, the city label, city_pull, serach_tv
 * and container_more, to the fragment's single onClick, passing the tapped view so it can tell
 * them apart. unbind nulls all seven fields, so afterwards the fragment holds none of them.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public class PeopleHouseFragment$$ViewBinder<T extends PeopleHouseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
        // The description names both the field and the method, so if the city view is missing, the
        // whole bind fails with a message naming both uses.
        view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
        target.city = finder.castView(view, R.id.city, "field 'city'");
        // Debouncing listener: a tap arriving right after another, before the main thread
        // re-enables clicks, is dropped, so onClick runs once for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.city_pull, "field 'city_pull' and method 'onClick'");
        target.city_pull = finder.castView(view, R.id.city_pull, "field 'city_pull'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.serach_tv, "field 'serach_tv' and method 'onClick'");
        target.serach_tv = finder.castView(view, R.id.serach_tv, "field 'serach_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on only fields are bound: notifyImage, contentView and commonstatusview get no
        // click listener.
        view = finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage'");
        target.notifyImage = finder.castView(view, R.id.notify_image, "field 'notifyImage'");
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        // container_more is wired for clicks only and has no field, so unbind has nothing of it to
        // clear.
        view = finder.findRequiredView(source, R.id.container_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ll_select = null;
        target.city = null;
        target.city_pull = null;
        target.serach_tv = null;
        target.notifyImage = null;
        target.contentView = null;
        target.commonstatusview = null;
    }
}
