/*
 * Binds PriceFragment's views. bind looks up each view by id in the source, casts it into the
 * matching package-private field of the target, and gives five of those views a numbered click
 * listener. unbind clears the same eleven fields. Both methods must stay in step with the @Bind
 * and @OnClick annotations in PriceFragment, because a field that is annotated there but not
 * handled here stays null.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the fields of PriceFragment and sends the search, message, time, sort and zone clicks to
 * its onClick through PriceFragmentClickListener1..5.
 */
public class PriceFragment$$ViewBinder<T extends PriceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.fakeStatusBar = view;
        view = finder.findRequiredView(source, R.id.price_search_text, "field 'searchText' and method 'onClick'");
        target.searchText = finder.castView(view, R.id.price_search_text, "field 'searchText'");
        view.setOnClickListener(new PriceFragmentClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.price_message_layout, "field 'messageLayout' and method 'onClick'");
        target.messageLayout = finder.castView(view, R.id.price_message_layout, "field 'messageLayout'");
        view.setOnClickListener(new PriceFragmentClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.price_message_image, "field 'messageImage'");
        target.messageImage = finder.castView(view, R.id.price_message_image, "field 'messageImage'");
        // refreshLayout and typeLayout get no listener here. The fragment sets the refresh
        // listener itself in initView and fills typeLayout with rows at runtime.
        view = finder.findRequiredView(source, R.id.price_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.price_refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.price_type_layout, "field 'typeLayout'");
        target.typeLayout = finder.castView(view, R.id.price_type_layout, "field 'typeLayout'");
        view = finder.findRequiredView(source, R.id.price_time_text, "field 'timeText' and method 'onClick'");
        target.timeText = finder.castView(view, R.id.price_time_text, "field 'timeText'");
        view.setOnClickListener(new PriceFragmentClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.price_sort_text, "field 'sortText' and method 'onClick'");
        target.sortText = finder.castView(view, R.id.price_sort_text, "field 'sortText'");
        view.setOnClickListener(new PriceFragmentClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.price_zone_text, "field 'zoneText' and method 'onClick'");
        target.zoneText = finder.castView(view, R.id.price_zone_text, "field 'zoneText'");
        view.setOnClickListener(new PriceFragmentClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.price_list, "field 'houseList'");
        target.houseList = finder.castView(view, R.id.price_list, "field 'houseList'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    /**
     * Setting the fields to null makes the fragment's null checks in initStatusBar and
     * updateMessageBadge turn later calls into early returns. The listeners set in bind stay
     * attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.fakeStatusBar = null;
        target.searchText = null;
        target.messageLayout = null;
        target.messageImage = null;
        target.refreshLayout = null;
        target.typeLayout = null;
        target.timeText = null;
        target.sortText = null;
        target.zoneText = null;
        target.houseList = null;
        target.commonstatusview = null;
    }
}
