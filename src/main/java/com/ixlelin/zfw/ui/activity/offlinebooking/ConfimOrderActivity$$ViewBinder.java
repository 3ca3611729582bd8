/*
 * Connects each view field of ConfimOrderActivity to the matching view in the inflated layout,
 * attaches click listeners, and clears those fields again on unbind. bind looks up each id through
 * the ButterKnife Finder on source, casts the view to the field's declared type and stores it on
 * target. Four ids also get a listener built from this binder and the target. bind must run before
 * the activity touches any of its view fields, and after unbind those fields are null.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

public class ConfimOrderActivity$$ViewBinder<T extends ConfimOrderActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here with
     * the quoted description rather than leaving a null field. castView likewise fails when the
     * found view is not the expected widget type.
     */
    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Holds a found view only where it is needed twice: once for the field cast and once to
        // attach a click listener.
        View view;

        target.houseDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_details, "field 'houseDetails'"), R.id.house_details, "field 'houseDetails'");

        target.checkinDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.checkin_details, "field 'checkinDetails'"), R.id.checkin_details, "field 'checkinDetails'");

        target.payDays = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_days, "field 'payDays'"), R.id.pay_days, "field 'payDays'");

        // buy_confim is both a field and a click source, so it is looked up once and the same view
        // receives the listener.
        view = (View) finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");

        target.buyConfim = (TextView) finder.castView(view, R.id.buy_confim, "field 'buyConfim'");

        view.setOnClickListener(new BuyConfimClickListener(this, target));

        target.confirmLl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");

        target.payEditText = (PayEditText) finder.castView((View) finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'"), R.id.PayEditText_pay, "field 'payEditText'");

        view = (View) finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");

        target.forgetPassword = (TextView) finder.castView(view, R.id.forget_password, "field 'forgetPassword'");

        view.setOnClickListener(new ForgetPasswordClickListener(this, target));

        target.keyboard = (Keyboard) finder.castView((View) finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'"), R.id.Keyboard_pay, "field 'keyboard'");

        target.payLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'"), R.id.pay_ll, "field 'payLl'");

        target.pay_weisheng_fee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_weisheng_fee, "field 'pay_weisheng_fee'"), R.id.pay_weisheng_fee, "field 'pay_weisheng_fee'");

        target.fee_not_enough = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fee_not_enough, "field 'fee_not_enough'"), R.id.fee_not_enough, "field 'fee_not_enough'");

        target.payType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_type, "field 'payType'"), R.id.pay_type, "field 'payType'");

        // order_close and ll_backimg are only click sources, so no field is set for them and
        // unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.order_close, "method 'onClick'");

        view.setOnClickListener(new OrderCloseClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");

        view.setOnClickListener(new BackClickListener(this, target));

    }

    /**
     * Clears the twelve fields that bind assigned, in the same order. The click listeners stay
     * attached to the views.
     */
    @Override

    public void unbind(T target) {

        target.houseDetails = null;

        target.checkinDetails = null;

        target.payDays = null;

        target.buyConfim = null;

        target.confirmLl = null;

        target.payEditText = null;

        target.forgetPassword = null;

        target.keyboard = null;

        target.payLl = null;

        target.pay_weisheng_fee = null;

        target.fee_not_enough = null;

        target.payType = null;

    }

}
