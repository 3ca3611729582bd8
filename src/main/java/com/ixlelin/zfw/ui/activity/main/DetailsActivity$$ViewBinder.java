/*
 * Connects DetailsActivity's layout to its fields and click handling through ButterKnife. bind
 * looks up each view id against source and casts the view to the declared type of the matching
 * field on target. It stores the view in that field, and for clickable ids it attaches a
 * debouncing listener that forwards the click to target.onClick. Every lookup is required, so an
 * absent id stops binding with an exception whose message quotes the description string passed
 * with it. unbind undoes only the field half by setting each assigned field back to null; the
 * listeners stay on their views. bind has to run once the layout exists and before the activity
 * reads any of these fields, and unbind once it no longer needs them.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * T is bounded by DetailsActivity so the generic target can be assigned directly into that
 * activity's view fields. None of those fields may be private, because this class, in the same
 * package, writes to them.
 */
public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Works through the ids in one fixed order. If a lookup or cast throws partway through, every
     * field and listener set before that point stays set and every later one stays unset, so an
     * activity that catches the exception is left half bound. source is handed unchanged to
     * finder, which resolves each id against it. target is final because every anonymous listener
     * below captures it, and that capture keeps target reachable from each clickable view for as
     * long as the view holds its listener.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each id that needs both a stored field and a listener. The listener is
        // attached to the very instance just stored rather than to a second lookup, so the field
        // and the click source are the same object.
        View view;
        // The description names both the field and onClick so that a missing ll_backimg produces
        // an error that says which binding failed. The string has no other effect on the lookup.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        // castView's return type is inferred from the field's declared type. If the layout puts a
        // different view class under ll_backimg, the cast fails with an IllegalStateException
        // naming the field. Changing a field's type therefore also requires the layout to match.
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the current one. A fast double tap therefore calls doClick once, not
        // twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // Every clickable id in this binder funnels into the same target.onClick. That
                // method sees only the view p0, so it has to tell sources apart from p0, for
                // example by its id. A view that gets a listener here but has no branch there does
                // nothing on tap.
                target.onClick(p0);
            }
        });
        // From here on the single-expression form binds a view with no listener: look it up, cast
        // it to the field type, store it. Taps on these views never reach onClick through this
        // binder.
        target.detailsTv = finder.castView((View) finder.findRequiredView(source, R.id.details_tv, "field 'detailsTv'"), R.id.details_tv, "field 'detailsTv'");
        // The tv_top_* group is bound purely for display. The activity writes into these views,
        // and a missing id still aborts the whole bind because each lookup is required.
        target.tvTopNewPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_new_price, "field 'tvTopNewPrice'"), R.id.tv_top_new_price, "field 'tvTopNewPrice'");
        target.tvTopUpnumPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'"), R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
        target.tvTopUpradioPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'"), R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
        // tv_height_price through tv_change_price follow the same display-only pattern. Their
        // relative order only matters for how far binding gets before a missing id throws.
        target.tvHeightPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_height_price, "field 'tvHeightPrice'"), R.id.tv_height_price, "field 'tvHeightPrice'");
        target.tvLowPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_low_price, "field 'tvLowPrice'"), R.id.tv_low_price, "field 'tvLowPrice'");
        target.tvTodayPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_today_price, "field 'tvTodayPrice'"), R.id.tv_today_price, "field 'tvTodayPrice'");
        target.tvChangeNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_change_num, "field 'tvChangeNum'"), R.id.tv_change_num, "field 'tvChangeNum'");
        target.tvAveragePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'"), R.id.tv_average_price, "field 'tvAveragePrice'");
        target.tvNewPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'"), R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvChangePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice'"), R.id.tv_change_price, "field 'tvChangePrice'");
        // detail_chart is both stored and clickable, so it follows the two-step pattern with the
        // shared view variable instead of the one-line form.
        view = (View) finder.findRequiredView(source, R.id.detail_chart, "field 'detailChart' and method 'onClick'");
        target.detailChart = finder.castView(view, R.id.detail_chart, "field 'detailChart'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The three details_*_list ids are bound as plain fields. Their concrete classes are fixed
        // by the field declarations through castView's inferred type.
        target.detailsTradeList = finder.castView((View) finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'"), R.id.details_trade_list, "field 'detailsTradeList'");
        target.detailsSellList = finder.castView((View) finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsBuyList = finder.castView((View) finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
        // details_scrollview, group, ll_detail_trade and the following ids are containers and
        // charts the activity only drives in code. None receives a click listener here.
        target.detailsScrollview = finder.castView((View) finder.findRequiredView(source, R.id.details_scrollview, "field 'detailsScrollview'"), R.id.details_scrollview, "field 'detailsScrollview'");
        target.group = finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        target.llDetailTrade = finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'"), R.id.ll_detail_trade, "field 'llDetailTrade'");
        // The field name barChart does not follow the id detail_bar, so the description string
        // names the field rather than the id. That is what an error message would show if the id
        // were missing.
        target.barChart = finder.castView((View) finder.findRequiredView(source, R.id.detail_bar, "field 'barChart'"), R.id.detail_bar, "field 'barChart'");
        target.refreshView = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
        target.topGroup = finder.castView((View) finder.findRequiredView(source, R.id.top_group, "field 'topGroup'"), R.id.top_group, "field 'topGroup'");
        // detail_Kchart is the third clickable chart-area view. Like detail_chart, clicks on it
        // land in the shared onClick, so that method distinguishes the two by the view it
        // receives.
        view = (View) finder.findRequiredView(source, R.id.detail_Kchart, "field 'detailKchart' and method 'onClick'");
        target.detailKchart = finder.castView(view, R.id.detail_Kchart, "field 'detailKchart'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // detail_Kbar and detail_Kbar_num, and the ll_kline, ll_chart and ll_minuteline containers
        // after them, are display or layout holders only, with no listeners attached.
        target.detailKbar = finder.castView((View) finder.findRequiredView(source, R.id.detail_Kbar, "field 'detailKbar'"), R.id.detail_Kbar, "field 'detailKbar'");
        target.detailKbar_num = finder.castView((View) finder.findRequiredView(source, R.id.detail_Kbar_num, "field 'detailKbar_num'"), R.id.detail_Kbar_num, "field 'detailKbar_num'");
        target.llKline = finder.castView((View) finder.findRequiredView(source, R.id.ll_kline, "field 'llKline'"), R.id.ll_kline, "field 'llKline'");
        target.llChart = finder.castView((View) finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'"), R.id.ll_chart, "field 'llChart'");
        target.llMinuteline = finder.castView((View) finder.findRequiredView(source, R.id.ll_minuteline, "field 'llMinuteline'"), R.id.ll_minuteline, "field 'llMinuteline'");
        // The first of two parallel sets of pop ids. Each tv_pop_* text view sits next to a
        // pop_ll_* container, and both members of every pair are required. Dropping either one
        // from the layout aborts bind at that point.
        target.popTime = finder.castView((View) finder.findRequiredView(source, R.id.pop_time, "field 'popTime'"), R.id.pop_time, "field 'popTime'");
        target.tvPopOpen = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_open, "field 'tvPopOpen'"), R.id.tv_pop_open, "field 'tvPopOpen'");
        // From pop_ll_open on, the pairs alternate text view then container. Unbind clears them in
        // the same order, so a pair added here should be added to unbind in step.
        target.popLlOpen = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_open, "field 'popLlOpen'"), R.id.pop_ll_open, "field 'popLlOpen'");
        target.tvPopHigh = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_high, "field 'tvPopHigh'"), R.id.tv_pop_high, "field 'tvPopHigh'");
        target.popLlHigh = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_high, "field 'popLlHigh'"), R.id.pop_ll_high, "field 'popLlHigh'");
        target.tvPopLow = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_low, "field 'tvPopLow'"), R.id.tv_pop_low, "field 'tvPopLow'");
        target.popLlLow = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_low, "field 'popLlLow'"), R.id.pop_ll_low, "field 'popLlLow'");
        target.tvPopYclose = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_yclose, "field 'tvPopYclose'"), R.id.tv_pop_yclose, "field 'tvPopYclose'");
        target.popLlYclose = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_yclose, "field 'popLlYclose'"), R.id.pop_ll_yclose, "field 'popLlYclose'");
        target.tvPopUplownum = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_uplownum, "field 'tvPopUplownum'"), R.id.tv_pop_uplownum, "field 'tvPopUplownum'");
        target.popLlUplownum = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_uplownum, "field 'popLlUplownum'"), R.id.pop_ll_uplownum, "field 'popLlUplownum'");
        target.tvPopUplowradio = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_uplowradio, "field 'tvPopUplowradio'"), R.id.tv_pop_uplowradio, "field 'tvPopUplowradio'");
        target.popLlUplowradio = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_uplowradio, "field 'popLlUplowradio'"), R.id.pop_ll_uplowradio, "field 'popLlUplowradio'");
        target.tvPopTradenum = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_tradenum, "field 'tvPopTradenum'"), R.id.tv_pop_tradenum, "field 'tvPopTradenum'");
        target.popLlTradenum = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_tradenum, "field 'popLlTradenum'"), R.id.pop_ll_tradenum, "field 'popLlTradenum'");
        target.tvPopTradetotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_tradetotal, "field 'tvPopTradetotal'"), R.id.tv_pop_tradetotal, "field 'tvPopTradetotal'");
        target.popLlTradetotal = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_tradetotal, "field 'popLlTradetotal'"), R.id.pop_ll_tradetotal, "field 'popLlTradetotal'");
        // rv_left closes the first pop set. The second set below mirrors it id for id with a
        // trailing 1 and ends with rv_right.
        target.rvLeft = finder.castView((View) finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'"), R.id.rv_left, "field 'rvLeft'");
        // Second pop set, identical in shape to the first. Each id is the first set's id with 1
        // appended, and each field name likewise. Keeping the two sets in lockstep means adding or
        // removing a pair in both places here and in unbind.
        target.popTime1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_time1, "field 'popTime1'"), R.id.pop_time1, "field 'popTime1'");
        target.tvPopOpen1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_open1, "field 'tvPopOpen1'"), R.id.tv_pop_open1, "field 'tvPopOpen1'");
        target.popLlOpen1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_open1, "field 'popLlOpen1'"), R.id.pop_ll_open1, "field 'popLlOpen1'");
        target.tvPopHigh1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_high1, "field 'tvPopHigh1'"), R.id.tv_pop_high1, "field 'tvPopHigh1'");
        target.popLlHigh1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_high1, "field 'popLlHigh1'"), R.id.pop_ll_high1, "field 'popLlHigh1'");
        target.tvPopLow1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_low1, "field 'tvPopLow1'"), R.id.tv_pop_low1, "field 'tvPopLow1'");
        target.popLlLow1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_low1, "field 'popLlLow1'"), R.id.pop_ll_low1, "field 'popLlLow1'");
        target.tvPopYclose1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_yclose1, "field 'tvPopYclose1'"), R.id.tv_pop_yclose1, "field 'tvPopYclose1'");
        target.popLlYclose1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_yclose1, "field 'popLlYclose1'"), R.id.pop_ll_yclose1, "field 'popLlYclose1'");
        target.tvPopUplownum1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_uplownum1, "field 'tvPopUplownum1'"), R.id.tv_pop_uplownum1, "field 'tvPopUplownum1'");
        target.popLlUplownum1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_uplownum1, "field 'popLlUplownum1'"), R.id.pop_ll_uplownum1, "field 'popLlUplownum1'");
        target.tvPopUplowradio1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_uplowradio1, "field 'tvPopUplowradio1'"), R.id.tv_pop_uplowradio1, "field 'tvPopUplowradio1'");
        target.popLlUplowradio1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_uplowradio1, "field 'popLlUplowradio1'"), R.id.pop_ll_uplowradio1, "field 'popLlUplowradio1'");
        target.tvPopTradenum1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_tradenum1, "field 'tvPopTradenum1'"), R.id.tv_pop_tradenum1, "field 'tvPopTradenum1'");
        target.popLlTradenum1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_tradenum1, "field 'popLlTradenum1'"), R.id.pop_ll_tradenum1, "field 'popLlTradenum1'");
        target.tvPopTradetotal1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_pop_tradetotal1, "field 'tvPopTradetotal1'"), R.id.tv_pop_tradetotal1, "field 'tvPopTradetotal1'");
        target.popLlTradetotal1 = finder.castView((View) finder.findRequiredView(source, R.id.pop_ll_tradetotal1, "field 'popLlTradetotal1'"), R.id.pop_ll_tradetotal1, "field 'popLlTradetotal1'");
        // rv_right ends the second pop set, just as rv_left ends the first.
        target.rvRight = finder.castView((View) finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'"), R.id.rv_right, "field 'rvRight'");
        // tv_person_price, tv_liutong_time and tv_trade_num are read-only displays bound without
        // listeners.
        target.tvPersonPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_person_price, "field 'tvPersonPrice'"), R.id.tv_person_price, "field 'tvPersonPrice'");
        target.tvLiutongTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_liutong_time, "field 'tvLiutongTime'"), R.id.tv_liutong_time, "field 'tvLiutongTime'");
        target.tvTradeNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_trade_num, "field 'tvTradeNum'"), R.id.tv_trade_num, "field 'tvTradeNum'");
        // banner and comment_list are stored only. Whatever scrolling or item clicks they have is
        // set up elsewhere, not by this binder.
        target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        // The description here also names the field by its exact name comment_list. Field names
        // are taken as written, whether camel case or underscored, and must match the declarations
        // on the activity exactly for this class to compile.
        target.comment_list = finder.castView((View) finder.findRequiredView(source, R.id.comment_list,"field 'comment_list'"), R.id.comment_list, "field 'comment_list'");
        // The house_* group fills the property detail section. All of these ids are bound as plain
        // fields and none receives a click listener. Note that house_permeter_price is stored in
        // the field house_PermeterPrice, whose spelling differs from the id.
        target.houseAddress = finder.castView((View) finder.findRequiredView(source, R.id.house_address, "field 'houseAddress'"), R.id.house_address, "field 'houseAddress'");
        target.housePostPrice = finder.castView((View) finder.findRequiredView(source, R.id.house_post_price, "field 'housePostPrice'"), R.id.house_post_price, "field 'housePostPrice'");
        // house_now_prcie is bound to houseNowPrcie. The id and the field use the same spelling,
        // so renaming one requires renaming the other and the description string together.
        target.houseNowPrcie = finder.castView((View) finder.findRequiredView(source, R.id.house_now_prcie, "field 'houseNowPrcie'"), R.id.house_now_prcie, "field 'houseNowPrcie'");
        target.houseIncreasePoint = finder.castView((View) finder.findRequiredView(source, R.id.house_increase_point, "field 'houseIncreasePoint'"), R.id.house_increase_point, "field 'houseIncreasePoint'");
        target.house_PermeterPrice = finder.castView((View) finder.findRequiredView(source, R.id.house_permeter_price, "field 'house_PermeterPrice'"), R.id.house_permeter_price, "field 'house_PermeterPrice'");
        target.housePostTime = finder.castView((View) finder.findRequiredView(source, R.id.house_post_time, "field 'housePostTime'"), R.id.house_post_time, "field 'housePostTime'");
        target.houseGoodness = finder.castView((View) finder.findRequiredView(source, R.id.house_goodness, "field 'houseGoodness'"), R.id.house_goodness, "field 'houseGoodness'");
        target.housePostDays = finder.castView((View) finder.findRequiredView(source, R.id.house_post_days, "field 'housePostDays'"), R.id.house_post_days, "field 'housePostDays'");
        target.houseLayout = finder.castView((View) finder.findRequiredView(source, R.id.house_layout, "field 'houseLayout'"), R.id.house_layout, "field 'houseLayout'");
        target.houseFloor = finder.castView((View) finder.findRequiredView(source, R.id.house_floor, "field 'houseFloor'"), R.id.house_floor, "field 'houseFloor'");
        target.houseBuildingType = finder.castView((View) finder.findRequiredView(source, R.id.house_building_type, "field 'houseBuildingType'"), R.id.house_building_type, "field 'houseBuildingType'");
        target.houseHasElevator = finder.castView((View) finder.findRequiredView(source, R.id.house_has_elevator, "field 'houseHasElevator'"), R.id.house_has_elevator, "field 'houseHasElevator'");
        target.houseDecoration = finder.castView((View) finder.findRequiredView(source, R.id.house_decoration, "field 'houseDecoration'"), R.id.house_decoration, "field 'houseDecoration'");
        target.houseYears = finder.castView((View) finder.findRequiredView(source, R.id.house_years, "field 'houseYears'"), R.id.house_years, "field 'houseYears'");
        target.houseUse = finder.castView((View) finder.findRequiredView(source, R.id.house_use, "field 'houseUse'"), R.id.house_use, "field 'houseUse'");
        target.houseRightType = finder.castView((View) finder.findRequiredView(source, R.id.house_right_type, "field 'houseRightType'"), R.id.house_right_type, "field 'houseRightType'");
        // house_more is display-only here, unlike container_more further down, which is wired to
        // onClick.
        target.houseMore = finder.castView((View) finder.findRequiredView(source, R.id.house_more, "field 'houseMore'"), R.id.house_more, "field 'houseMore'");
        // linear_house_intro, house_description, linear_down, linear_house_intro2,
        // house_description2 and linear_up come in two intro/description pairs plus two
        // containers, stored for the activity to show or hide. No listener is attached, so any
        // toggling between them is driven by code outside this binder.
        target.linear_house_intro = finder.castView((View) finder.findRequiredView(source, R.id.linear_house_intro, "field 'linear_house_intro'"), R.id.linear_house_intro, "field 'linear_house_intro'");
        target.houseDescription = finder.castView((View) finder.findRequiredView(source, R.id.house_description, "field 'houseDescription'"), R.id.house_description, "field 'houseDescription'");
        target.linear_down = finder.castView((View) finder.findRequiredView(source, R.id.linear_down, "field 'linear_down'"), R.id.linear_down, "field 'linear_down'");
        target.linear_house_intro2 = finder.castView((View) finder.findRequiredView(source, R.id.linear_house_intro2, "field 'linear_house_intro2'"), R.id.linear_house_intro2, "field 'linear_house_intro2'");
        target.house_description2 = finder.castView((View) finder.findRequiredView(source, R.id.house_description2, "field 'house_description2'"), R.id.house_description2, "field 'house_description2'");
        target.linear_up = finder.castView((View) finder.findRequiredView(source, R.id.linear_up, "field 'linear_up'"), R.id.linear_up, "field 'linear_up'");
        // bottom_wave is a plain display field.
        target.bottomWave = finder.castView((View) finder.findRequiredView(source, R.id.bottom_wave, "field 'bottomWave'"), R.id.bottom_wave, "field 'bottomWave'");
        // prebuy_close starts the prebuy panel's clickable controls. Each one is stored and also
        // forwards clicks into onClick.
        view = (View) finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onClick'");
        target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // pop_total_price is a display field placed between the close control and the price
        // stepper.
        target.popTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
        // price_reduce, price_add, time_reduce and time_add form two steppers around the price and
        // time displays. All four send their clicks to the same onClick, so that method learns
        // which stepper fired, and in which direction, only from p0.
        view = (View) finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
        target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // price holds the value the price stepper changes. It is bound without a listener, so it
        // only reflects what onClick writes into it.
        target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
        target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The time stepper mirrors the price stepper: reduce button, the time display, then the
        // add button.
        view = (View) finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
        target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // time is the display the time stepper's buttons change.
        target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
        target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // tenlow_price and tenup_price, sell_buy_num_txt, tv_num, ll_canbuynum and
        // detail_buy_linear are display fields and containers for the prebuy panel.
        target.tenlowPrice = finder.castView((View) finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
        target.tenupPrice = finder.castView((View) finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
        target.sellBuyNumTxt = finder.castView((View) finder.findRequiredView(source, R.id.sell_buy_num_txt, "field 'sellBuyNumTxt'"), R.id.sell_buy_num_txt, "field 'sellBuyNumTxt'");
        target.tvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.llCanbuynum = finder.castView((View) finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
        target.detailBuyLinear = finder.castView((View) finder.findRequiredView(source, R.id.detail_buy_linear, "field 'detailBuyLinear'"), R.id.detail_buy_linear, "field 'detailBuyLinear'");
        // prebuy_confim is stored as prebuyConfim with the id's spelling kept. Its click goes to
        // onClick along with every other button, so the confirm step is told apart from cancel
        // only inside that method.
        view = (View) finder.findRequiredView(source, R.id.prebuy_confim, "field 'prebuyConfim' and method 'onClick'");
        target.prebuyConfim = finder.castView(view, R.id.prebuy_confim, "field 'prebuyConfim'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // prebuy_ll is the prebuy panel's container field.
        target.prebuyLl = finder.castView((View) finder.findRequiredView(source, R.id.prebuy_ll, "field 'prebuyLl'"), R.id.prebuy_ll, "field 'prebuyLl'");
        // confirm_backimg is the back control of the confirm panel, and it is separate from
        // ll_backimg at the top. Both call the same onClick, so that method tells the two back
        // actions apart by the view it receives.
        view = (View) finder.findRequiredView(source, R.id.confirm_backimg, "field 'confirmBackimg' and method 'onClick'");
        target.confirmBackimg = finder.castView(view, R.id.confirm_backimg, "field 'confirmBackimg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // fan_name is display-only.
        target.fanName = finder.castView((View) finder.findRequiredView(source, R.id.fan_name, "field 'fanName'"), R.id.fan_name, "field 'fanName'");
        // container_more is clickable, and its clicks also reach onClick.
        view = (View) finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
        target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The pre_buy_* fields and person_money are display fields for the confirm panel, bound
        // without listeners.
        target.preBuyPrice = finder.castView((View) finder.findRequiredView(source, R.id.pre_buy_price, "field 'preBuyPrice'"), R.id.pre_buy_price, "field 'preBuyPrice'");
        target.preBuyTime = finder.castView((View) finder.findRequiredView(source, R.id.pre_buy_time, "field 'preBuyTime'"), R.id.pre_buy_time, "field 'preBuyTime'");
        target.preBuyJinge = finder.castView((View) finder.findRequiredView(source, R.id.pre_buy_jinge, "field 'preBuyJinge'"), R.id.pre_buy_jinge, "field 'preBuyJinge'");
        target.preBuyShouxufei = finder.castView((View) finder.findRequiredView(source, R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'"), R.id.pre_buy_shouxufei, "field 'preBuyShouxufei'");
        target.personMoney = finder.castView((View) finder.findRequiredView(source, R.id.person_money, "field 'personMoney'"), R.id.person_money, "field 'personMoney'");
        // buy_check is stored but gets no listener of its own. Taps are picked up by its
        // ll_buy_check row below, so any checked state on buyCheck has to be changed by onClick in
        // response to the row.
        target.buyCheck = finder.castView((View) finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'"), R.id.buy_check, "field 'buyCheck'");
        // ll_buy_check is the clickable row around buy_check.
        view = (View) finder.findRequiredView(source, R.id.ll_buy_check, "field 'llBuyCheck' and method 'onClick'");
        target.llBuyCheck = finder.castView(view, R.id.ll_buy_check, "field 'llBuyCheck'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // tv_fenxiang and tv_chengnuo are text views that also act as buttons through the shared
        // onClick.
        view = (View) finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onClick'");
        target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_chengnuo, "field 'tvChengnuo' and method 'onClick'");
        target.tvChengnuo = finder.castView(view, R.id.tv_chengnuo, "field 'tvChengnuo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // buy_confim is the confirm panel's final button, spelled like prebuy_confim, and it is
        // likewise handled inside onClick.
        view = (View) finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
        target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // confirm_ll is the confirm panel's container. The text_price, ll_price and ll_up_down
        // bindings that follow are plain fields.
        target.confirmLl = finder.castView((View) finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");
        target.text_price = finder.castView((View) finder.findRequiredView(source, R.id.text_price, "field 'text_price'"), R.id.text_price, "field 'text_price'");
        target.ll_price = finder.castView((View) finder.findRequiredView(source, R.id.ll_price, "field 'll_price'"), R.id.ll_price, "field 'll_price'");
        target.ll_up_down = finder.castView((View) finder.findRequiredView(source, R.id.ll_up_down, "field 'll_up_down'"), R.id.ll_up_down, "field 'll_up_down'");
        // mapView is stored as mMapView and baiduMapContainer as a field of the same name. Both
        // are bound without listeners.
        target.mMapView = finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
        target.baiduMapContainer = finder.castView((View) finder.findRequiredView(source, R.id.baiduMapContainer, "field 'baiduMapContainer'"), R.id.baiduMapContainer, "field 'baiduMapContainer'");
        // vote_ll, have_days, edit_vote, tv_vote_num and tv_vote_rate back the vote panel.
        // edit_vote is bound like any other field, so whatever input handling it has is added
        // elsewhere.
        target.vote_ll = finder.castView((View) finder.findRequiredView(source, R.id.vote_ll, "field 'vote_ll'"), R.id.vote_ll, "field 'vote_ll'");
        target.have_days = finder.castView((View) finder.findRequiredView(source, R.id.have_days, "field 'have_days'"), R.id.have_days, "field 'have_days'");
        target.edit_vote = finder.castView((View) finder.findRequiredView(source, R.id.edit_vote, "field 'edit_vote'"), R.id.edit_vote, "field 'edit_vote'");
        target.tv_vote_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_vote_num, "field 'tv_vote_num'"), R.id.tv_vote_num, "field 'tv_vote_num'");
        target.tv_vote_rate = finder.castView((View) finder.findRequiredView(source, R.id.tv_vote_rate, "field 'tv_vote_rate'"), R.id.tv_vote_rate, "field 'tv_vote_rate'");
        // The relative_* ids are a row of clickable containers: share, vote, sell, booking and
        // buy. Each is stored under its id name and forwards to onClick, which has to branch on p0
        // to pick the action.
        view = (View) finder.findRequiredView(source, R.id.relative_share, "field 'relative_share' and method 'onClick'");
        target.relative_share = finder.castView(view, R.id.relative_share, "field 'relative_share'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_vote, "field 'relative_vote' and method 'onClick'");
        target.relative_vote = finder.castView(view, R.id.relative_vote, "field 'relative_vote'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_sell, "field 'relative_sell' and method 'onClick'");
        target.relative_sell = finder.castView(view, R.id.relative_sell, "field 'relative_sell'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_booking, "field 'relative_booking' and method 'onClick'");
        target.relative_booking = finder.castView(view, R.id.relative_booking, "field 'relative_booking'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_buy, "field 'relative_buy' and method 'onClick'");
        target.relative_buy = finder.castView(view, R.id.relative_buy, "field 'relative_buy'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // ll_vote is a plain container field bound between the relative_* row and the vote
        // controls.
        target.ll_vote = finder.castView((View) finder.findRequiredView(source, R.id.ll_vote, "field 'll_vote'"), R.id.ll_vote, "field 'll_vote'");
        // From here on, ids are bound for their click alone. No field is written, and the
        // description mentions only the method. Inside onClick these views are reachable only as
        // p0, and unbind has no field to clear for them.
        view = (View) finder.findRequiredView(source, R.id.vote_sure, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // vote_details, like vote_sure and vote_close, is a method-only binding in the vote panel.
        view = (View) finder.findRequiredView(source, R.id.vote_details, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.vote_close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // reduce_vote_days and add_vote_days form a stepper with no field on either button. The
        // value they change is shown through have_days, which is bound above.
        view = (View) finder.findRequiredView(source, R.id.reduce_vote_days, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.add_vote_days, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // ll_refresh is the last method-only binding, and its click also lands in the shared
        // onClick. Since it comes last, a missing ll_refresh fails only after every other field
        // and listener has been set.
        view = (View) finder.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each field assigned in bind back to null, in the same order, so the activity stops
     * referencing these views. Listeners are not removed, and views bound only for their click
     * have nothing to clear. The views therefore still hold listeners that capture target until
     * the views themselves are released. A field added to bind but left out here keeps its view
     * reachable from target after unbind.
     */
    @Override
    public void unbind(
            T target
    ) {
        // Order here carries no meaning because each line clears one independent field. Mirroring
        // bind's order only makes the two lists easy to compare when a field is added or removed.
        target.llBackimg = null;
        target.detailsTv = null;
        target.tvTopNewPrice = null;
        target.tvTopUpnumPrice = null;
        target.tvTopUpradioPrice = null;
        target.tvHeightPrice = null;
        target.tvLowPrice = null;
        target.tvTodayPrice = null;
        target.tvChangeNum = null;
        target.tvAveragePrice = null;
        target.tvNewPrice = null;
        target.tvChangePrice = null;
        target.detailChart = null;
        target.detailsTradeList = null;
        target.detailsSellList = null;
        target.detailsBuyList = null;
        target.detailsScrollview = null;
        target.group = null;
        target.llDetailTrade = null;
        target.barChart = null;
        target.refreshView = null;
        target.topGroup = null;
        target.detailKchart = null;
        target.detailKbar = null;
        target.detailKbar_num = null;
        target.llKline = null;
        target.llChart = null;
        target.llMinuteline = null;
        target.popTime = null;
        target.tvPopOpen = null;
        target.popLlOpen = null;
        target.tvPopHigh = null;
        target.popLlHigh = null;
        target.tvPopLow = null;
        target.popLlLow = null;
        target.tvPopYclose = null;
        target.popLlYclose = null;
        target.tvPopUplownum = null;
        target.popLlUplownum = null;
        target.tvPopUplowradio = null;
        target.popLlUplowradio = null;
        target.tvPopTradenum = null;
        target.popLlTradenum = null;
        target.tvPopTradetotal = null;
        target.popLlTradetotal = null;
        target.rvLeft = null;
        // The suffix-1 pop fields are cleared in the same pairs and order as the first pop set
        // above.
        target.popTime1 = null;
        target.tvPopOpen1 = null;
        target.popLlOpen1 = null;
        target.tvPopHigh1 = null;
        target.popLlHigh1 = null;
        target.tvPopLow1 = null;
        target.popLlLow1 = null;
        target.tvPopYclose1 = null;
        target.popLlYclose1 = null;
        target.tvPopUplownum1 = null;
        target.popLlUplownum1 = null;
        target.tvPopUplowradio1 = null;
        target.popLlUplowradio1 = null;
        target.tvPopTradenum1 = null;
        target.popLlTradenum1 = null;
        target.tvPopTradetotal1 = null;
        target.popLlTradetotal1 = null;
        target.rvRight = null;
        target.tvPersonPrice = null;
        target.tvLiutongTime = null;
        target.tvTradeNum = null;
        target.banner = null;
        target.comment_list = null;
        // The house_* fields are cleared in bind's order, including house_PermeterPrice under its
        // own spelling.
        target.houseAddress = null;
        target.housePostPrice = null;
        target.houseNowPrcie = null;
        target.houseIncreasePoint = null;
        target.house_PermeterPrice = null;
        target.housePostTime = null;
        target.houseGoodness = null;
        target.housePostDays = null;
        target.houseLayout = null;
        target.houseFloor = null;
        target.houseBuildingType = null;
        target.houseHasElevator = null;
        target.houseDecoration = null;
        target.houseYears = null;
        target.houseUse = null;
        target.houseRightType = null;
        target.houseMore = null;
        target.linear_house_intro = null;
        target.houseDescription = null;
        target.linear_down = null;
        target.linear_house_intro2 = null;
        target.house_description2 = null;
        target.linear_up = null;
        target.bottomWave = null;
        target.prebuyClose = null;
        target.popTotalPrice = null;
        target.priceReduce = null;
        target.price = null;
        target.priceAdd = null;
        target.timeReduce = null;
        target.time = null;
        target.timeAdd = null;
        target.tenlowPrice = null;
        target.tenupPrice = null;
        target.sellBuyNumTxt = null;
        target.tvNum = null;
        target.llCanbuynum = null;
        target.detailBuyLinear = null;
        target.prebuyConfim = null;
        target.prebuyLl = null;
        target.confirmBackimg = null;
        target.fanName = null;
        target.containerMore = null;
        target.preBuyPrice = null;
        target.preBuyTime = null;
        target.preBuyJinge = null;
        target.preBuyShouxufei = null;
        target.personMoney = null;
        target.buyCheck = null;
        target.llBuyCheck = null;
        target.tvFenxiang = null;
        target.tvChengnuo = null;
        target.buyConfim = null;
        target.confirmLl = null;
        target.text_price = null;
        target.ll_price = null;
        target.ll_up_down = null;
        target.mMapView = null;
        target.baiduMapContainer = null;
        target.vote_ll = null;
        target.have_days = null;
        target.edit_vote = null;
        target.tv_vote_num = null;
        target.tv_vote_rate = null;
        target.relative_share = null;
        target.relative_vote = null;
        target.relative_sell = null;
        target.relative_booking = null;
        target.relative_buy = null;
        // ll_vote is the last field cleared. The vote_sure through ll_refresh controls that follow
        // it in bind have no fields, so nothing corresponds to them here.
        target.ll_vote = null;
    }
}
