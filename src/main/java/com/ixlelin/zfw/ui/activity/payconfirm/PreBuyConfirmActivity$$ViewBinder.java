/*
 * Wires PreBuyConfirmActivity to its inflated layout. bind looks up each required view by resource
 * id, casts it to the field's widget type and stores it on the activity. For each of the 13
 * clickable ids it also attaches a new listener built from this binder and the activity. unbind
 * clears the 29 view fields again but leaves those listeners on the views. Field names and cast
 * types must stay in step with the activity's @Bind declarations and the layout, or binding fails.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

/**
 * T is bounded to PreBuyConfirmActivity so bind can assign the activity's package-private view
 * fields directly from the same package.
 */
public class PreBuyConfirmActivity$$ViewBinder<T extends PreBuyConfirmActivity> implements ButterKnife.ViewBinder<T> {
   public PreBuyConfirmActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T activity, Object source) {
      // findRequiredView fails with a message built from the description text when the id is
      // absent from source; for clickable views the result is kept in view, so the listener goes
      // on the same object the field now refers to.
      View view = (View)finder.findRequiredView(source, R.id.prebuy_close, "field \'prebuyClose\' and method \'onViewClicked\'");
      activity.prebuyClose = (LinearLayout)finder.castView(view, R.id.prebuy_close, "field \'prebuyClose\'");
      // PreBuyClickListenerOne hands this click to onViewClicked, which closes the screen for the
      // prebuy_close id.
      view.setOnClickListener(new PreBuyClickListenerOne(this, activity));
      // Views with no click handler are found and cast in one expression; no local is needed
      // because nothing else is attached to them.
      activity.popTotalPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pop_total_price, "field \'popTotalPrice\'"), R.id.pop_total_price, "field \'popTotalPrice\'");
      // view is reused for the next clickable lookup; the previous view already holds its
      // listener, so overwriting the local loses nothing.
      view = (View)finder.findRequiredView(source, R.id.time_reduce, "field \'timeReduce\' and method \'onViewClicked\'");
      activity.timeReduce = (ImageView)finder.castView(view, R.id.time_reduce, "field \'timeReduce\'");
      view.setOnClickListener(new PreBuyClickListenerSix(this, activity));
      activity.time = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.time, "field \'time\'"), R.id.time, "field \'time\'");
      view = (View)finder.findRequiredView(source, R.id.time_add, "field \'timeAdd\' and method \'onViewClicked\'");
      activity.timeAdd = (ImageView)finder.castView(view, R.id.time_add, "field \'timeAdd\'");
      view.setOnClickListener(new PreBuyClickListenerSeven(this, activity));
      activity.tvNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field \'tvNum\'"), R.id.tv_num, "field \'tvNum\'");
      view = (View)finder.findRequiredView(source, R.id.ll_canbuynum, "field \'llCanbuynum\' and method \'onViewClicked\'");
      activity.llCanbuynum = (LinearLayout)finder.castView(view, R.id.ll_canbuynum, "field \'llCanbuynum\'");
      view.setOnClickListener(new PreBuyClickListenerEight(this, activity));
      view = (View)finder.findRequiredView(source, R.id.prebuy_confim, "field \'prebuyConfim\' and method \'onViewClicked\'");
      activity.prebuyConfim = (TextView)finder.castView(view, R.id.prebuy_confim, "field \'prebuyConfim\'");
      // onViewClicked handles the prebuy_confim id by running checkInput and, only if it passes,
      // submitPurchase.
      view.setOnClickListener(new PreBuyClickListenerNine(this, activity));
      activity.prebuyLl = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.prebuy_ll, "field \'prebuyLl\'"), R.id.prebuy_ll, "field \'prebuyLl\'");
      view = (View)finder.findRequiredView(source, R.id.ll_backimg, "field \'llBackimg\' and method \'onViewClicked\'");
      activity.llBackimg = (LinearLayout)finder.castView(view, R.id.ll_backimg, "field \'llBackimg\'");
      view.setOnClickListener(new PreBuyClickListenerTen(this, activity));
      view = (View)finder.findRequiredView(source, R.id.container_more, "field \'containerMore\' and method \'onViewClicked\'");
      activity.containerMore = (LinearLayout)finder.castView(view, R.id.container_more, "field \'containerMore\'");
      view.setOnClickListener(new PreBuyClickListenerEleven(this, activity));
      activity.preBuyPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pre_buy_price, "field \'preBuyPrice\'"), R.id.pre_buy_price, "field \'preBuyPrice\'");
      activity.preBuyTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pre_buy_time, "field \'preBuyTime\'"), R.id.pre_buy_time, "field \'preBuyTime\'");
      activity.preBuyJinge = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pre_buy_jinge, "field \'preBuyJinge\'"), R.id.pre_buy_jinge, "field \'preBuyJinge\'");
      activity.preBuyShouxufei = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pre_buy_shouxufei, "field \'preBuyShouxufei\'"), R.id.pre_buy_shouxufei, "field \'preBuyShouxufei\'");
      // buyCheck is only the image that shows the agreement state; the tap target for that toggle
      // is ll_buy_check, bound next.
      activity.buyCheck = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.buy_check, "field \'buyCheck\'"), R.id.buy_check, "field \'buyCheck\'");
      view = (View)finder.findRequiredView(source, R.id.ll_buy_check, "field \'llBuyCheck\' and method \'onViewClicked\'");
      activity.llBuyCheck = (LinearLayout)finder.castView(view, R.id.ll_buy_check, "field \'llBuyCheck\'");
      view.setOnClickListener(new PreBuyClickListenerTwelve(this, activity));
      view = (View)finder.findRequiredView(source, R.id.tv_fenxiang, "field \'tvFenxiang\' and method \'onViewClicked\'");
      activity.tvFenxiang = (TextView)finder.castView(view, R.id.tv_fenxiang, "field \'tvFenxiang\'");
      view.setOnClickListener(new PreBuyClickListenerThirteen(this, activity));
      view = (View)finder.findRequiredView(source, R.id.tv_chengnuo, "field \'tvChengnuo\' and method \'onViewClicked\'");
      activity.tvChengnuo = (TextView)finder.castView(view, R.id.tv_chengnuo, "field \'tvChengnuo\'");
      // PreBuyClickListenerTwo, like One, forwards to onViewClicked, which opens the promise
      // document page for this id.
      view.setOnClickListener(new PreBuyClickListenerTwo(this, activity));
      view = (View)finder.findRequiredView(source, R.id.buy_confim, "field \'buyConfim\' and method \'onViewClicked\'");
      activity.buyConfim = (TextView)finder.castView(view, R.id.buy_confim, "field \'buyConfim\'");
      // The listener is attached even though initData starts buyConfim unclickable; the
      // ll_buy_check toggle switches its clickability later.
      view.setOnClickListener(new PreBuyClickListenerThree(this, activity));
      activity.confirmLl = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.confirm_ll, "field \'confirmLl\'"), R.id.confirm_ll, "field \'confirmLl\'");
      view = (View)finder.findRequiredView(source, R.id.pay_backimg, "field \'payBackimg\' and method \'onViewClicked\'");
      activity.payBackimg = (LinearLayout)finder.castView(view, R.id.pay_backimg, "field \'payBackimg\'");
      view.setOnClickListener(new PreBuyClickListenerFour(this, activity));
      // PayEditText_pay and Keyboard_pay are cast to the app's own widget classes, so a layout
      // with other view types at these ids fails at castView.
      activity.payEditText = (PayEditText)finder.castView((View)finder.findRequiredView(source, R.id.PayEditText_pay, "field \'payEditText\'"), R.id.PayEditText_pay, "field \'payEditText\'");
      activity.personMoney = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_money, "field \'personMoney\'"), R.id.person_money, "field \'personMoney\'");
      activity.textPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_price, "field \'textPrice\'"), R.id.text_price, "field \'textPrice\'");
      view = (View)finder.findRequiredView(source, R.id.forget_password, "field \'forgetPassword\' and method \'onViewClicked\'");
      activity.forgetPassword = (TextView)finder.castView(view, R.id.forget_password, "field \'forgetPassword\'");
      view.setOnClickListener(new PreBuyClickListenerFive(this, activity));
      activity.keyboard = (Keyboard)finder.castView((View)finder.findRequiredView(source, R.id.Keyboard_pay, "field \'keyboard\'"), R.id.Keyboard_pay, "field \'keyboard\'");
      activity.payLl = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.pay_ll, "field \'payLl\'"), R.id.pay_ll, "field \'payLl\'");
      activity.house_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.house_name, "field \'house_name\'"), R.id.house_name, "field \'house_name\'");
   }

   @Override
   public void unbind(T activity) {
      // Nulls exactly the 29 fields that bind assigned so the activity no longer holds its views;
      // the click listeners set in bind stay on the views and still reference the activity.
      activity.prebuyClose = null;
      activity.popTotalPrice = null;
      activity.timeReduce = null;
      activity.time = null;
      activity.timeAdd = null;
      activity.tvNum = null;
      activity.llCanbuynum = null;
      activity.prebuyConfim = null;
      activity.prebuyLl = null;
      activity.llBackimg = null;
      activity.containerMore = null;
      activity.preBuyPrice = null;
      activity.preBuyTime = null;
      activity.preBuyJinge = null;
      activity.preBuyShouxufei = null;
      activity.buyCheck = null;
      activity.llBuyCheck = null;
      activity.tvFenxiang = null;
      activity.tvChengnuo = null;
      activity.buyConfim = null;
      activity.confirmLl = null;
      activity.payBackimg = null;
      activity.payEditText = null;
      activity.personMoney = null;
      activity.textPrice = null;
      activity.forgetPassword = null;
      activity.keyboard = null;
      activity.payLl = null;
      activity.house_name = null;
   }
}
