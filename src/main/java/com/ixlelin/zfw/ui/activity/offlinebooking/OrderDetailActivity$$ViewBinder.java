/*
 * Copies the activity's layout views into its fields and attaches click listeners to the two
 * tappable views. bind does one find-then-cast pair per field against the given source, reusing a
 * single local view variable. It attaches a listener right after casting the back button and the
 * contact text. unbind undoes only the field assignments. Each @Bind field of the activity has a
 * pair in bind and a null assignment in unbind.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Generic over subclasses of the activity so one binder serves them. It writes the target's fields
 * directly, which is why those fields are package-private in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing and puts the quoted description in its message,
   * so a layout lacking any of these ids fails here instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are separate steps: the cast checks the view against the field's declared
    // type, so an id that points at a different widget class fails at the cast under the field's
    // name.
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    // The description names both the field and the onClick method because this view serves both;
    // it is one of the two ids listed in the activity's @OnClick.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The listener is attached to the found view after the field is set and is built from this
    // binder and the target.
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.order_remind, "field 'orderRemind'");
    target.orderRemind = finder.castView(view, R.id.order_remind, "field 'orderRemind'");
    view = finder.findRequiredView(source, R.id.linear_house_details, "field 'linearHouseDetails'");
    target.linearHouseDetails = finder.castView(view, R.id.linear_house_details, "field 'linearHouseDetails'");
    view = finder.findRequiredView(source, R.id.house_intro, "field 'houseIntro'");
    target.houseIntro = finder.castView(view, R.id.house_intro, "field 'houseIntro'");
    view = finder.findRequiredView(source, R.id.house_img, "field 'houseImg'");
    target.houseImg = finder.castView(view, R.id.house_img, "field 'houseImg'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.order_days, "field 'orderDays'");
    target.orderDays = finder.castView(view, R.id.order_days, "field 'orderDays'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'orderType'");
    target.orderType = finder.castView(view, R.id.order_type, "field 'orderType'");
    view = finder.findRequiredView(source, R.id.order_person, "field 'orderPerson'");
    target.orderPerson = finder.castView(view, R.id.order_person, "field 'orderPerson'");
    view = finder.findRequiredView(source, R.id.house_address, "field 'houseAddress'");
    target.houseAddress = finder.castView(view, R.id.house_address, "field 'houseAddress'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'orderDate'");
    target.orderDate = finder.castView(view, R.id.order_date, "field 'orderDate'");
    view = finder.findRequiredView(source, R.id.order_cancle_deteal, "field 'orderCancleDeteal'");
    target.orderCancleDeteal = finder.castView(view, R.id.order_cancle_deteal, "field 'orderCancleDeteal'");
    view = finder.findRequiredView(source, R.id.order_contact, "field 'orderContact' and method 'onClick'");
    target.orderContact = finder.castView(view, R.id.order_contact, "field 'orderContact'");
    // The contact view gets its own listener class, separate from the back button's, again built
    // from this binder and the target.
    view.setOnClickListener(new OrderDetailTapListener(this, target));
    view = finder.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn'");
    target.orderPayBtn = finder.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'");
    // The description strings quote field names exactly as declared, snake_case included, so
    // renaming a field in the activity has to be mirrored in both bind and unbind.
    view = finder.findRequiredView(source, R.id.checkin_linear, "field 'checkin_linear'");
    target.checkin_linear = finder.castView(view, R.id.checkin_linear, "field 'checkin_linear'");
    view = finder.findRequiredView(source, R.id.ll_order_money, "field 'll_order_money'");
    target.ll_order_money = finder.castView(view, R.id.ll_order_money, "field 'll_order_money'");
    view = finder.findRequiredView(source, R.id.house_worth, "field 'houseWorth'");
    target.houseWorth = finder.castView(view, R.id.house_worth, "field 'houseWorth'");
    view = finder.findRequiredView(source, R.id.house_extraChange, "field 'house_extraChange'");
    target.house_extraChange = finder.castView(view, R.id.house_extraChange, "field 'house_extraChange'");
    view = finder.findRequiredView(source, R.id.ll_order_time, "field 'll_order_time'");
    target.ll_order_time = finder.castView(view, R.id.ll_order_time, "field 'll_order_time'");
    view = finder.findRequiredView(source, R.id.order_pay_days, "field 'orderPayDays'");
    target.orderPayDays = finder.castView(view, R.id.order_pay_days, "field 'orderPayDays'");
    view = finder.findRequiredView(source, R.id.house_worth2, "field 'house_worth2'");
    target.house_worth2 = finder.castView(view, R.id.house_worth2, "field 'house_worth2'");
    view = finder.findRequiredView(source, R.id.ll_time_extraChange, "field 'll_time_extraChange'");
    target.ll_time_extraChange = finder.castView(view, R.id.ll_time_extraChange, "field 'll_time_extraChange'");
    view = finder.findRequiredView(source, R.id.house_extraChange2, "field 'house_extraChange2'");
    target.house_extraChange2 = finder.castView(view, R.id.house_extraChange2, "field 'house_extraChange2'");
  }

  /**
   * Only the field references are cleared, so the target no longer holds the views; the views
   * themselves and the listeners set in bind are not touched.
   */
  @Override public void unbind(T target) {
    target.imgStatus = null;
    target.llBackimg = null;
    target.orderStatus = null;
    target.orderRemind = null;
    target.linearHouseDetails = null;
    target.houseIntro = null;
    target.houseImg = null;
    target.orderTime = null;
    target.orderDays = null;
    target.orderType = null;
    target.orderPerson = null;
    target.houseAddress = null;
    target.orderNumber = null;
    target.orderDate = null;
    target.orderCancleDeteal = null;
    target.orderContact = null;
    target.orderPayBtn = null;
    target.checkin_linear = null;
    target.ll_order_money = null;
    target.houseWorth = null;
    target.house_extraChange = null;
    target.ll_order_time = null;
    target.orderPayDays = null;
    target.house_worth2 = null;
    target.ll_time_extraChange = null;
    target.house_extraChange2 = null;
  }
}
