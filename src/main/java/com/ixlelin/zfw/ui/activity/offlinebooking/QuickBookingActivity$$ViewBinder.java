/*
 * Connects QuickBookingActivity to its layout in one pass. bind finds each required view by id,
 * casts it to the type its field declares and stores it on the target. It then gives six clickable
 * views (back, share, facilities, more comments, write comment, book) each its own listener class.
 * unbind nulls each view field that bind set.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.banner.Banner;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the fast-booking page's views; its buttons go to onClick.
 */
public class QuickBookingActivity$$ViewBinder<T extends QuickBookingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is used only for the six click targets; plain field views are found and cast in a
        // single expression.
        View view;
        // The string argument names the field in the error that findRequiredView or castView
        // raises when the id is missing or the view has another type.
        target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_quick_title, "field 'titleText'"), R.id.tv_quick_title, "field 'titleText'");
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        // MapView is the Baidu map widget; binding only stores it, and nothing here starts or
        // stops its lifecycle.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
        target.houseAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_address, "field 'houseAddress'"), R.id.tv_house_address, "field 'houseAddress'");
        target.price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_quick_price, "field 'price'"), R.id.tv_quick_price, "field 'price'");
        // Two house-intro blocks, ll_house_intro and ll_house_intro2, each with its own
        // description text, are held in separate fields.
        target.linear_house_intro = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_house_intro, "field 'linear_house_intro'"), R.id.ll_house_intro, "field 'linear_house_intro'");
        target.houseDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_description, "field 'houseDescription'"), R.id.tv_house_description, "field 'houseDescription'");
        // ll_down and ll_up are bound only as fields; unlike the six views at the end, they get no
        // click listener here.
        target.linear_down = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_down, "field 'linear_down'"), R.id.ll_down, "field 'linear_down'");
        target.linear_house_intro2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_house_intro2, "field 'linear_house_intro2'"), R.id.ll_house_intro2, "field 'linear_house_intro2'");
        target.house_description2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_description2, "field 'house_description2'"), R.id.tv_house_description2, "field 'house_description2'");
        target.linear_up = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_up, "field 'linear_up'"), R.id.ll_up, "field 'linear_up'");
        // Three pairs of type and intro text views, bound one field per id.
        target.house_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_type, "field 'house_type'"), R.id.house_type, "field 'house_type'");
        target.house_intro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_intro, "field 'house_intro'"), R.id.house_intro, "field 'house_intro'");
        target.house_type2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_type2, "field 'house_type2'"), R.id.house_type2, "field 'house_type2'");
        target.house_intro2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_intro2, "field 'house_intro2'"), R.id.house_intro2, "field 'house_intro2'");
        target.house_type3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_type3, "field 'house_type3'"), R.id.house_type3, "field 'house_type3'");
        target.house_intro3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_intro3, "field 'house_intro3'"), R.id.house_intro3, "field 'house_intro3'");
        target.leastBookDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.least_book_day, "field 'leastBookDay'"), R.id.least_book_day, "field 'leastBookDay'");
        // facilities1 to facilities4 are cast to ImageView, while facilities5 is a TextView, so
        // the layout must keep these view types or castView fails.
        target.facilities1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.facilities1, "field 'facilities1'"), R.id.facilities1, "field 'facilities1'");
        target.facilities2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.facilities2, "field 'facilities2'"), R.id.facilities2, "field 'facilities2'");
        target.facilities3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.facilities3, "field 'facilities3'"), R.id.facilities3, "field 'facilities3'");
        target.facilities4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.facilities4, "field 'facilities4'"), R.id.facilities4, "field 'facilities4'");
        target.facilities5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.facilities5, "field 'facilities5'"), R.id.facilities5, "field 'facilities5'");
        target.pingtai_linear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pingtai_linear, "field 'pingtai_linear'"), R.id.pingtai_linear, "field 'pingtai_linear'");
        // The comment list field is a ListViewForScrollView, so the cast fails if the layout
        // declares a plain ListView there.
        target.commentListView = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lv_comment_list, "field 'commentListView'"), R.id.lv_comment_list, "field 'commentListView'");
        // Click-only views carry method 'onClick' in the message and get no field; each is looked
        // up into view just before its listener is set.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        // Each click target gets a distinct listener class built from this binder and the target.
        view.setOnClickListener(new QuickBookingClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_quick_share, "method 'onClick'");
        view.setOnClickListener(new QuickBookingClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_facilities, "method 'onClick'");
        // The facilities row ll_facilities is clickable as a whole, apart from the facility icons
        // bound above.
        view.setOnClickListener(new QuickBookingClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_comment_more, "method 'onClick'");
        // The two comment actions, show more and write a comment, are wired one after the other.
        view.setOnClickListener(new QuickBookingClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_comment_write, "method 'onClick'");
        view.setOnClickListener(new QuickBookingClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_quick_booking, "method 'onClick'");
        // The booking button is wired last, so if any earlier lookup fails, none of the later
        // listeners are set.
        view.setOnClickListener(new QuickBookingClickListener6(this, target));
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so after unbind any view access through the
        // target finds null.
        target.titleText = null;
        target.banner = null;
        target.mMapView = null;
        target.houseAddress = null;
        target.price = null;
        target.linear_house_intro = null;
        target.houseDescription = null;
        target.linear_down = null;
        target.linear_house_intro2 = null;
        target.house_description2 = null;
        target.linear_up = null;
        target.house_type = null;
        target.house_intro = null;
        target.house_type2 = null;
        target.house_intro2 = null;
        target.house_type3 = null;
        target.house_intro3 = null;
        target.leastBookDay = null;
        target.facilities1 = null;
        target.facilities2 = null;
        target.facilities3 = null;
        target.facilities4 = null;
        target.facilities5 = null;
        target.pingtai_linear = null;
        target.commentListView = null;
    }
}
