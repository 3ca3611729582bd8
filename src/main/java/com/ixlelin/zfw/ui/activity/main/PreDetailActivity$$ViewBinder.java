/*
 * Connects PreDetailActivity's views to its fields by id when bind runs, casting each found view
 * to its field's type. It also sets the click listeners on the clickable views. unbind nulls the
 * same fields that bind assigned, and the listeners stay on their views. A failed lookup or cast
 * stops bind at that view, so the fields after it stay unset.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the fields of PreDetailActivity; share, buy, back, all comments and write comment go to its
 * onClick through PreDetailFirst..FifthClickListener.
 */
public class PreDetailActivity$$ViewBinder<T extends PreDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it always holds the view just found, and the
        // following cast or setOnClickListener works on it.
        View view;
        // The quoted text is used in the failure message when the id is absent, naming the field
        // the view was meant for.
        view = finder.findRequiredView(source, R.id.tv_pre_detail_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.tv_pre_detail_title, "field 'titleText'");
        // The share control has no field; the listener, which is given this binder and the target,
        // is the only reference kept to it.
        view = finder.findRequiredView(source, R.id.rl_pre_detail_share, "method 'onClick'");
        view.setOnClickListener(new PreDetailFirstClickListener(this, target));
        // Each find-and-cast pair depends only on its own id and field, so pairs can be reordered
        // without changing the result.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        // Field and id names differ here, as they do for several fields; the field name must match
        // the activity and the id the layout.
        view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.ll_time_view, "field 'linearTimeView'");
        target.linearTimeView = finder.castView(view, R.id.ll_time_view, "field 'linearTimeView'");
        view = finder.findRequiredView(source, R.id.countdown_time_view, "field 'timeView'");
        target.timeView = finder.castView(view, R.id.countdown_time_view, "field 'timeView'");
        // details_buy_tv is both a field and a click source: the description names both, the cast
        // fills the field, and the same view then gets PreDetailSecondClickListener.
        view = finder.findRequiredView(source, R.id.tv_details_buy, "field 'details_buy_tv' and method 'onClick'");
        target.details_buy_tv = finder.castView(view, R.id.tv_details_buy, "field 'details_buy_tv'");
        view.setOnClickListener(new PreDetailSecondClickListener(this, target));
        // details_delist_tv is bound next to the buy view but gets no listener.
        view = finder.findRequiredView(source, R.id.tv_details_delist, "field 'details_delist_tv'");
        target.details_delist_tv = finder.castView(view, R.id.tv_details_delist, "field 'details_delist_tv'");
        // Two intro blocks are bound, each a container plus its description text, with linear_down
        // found after the first block and linear_up after the second.
        view = finder.findRequiredView(source, R.id.ll_house_intro, "field 'linear_house_intro'");
        target.linear_house_intro = finder.castView(view, R.id.ll_house_intro, "field 'linear_house_intro'");
        view = finder.findRequiredView(source, R.id.tv_house_description, "field 'houseDescription'");
        target.houseDescription = finder.castView(view, R.id.tv_house_description, "field 'houseDescription'");
        view = finder.findRequiredView(source, R.id.ll_down, "field 'linear_down'");
        target.linear_down = finder.castView(view, R.id.ll_down, "field 'linear_down'");
        view = finder.findRequiredView(source, R.id.ll_house_intro2, "field 'linear_house_intro2'");
        target.linear_house_intro2 = finder.castView(view, R.id.ll_house_intro2, "field 'linear_house_intro2'");
        view = finder.findRequiredView(source, R.id.tv_house_description2, "field 'house_description2'");
        target.house_description2 = finder.castView(view, R.id.tv_house_description2, "field 'house_description2'");
        view = finder.findRequiredView(source, R.id.ll_up, "field 'linear_up'");
        target.linear_up = finder.castView(view, R.id.ll_up, "field 'linear_up'");
        // houseMore is only a field here; this binder sets no click handling on it.
        view = finder.findRequiredView(source, R.id.tv_house_more, "field 'houseMore'");
        target.houseMore = finder.castView(view, R.id.tv_house_more, "field 'houseMore'");
        // The house attribute views from here to the comment list are plain fields with no
        // listeners, each found and cast the same way.
        view = finder.findRequiredView(source, R.id.tv_house_address, "field 'houseAddress'");
        target.houseAddress = finder.castView(view, R.id.tv_house_address, "field 'houseAddress'");
        view = finder.findRequiredView(source, R.id.tv_house_post_price, "field 'housePostPrice'");
        target.housePostPrice = finder.castView(view, R.id.tv_house_post_price, "field 'housePostPrice'");
        // The field keeps the spelling houseNowPrcie, so renaming it means changing this pair and
        // its unbind line together.
        view = finder.findRequiredView(source, R.id.tv_house_now_price, "field 'houseNowPrcie'");
        target.houseNowPrcie = finder.castView(view, R.id.tv_house_now_price, "field 'houseNowPrcie'");
        view = finder.findRequiredView(source, R.id.tv_house_increase_point, "field 'houseIncreasePoint'");
        target.houseIncreasePoint = finder.castView(view, R.id.tv_house_increase_point, "field 'houseIncreasePoint'");
        // house_PermeterPrice, too, must match the activity's field name exactly for the
        // assignment to compile.
        view = finder.findRequiredView(source, R.id.tv_house_permeter_price, "field 'house_PermeterPrice'");
        target.house_PermeterPrice = finder.castView(view, R.id.tv_house_permeter_price, "field 'house_PermeterPrice'");
        view = finder.findRequiredView(source, R.id.tv_house_post_time, "field 'housePostTime'");
        target.housePostTime = finder.castView(view, R.id.tv_house_post_time, "field 'housePostTime'");
        view = finder.findRequiredView(source, R.id.tv_house_post_days, "field 'housePostDays'");
        target.housePostDays = finder.castView(view, R.id.tv_house_post_days, "field 'housePostDays'");
        view = finder.findRequiredView(source, R.id.tv_house_layout, "field 'houseLayout'");
        target.houseLayout = finder.castView(view, R.id.tv_house_layout, "field 'houseLayout'");
        view = finder.findRequiredView(source, R.id.tv_house_floor, "field 'houseFloor'");
        target.houseFloor = finder.castView(view, R.id.tv_house_floor, "field 'houseFloor'");
        view = finder.findRequiredView(source, R.id.tv_house_years, "field 'houseYears'");
        target.houseYears = finder.castView(view, R.id.tv_house_years, "field 'houseYears'");
        view = finder.findRequiredView(source, R.id.tv_house_use, "field 'houseUse'");
        target.houseUse = finder.castView(view, R.id.tv_house_use, "field 'houseUse'");
        view = finder.findRequiredView(source, R.id.tv_house_right_type, "field 'houseRightType'");
        target.houseRightType = finder.castView(view, R.id.tv_house_right_type, "field 'houseRightType'");
        view = finder.findRequiredView(source, R.id.tv_house_goodness, "field 'houseGoodness'");
        target.houseGoodness = finder.castView(view, R.id.tv_house_goodness, "field 'houseGoodness'");
        view = finder.findRequiredView(source, R.id.tv_house_decoration, "field 'houseDecoration'");
        target.houseDecoration = finder.castView(view, R.id.tv_house_decoration, "field 'houseDecoration'");
        view = finder.findRequiredView(source, R.id.tv_house_building_type, "field 'houseBuildingType'");
        target.houseBuildingType = finder.castView(view, R.id.tv_house_building_type, "field 'houseBuildingType'");
        view = finder.findRequiredView(source, R.id.tv_house_has_elevator, "field 'houseHasElevator'");
        target.houseHasElevator = finder.castView(view, R.id.tv_house_has_elevator, "field 'houseHasElevator'");
        // commentList is cast to whatever type the activity declares for that field.
        view = finder.findRequiredView(source, R.id.lv_comment_list, "field 'commentList'");
        target.commentList = finder.castView(view, R.id.lv_comment_list, "field 'commentList'");
        // Back, all comments and write comment are listener-only, so unbind has nothing of theirs
        // to clear.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new PreDetailThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_comment_more, "method 'onClick'");
        view.setOnClickListener(new PreDetailFourthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_comment_write, "method 'onClick'");
        // The write-comment view is the last lookup, so a missing id here fails only after every
        // field above has been set.
        view.setOnClickListener(new PreDetailFifthClickListener(this, target));
    }

    /**
     * Nulls each of the 31 fields assigned in bind, so the activity stops referring to its views;
     * the five click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        // Any field added to bind needs a matching line here, or that field keeps holding its view
        // after unbind.
        target.titleText = null;
        target.banner = null;
        target.mMapView = null;
        target.linearTimeView = null;
        target.timeView = null;
        target.details_buy_tv = null;
        target.details_delist_tv = null;
        target.linear_house_intro = null;
        target.houseDescription = null;
        target.linear_down = null;
        target.linear_house_intro2 = null;
        target.house_description2 = null;
        target.linear_up = null;
        target.houseMore = null;
        target.houseAddress = null;
        target.housePostPrice = null;
        target.houseNowPrcie = null;
        target.houseIncreasePoint = null;
        target.house_PermeterPrice = null;
        target.housePostTime = null;
        target.housePostDays = null;
        target.houseLayout = null;
        target.houseFloor = null;
        target.houseYears = null;
        target.houseUse = null;
        target.houseRightType = null;
        target.houseGoodness = null;
        target.houseDecoration = null;
        target.houseBuildingType = null;
        target.houseHasElevator = null;
        target.commentList = null;
    }
}
