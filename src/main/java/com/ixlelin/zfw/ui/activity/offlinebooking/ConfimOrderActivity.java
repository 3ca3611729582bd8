/*
 * Shows a bottom-anchored screen that either confirms a new booking or, when an order id is given,
 * shows the pay panel with the password input and keyboard. initData sizes the window, reads the
 * booking fields from the Intent extras, wires the keyboard and password input to listeners,
 * creates the shared handler and requests the purse balance. onResume then picks the panel:
 * without orderId it fills the confirm panel and computes the cleaning fee, and with orderId it
 * shows the pay panel only when the logged-in user's pay status is "1". Tapping confirm either
 * submits the booking or opens recharge, depending on balanceState, while close, back and the
 * hardware back key share one exit rule.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.ui.view.RefreshView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;


public class ConfimOrderActivity extends BaseActivity implements RefreshView {

    @Bind(R.id.house_details)
    TextView houseDetails;//房屋信息
    @Bind(R.id.checkin_details)
    TextView checkinDetails;//入住信息
    @Bind(R.id.pay_days)
    TextView payDays;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.confirm_ll)
    RelativeLayout confirmLl;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_weisheng_fee)
    TextView pay_weisheng_fee;
    @Bind(R.id.fee_not_enough)
    TextView fee_not_enough;
    @Bind(R.id.pay_type)
    TextView payType;

    /**
     * onClick compares balanceState with 1: a value of 1 submits the booking, and any other value,
     * including the default 0 while it is still unset, sends the user to recharge.
     */
    int balanceState;//账户余额状态
    double balance;//账户的余额

    //keyboard的所有数字键盘的value和所对应的String形式的数组
    private static final String[] keyboardKeys = {"1", "2", "3",
            "4", "5", "6", "7", "8", "9", "0", "0", "0"};
    /**
     * This field is static, so a later instance's initData replaces the handler an earlier one
     * created.
     */
    public static Handler handler;
    /**
     * All of these are filled from the Intent extras in initData. Every one except houseDetail,
     * checkInDetail and extraChange is forwarded unchanged to addBookingOrder, and
     * bookingTimesSecondsLong and extraChange also drive the fee computed in onResume.
     */
    private String positionPrice, bookingTimesSecondsLong, checkInStartDate, checkInEndDate, userName, userTel, hotelGuestsNames,
            bookingCalendarDate, houseDetail, checkInDetail, orderType, extraChange, investorsCode;

    /**
     * 进入该界面的来源，默认值为0
     */
    int payFromWhich;
    /**
     * 订单号，不为空时显示支付界面
     */
    String orderId;
    /**
     * 附加费用：天数乘以每天的费用
     */
    double weishengFee = 0;
    /**
     * The fee sent to addBookingOrder as text. onResume sets it to String.valueOf(weishengFee), or
     * to "0" when the day count or per-day charge is missing.
     */
    private String feeAmount = "0";

    /**
     * Counts onResume calls on this instance. For sources 1 and 2 it tells the first visit apart
     * from the return after the pay-password setup screen.
     */
    private int resumeCount = 0;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_order;
    }

    @Override
    protected void initData() {
        initView();
        keyboard.setKeyboardKeys(keyboardKeys);
        if (getIntent() != null) {
            investorsCode = getIntent().getStringExtra("investorsCode");
            positionPrice = getIntent().getStringExtra("positionPrice");
            bookingTimesSecondsLong = getIntent().getStringExtra("bookingTimesSecondsLong");
            checkInStartDate = getIntent().getStringExtra("checkInStartDate");
            checkInEndDate = getIntent().getStringExtra("checkInEndDate");
            userName = getIntent().getStringExtra("userName");
            userTel = getIntent().getStringExtra("userTel");
            hotelGuestsNames = getIntent().getStringExtra("hotelGuestsNames");
            bookingCalendarDate = getIntent().getStringExtra("bookingCalendarDate");
            houseDetail = getIntent().getStringExtra("house_details");
            checkInDetail = getIntent().getStringExtra("chcekIn_details");
            // Defaults to 0 when absent, which matches none of the 1, 2 or 3 branches in onResume
            // or the exit handlers.
            payFromWhich = getIntent().getIntExtra("pay_from_which", 0);
            orderId = getIntent().getStringExtra("orderId");
            orderType = getIntent().getStringExtra("orderType");
            extraChange = getIntent().getStringExtra("extraChange");
        }
        keyboard.setOnClickKeyboardListener(new KeyboardKeyListener(this));
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));
        handler = new ConfirmOrderHandler(this);

        loadPayInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets the recharge flag on every resume. onClick sets it to 3 just before opening
        // RechargeActivity, so the value 3 lasts only until this screen resumes again.
        PrefsUtils.INSTANCE.put("recharge", (long) 0);

        resumeCount++;
        if (StringUtils.isEmpty(orderId)) {
            confirmLl.setVisibility(View.VISIBLE);
            payLl.setVisibility(View.GONE);

            houseDetails.setText(houseDetail);
            checkinDetails.setText(checkInDetail);

            if (!StringUtils.isEmpty(bookingTimesSecondsLong) && !StringUtils.isEmpty(extraChange)) {
                try {
                    // Example: 3 days with extraChange "20" gives 3 * 20.0 = 60.0, shown as
                    // "60.0元" and sent as "60.0". A day count that is not an integer, such as
                    // "2.5", throws here and leaves weishengFee, its text and feeAmount at their
                    // earlier values.
                    weishengFee = Integer.parseInt(bookingTimesSecondsLong) * Double.parseDouble(extraChange);
                    pay_weisheng_fee.setText(weishengFee + "元");
                    feeAmount = String.valueOf(weishengFee);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no day count or charge, the displayed fee is whatever weishengFee already
                // holds (0.0 on a fresh screen), while feeAmount is forced to "0".
                pay_weisheng_fee.setText(weishengFee + "元");
                feeAmount = "0";
            }
            // Order type "0" labels the row as an amount and shows the price. Any other type,
            // including null, shows the number of days instead.
            if ("0".equals(orderType)) {
                payType.setText("支付金额:");
                payDays.setText(positionPrice + "元");
            } else {
                payDays.setText(bookingTimesSecondsLong + "天");
            }

        } else {//有订单号的时候
            if (payFromWhich == 1 || payFromWhich == 2) {
                // This if/else-if pair has no braces, so it is the whole body of the source 1/2
                // branch. On the first resume, a user without a pay password goes to the setup
                // screen. On the second resume, the pay panel is shown if setup succeeded, or this
                // screen closes. Later resumes change nothing.
                if (resumeCount == 1)

                    if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                        //已经开通支付密码
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, SetPayPasswordActivity.class);
                        intent.putExtra("fromPager", ConfimOrderActivity.class.getName());
                        startActivity(intent);
                    }
                else if (resumeCount == 2) {
                    if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                        //已经开通支付密码
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    } else {
                        AppNavigator.pop(this);
                    }
                }
            } else if (payFromWhich == 3) {
                // Source 3 re-checks on every resume instead of counting. Without a pay password
                // it opens order detail rather than the setup screen.
                if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    //已经开通支付密码
                    confirmLl.setVisibility(View.GONE);
                    payLl.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("orderId", orderId);
                    intent.setClass(this, OrderDetailActivity.class);
                    startActivity(intent);
                    // Opens order detail, then after 400 ms closes the booking form and this
                    // screen.
                    AppUtils.runOnUIDelayed(new ActivityRestartRunnable(this), 400);
                }
            }
        }

    }

    /**
     * What the balance pays: the cleaning fee, plus the stay's price when the stay is paid with
     * money (order type "0").
     */
    double amountToPay() {
        // Example: weishengFee 60.0, orderType "0" and positionPrice "500" give 560.0. For other
        // order types, or a price that cannot be parsed, only the fee is returned.
        double amount = weishengFee;
        if ("0".equals(orderType) && !StringUtils.isEmpty(positionPrice)) {
            try {
                amount += Double.parseDouble(positionPrice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return amount;
    }

    private void initView() {
        // Stretches the window across the full width, wraps its height, pins it to the bottom and
        // makes its background transparent, so the layout sits as a panel at the bottom edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }

    protected TradePresenter buildPresenter() {
        return new TradePresenter(this);
    }

    @Override
    public void refresh() {

    }

    //加载支付相关信息
    public void loadPayInfo() {
        // Asks the purse service for the account money data; PurseBalanceCallback receives the
        // response.
        addSubscription(ApiService2.mainService.getMoneyManager(), new PurseBalanceCallback(ConfimOrderActivity.this));
    }

    @OnClick({R.id.buy_confim, R.id.order_close, R.id.ll_backimg, R.id.forget_password})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buy_confim:
                // Confirm submits the booking, with the feeAmount set in onResume, only when
                // balanceState is 1. Otherwise it sets the recharge flag and passes the current
                // balance to RechargeActivity.
                if (balanceState == 1) {
                    addSubscription(ApiService2.mainService.addBookingOrder(investorsCode, positionPrice, bookingTimesSecondsLong,
                            checkInStartDate, checkInEndDate, userName, userTel, hotelGuestsNames,
                            bookingCalendarDate, orderType, feeAmount), new BookingCallback(this));
                } else {
                    PrefsUtils.INSTANCE.put("recharge", (long) 3);
                    Intent intent = new Intent();
                    intent.setClass(this, RechargeActivity.class).putExtra("balance", balance);
                    startActivity(intent);
                }
                break;
            case R.id.forget_password:
                Intent intent = new Intent();
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.order_close:
            case R.id.ll_backimg:
                // Close and back buttons: when coming from source 3 with an order, go to order
                // detail and close the booking form and this screen after 400 ms.
                if (payFromWhich == 3 && !StringUtils.isEmpty(orderId)) {
                    Intent intentFinish = new Intent();
                    intentFinish.putExtra("orderId", orderId);
                    intentFinish.setClass(this, OrderDetailActivity.class);
                    startActivity(intentFinish);
                    AppUtils.runOnUIDelayed(new ActivityReloadRunnable(this), 400);
                } else {
                    AppNavigator.pop(this);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Like the close button, back from source 3 opens order detail, then closes the booking
        // form and this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (payFromWhich == 3 && !StringUtils.isEmpty(orderId)) {
                Intent orderDetailIntent = new Intent();
                orderDetailIntent.putExtra("orderId", orderId);
                orderDetailIntent.setClass(this, OrderDetailActivity.class);
                startActivity(orderDetailIntent);
                AppUtils.runOnUIDelayed(new ActivityRefreshRunnable(this), 400);
            } else {
                AppNavigator.pop(this);
            }
            // The back key-down is consumed in both branches, so the default back handling never
            // runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
