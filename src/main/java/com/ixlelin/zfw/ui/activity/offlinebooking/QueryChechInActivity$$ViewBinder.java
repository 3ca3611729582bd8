/*
 * Connects QueryChechInActivity to its layout. bind finds each view by id, casts it to its field's
 * type and stores it on the target. The back, add and confirm views each get their own listener
 * class. unbind nulls the five view fields.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;

/**
 * Binds the guest picker's views; back, add and confirm go to onClick.
 */
public class QueryChechInActivity$$ViewBinder<T extends QueryChechInActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener is attached right after the back view is looked up, because view is reused
        // and overwritten by the add button lookup below.
        view.setOnClickListener(new QueryCheckInClick(this, target));
        // Views without a click handler are found and cast in a single expression, without going
        // through view.
        target.guestList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.guest_list, "field 'guestList'"), R.id.guest_list, "field 'guestList'");
        target.commonstatusview = (CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        view = (View) finder.findRequiredView(source, R.id.add_guest, "field 'addGuest' and method 'onClick'");
        target.addGuest = (LinearLayout) finder.castView(view, R.id.add_guest, "field 'addGuest'");
        view.setOnClickListener(new QueryCheckInClickSecond(this, target));
        view = (View) finder.findRequiredView(source, R.id.guest_confirm, "field 'guestConfirm' and method 'onClick'");
        target.guestConfirm = (TextView) finder.castView(view, R.id.guest_confirm, "field 'guestConfirm'");
        view.setOnClickListener(new QueryCheckInClickThird(this, target));
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.guestList = null;
        target.commonstatusview = null;
        target.addGuest = null;
        target.guestConfirm = null;
    }
}
