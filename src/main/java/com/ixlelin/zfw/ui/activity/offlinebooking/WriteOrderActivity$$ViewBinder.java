/*
 * Binds WriteOrderActivity's views by id into its fields and attaches click listeners. bind looks
 * up each id in the source, casts the view to the type the target field declares and assigns it.
 * Seven views also get their own WriteOrderClickListener variant, each built with this binder and
 * the target. unbind nulls all 22 fields so the activity drops its view references.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.ListViewForScrollView;

public class WriteOrderActivity$$ViewBinder<T extends WriteOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from source, and castView throws when the view
   * has the wrong type. The quoted description names the field, and the method where there is one,
   * in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the found view between lookup and setOnClickListener for ids that also take a
    // listener. Ids without a listener are looked up and cast inline.
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The back button gets the first listener variant.
    view.setOnClickListener(new WriteOrderClickListener(this,target));
    // Plain display views such as the title, house image and texts are only assigned and get no
    // listener.
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.houseImg = finder.castView(finder.findRequiredView(source, R.id.house_img, "field 'houseImg'"), R.id.house_img, "field 'houseImg'");
    target.houseIntro = finder.castView(finder.findRequiredView(source, R.id.house_intro, "field 'houseIntro'"), R.id.house_intro, "field 'houseIntro'");
    target.houseType = finder.castView(finder.findRequiredView(source, R.id.house_type, "field 'houseType'"), R.id.house_type, "field 'houseType'");
    target.orderDays = finder.castView(finder.findRequiredView(source, R.id.order_days, "field 'orderDays'"), R.id.order_days, "field 'orderDays'");
    target.startDate = finder.castView(finder.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'");
    // The start-date and end-date rows are clickable, with variants 2 and 3. The day and detail
    // TextViews inside them are only bound for display.
    view = finder.findRequiredView(source, R.id.linear_start_date, "field 'linearStartDate' and method 'onClick'");
    target.linearStartDate = finder.castView(view, R.id.linear_start_date, "field 'linearStartDate'");
    view.setOnClickListener(new WriteOrderClickListener2(this,target));
    target.startDateDetails = finder.castView(finder.findRequiredView(source, R.id.start_date_details, "field 'startDateDetails'"), R.id.start_date_details, "field 'startDateDetails'");
    target.endDate = finder.castView(finder.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'");
    view = finder.findRequiredView(source, R.id.linear_end_date, "field 'linearEndDate' and method 'onClick'");
    target.linearEndDate = finder.castView(view, R.id.linear_end_date, "field 'linearEndDate'");
    view.setOnClickListener(new WriteOrderClickListener3(this,target));
    target.endDateDetails = finder.castView(finder.findRequiredView(source, R.id.end_date_details, "field 'endDateDetails'"), R.id.end_date_details, "field 'endDateDetails'");
    target.orderNum = finder.castView(finder.findRequiredView(source, R.id.order_num, "field 'orderNum'"), R.id.order_num, "field 'orderNum'");
    target.linear_add = finder.castView(finder.findRequiredView(source, R.id.linear_add, "field 'linear_add'"), R.id.linear_add, "field 'linear_add'");
    // castView takes its result type from the assignment, so img_add becomes whatever type the
    // target declares, a LinearLayout in WriteOrderActivity.
    view = finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
    view.setOnClickListener(new WriteOrderClickListener4(this,target));
    // linear_add2 gets its own variant even though it shares a case with img_add in the activity's
    // switch.
    view = finder.findRequiredView(source, R.id.linear_add2, "field 'linear_add2' and method 'onClick'");
    target.linear_add2 = finder.castView(view, R.id.linear_add2, "field 'linear_add2'");
    view.setOnClickListener(new WriteOrderClickListener5(this,target));
    target.list = finder.castView(finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    // The booker EditText also receives a click listener, so taps on it are routed as clicks in
    // addition to normal text entry.
    view = finder.findRequiredView(source, R.id.edit_order_person, "field 'editOrderPerson' and method 'onClick'");
    target.editOrderPerson = finder.castView(view, R.id.edit_order_person, "field 'editOrderPerson'");
    view.setOnClickListener(new WriteOrderClickListener6(this,target));
    target.orderPersonPhone = finder.castView(finder.findRequiredView(source, R.id.order_person_phone, "field 'orderPersonPhone'"), R.id.order_person_phone, "field 'orderPersonPhone'");
    target.payDays = finder.castView(finder.findRequiredView(source, R.id.pay_days, "field 'payDays'"), R.id.pay_days, "field 'payDays'");
    // The submit button gets the seventh variant.
    view = finder.findRequiredView(source, R.id.order_submit, "field 'orderSubmit' and method 'onClick'");
    target.orderSubmit = finder.castView(view, R.id.order_submit, "field 'orderSubmit'");
    view.setOnClickListener(new WriteOrderClickListener7(this,target));
    // payType is bound last and has no listener.
    target.payType = finder.castView(finder.findRequiredView(source, R.id.pay_type, "field 'payType'"), R.id.pay_type, "field 'payType'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. The views keep the listeners set in
   * bind.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.llTitle = null;
    target.houseImg = null;
    target.houseIntro = null;
    target.houseType = null;
    target.orderDays = null;
    target.startDate = null;
    target.linearStartDate = null;
    target.startDateDetails = null;
    target.endDate = null;
    target.linearEndDate = null;
    target.endDateDetails = null;
    target.orderNum = null;
    target.linear_add = null;
    target.img_add = null;
    target.linear_add2 = null;
    target.list = null;
    target.editOrderPerson = null;
    target.orderPersonPhone = null;
    target.payDays = null;
    target.orderSubmit = null;
    target.payType = null;
  }
}
