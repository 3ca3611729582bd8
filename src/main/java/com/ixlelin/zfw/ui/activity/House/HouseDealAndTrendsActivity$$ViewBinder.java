/*
 * Connects HouseDealAndTrendsActivity's annotated fields to the views of its inflated layout. bind
 * looks up each id in the source, casts the view to the field's type and stores it. It also
 * attaches a debounced click listener to the back button that forwards clicks to the activity's
 * onClick. unbind clears the same eleven fields so the activity stops holding the view tree. bind
 * must run after the layout is set, because every lookup is required.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class HouseDealAndTrendsActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.House.HouseDealAndTrendsActivity> implements ButterKnife.ViewBinder<T> {
    public HouseDealAndTrendsActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with an error naming the quoted field when an id is absent from the
     * layout. castView fails when the view found is not of the field's type. A layout change
     * therefore shows up here rather than as a later null.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.title, "field \'title\'");
        target.title = (TextView)finder.castView(view, R.id.title, "field \'title\'");
        // The back button is both a field and a click target, so the same view is reused for the
        // listener below.
        view = (View)finder.findRequiredView(source, R.id.ll_backimg, "field \'llBackimg\' and method \'onClick\'");
        target.llBackimg = (LinearLayout)finder.castView(view, R.id.ll_backimg, "field \'llBackimg\'");
        view.setOnClickListener(new HouseDealTrendsClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.deal_num, "field \'deal_num\'");
        target.deal_num = (TextView)finder.castView(view, R.id.deal_num, "field \'deal_num\'");
        view = (View)finder.findRequiredView(source, R.id.current_month, "field \'currentMonth\'");
        target.currentMonth = (TextView)finder.castView(view, R.id.current_month, "field \'currentMonth\'");
        view = (View)finder.findRequiredView(source, R.id.per_meter_prcie, "field \'perMeterPrcie\'");
        target.perMeterPrcie = (TextView)finder.castView(view, R.id.per_meter_prcie, "field \'perMeterPrcie\'");
        view = (View)finder.findRequiredView(source, R.id.last_month_rate, "field \'lastMonthRate\'");
        target.lastMonthRate = (TextView)finder.castView(view, R.id.last_month_rate, "field \'lastMonthRate\'");
        view = (View)finder.findRequiredView(source, R.id.last_year_rate, "field \'lastYearRate\'");
        target.lastYearRate = (TextView)finder.castView(view, R.id.last_year_rate, "field \'lastYearRate\'");
        view = (View)finder.findRequiredView(source, R.id.linear_today_deal, "field \'linearTodayDeal\'");
        target.linearTodayDeal = (LinearLayout)finder.castView(view, R.id.linear_today_deal, "field \'linearTodayDeal\'");
        view = (View)finder.findRequiredView(source, R.id.img, "field \'img\'");
        target.img = (ImageView)finder.castView(view, R.id.img, "field \'img\'");
        view = (View)finder.findRequiredView(source, R.id.up_down1, "field \'up_down1\'");
        target.up_down1 = (ImageView)finder.castView(view, R.id.up_down1, "field \'up_down1\'");
        view = (View)finder.findRequiredView(source, R.id.up_down2, "field \'up_down2\'");
        target.up_down2 = (ImageView)finder.castView(view, R.id.up_down2, "field \'up_down2\'");
    }

    /**
     * Sets the fields back to null and leaves the click listener on the back button view.
     */
    public void unbind(T target) {
        target.title = null;
        target.llBackimg = null;
        target.deal_num = null;
        target.currentMonth = null;
        target.perMeterPrcie = null;
        target.lastMonthRate = null;
        target.lastYearRate = null;
        target.linearTodayDeal = null;
        target.img = null;
        target.up_down1 = null;
        target.up_down2 = null;
    }
}
