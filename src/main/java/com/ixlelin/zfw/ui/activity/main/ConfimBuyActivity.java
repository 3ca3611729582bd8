/*
 * Runs the purchase-confirmation screen as a bottom-anchored window. initData reads the product
 * from the launching Intent, computes a fee and total for display, and wires the keyboard and
 * password input. onResume fetches the account balance on each resume. The buy button stays
 * disabled until the agreement box is toggled on, then needs a set payment password. It either
 * opens recharge, shows the password pane, or places the order directly when the stored "2hour"
 * time is under two hours old. The confirmation pane and the payment pane are shown one at a time,
 * and the click handlers, back key and refresh switch between them.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.ui.view.RefreshView;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

import java.text.DecimalFormat;

public class ConfimBuyActivity extends BaseActivity implements RefreshView {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.charge)
    TextView charge;//交易手续费
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.show_check)
    LinearLayout showCheck;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;

    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    @Bind(R.id.buy_check)
    ImageView buyCheck;


    /**
     * Set only through formatAmount, so it holds a display string with grouping commas such as
     * "1,234.50" rather than a parseable number.
     */
    private String totalAmount; // 总价

    String productCode;
    String unitPrice;
    String mTime; // 单位价格 时间
    /**
     * Starts at 0; buy_confim opens recharge only once this has been set to 1.
     */
    int needRecharge = 0;
    /**
     * 0 means the agreement box is unchecked and 1 means checked; ll_buy_check flips it and
     * buy_confim's clickability follows it.
     */
    private int agreeChecked = 0;  //勾选
    private String mName;
    private float mRate = 0;//交易费率
    /**
     * getStringExtra returns null when the extra is absent, so this "0" default can be replaced by
     * null.
     */
    private String detailFlag = "0"; //是否是详情页点击购买，1为点击购买

    @Override
    protected BasePresenter createPresenter() {
        return createTradePresenter();
    }

    protected TradePresenter createTradePresenter() {
        return new TradePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_buy;
    }

    /**
     * Supplies twelve key labels to the custom keyboard in the order given.
     */
    private final static String[] NUMBER_KEYS = {"1", "2", "3", "4",
            "5", "6", "7", "8", "9", "0", "0", "0"};

    @Override
    protected void initData() {
        initView();
        keyboard.setKeyboardKeys(NUMBER_KEYS);
        // The buy button starts disabled with greyed colours; only the ll_buy_check branch of
        // onClick makes it clickable.
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            productCode = getIntent().getStringExtra("code");
            unitPrice = getIntent().getStringExtra("price");
            mTime = getIntent().getStringExtra("time");
            detailFlag = getIntent().getStringExtra("isDetail");

        }

        // When opened from a detail page with isDetail "1", the screen skips confirmation and
        // opens directly on the password pane.
        if (detailFlag != null && "1".equals(detailFlag)) {
            confirmLl.setVisibility(View.GONE);
            payLl.setVisibility(View.VISIBLE);
            // A view holds a single click listener, so whichever of this and the binder's listener
            // is set last handles pay_backimg clicks.
            payBackimg.setOnClickListener(new ConfimBuyFinishClickListener(this));
        }

        // The price section is filled only when a name was passed. unitPrice and mTime are then
        // parsed as floats in every fee and total computation below.
        if (!StringUtils.isEmpty(mName)) {

            float mCharge = 0;
            // A non-empty user rate takes precedence. A positive rate charges unitPrice*mTime*rate
            // with a floor of 0.01, and a zero or negative rate charges nothing. With no rate,
            // 0.003 is used with the same floor. Example: price 2, time 10, rate 0.003 gives
            // 20*0.003 = 0.06, total 20.06; price 1, time 1 gives 0.003, raised to 0.01, total
            // 1.01.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !("").equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());//交易费率
                if (mRate > 0) {
                    if (Float.parseFloat(unitPrice) * Float.parseFloat(mTime) * mRate <= 0.01f) {
                        mCharge = 0.01f;
                    } else {
                        mCharge = Float.parseFloat(unitPrice) * Float.parseFloat(mTime) * mRate;
                    }
                } else if (mRate == 0) {
                    mCharge = 0;
                } else {
                    mCharge = 0;
                }
            } else {
                if (Float.parseFloat(unitPrice) * Float.parseFloat(mTime) * 0.003f <= 0.01f) {
                    mCharge = 0.01f;
                } else {
                    mCharge = Float.parseFloat(unitPrice) * Float.parseFloat(mTime) * 0.003f;
                }
            }

            totalAmount = formatAmount(Float.parseFloat(unitPrice) * Float.parseFloat(mTime) + mCharge);
            name.setText(mName+" ("+productCode+")");
            price.setText(unitPrice + getString(R.string.house_per_day));
            time.setText(mTime + getString(R.string.house_day));
            totalPrice.setText(totalAmount + "元");
            // The fee note appears only for a positive fee, which happens whenever a fee was
            // charged, since the floor makes any charged fee at least 0.01.
            if (mCharge > 0) {
                charge.setText("(含交易手续费" + formatAmount(mCharge) + "元)");
            } else {
                charge.setText("");
            }

        }
        // Both listeners receive this activity, linking keyboard presses and completed password
        // input back to this screen.
        keyboard.setOnClickKeyboardListener(new ConfimBuyKeyboardListener(this));
        payEditText.setOnInputFinishedListener(new ConfimBuyPasswordListener(this));
    }


    /**
     * 弹框的宽度 高度
     */
    private void initView() {
        // Clearing the decor padding and setting MATCH_PARENT width, WRAP_CONTENT height and
        // BOTTOM gravity makes the window a full-width sheet pinned to the bottom edge.
        // ColorDrawable(0) makes the area around it transparent.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //get the current window attributes
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //set the new dialog's width
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //set the new dialog's height
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        /** Make dialog come with transparent background */
        window.setBackgroundDrawable(new ColorDrawable(0));
        //apply the updated attributes
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.ll_backimg, R.id.buy_confim, R.id.ll_buy_check, R.id.forget_password, R.id.close, R.id.tv_fenxiang, R.id.tv_chengnuo})
    public void onClick(View view) {
        // A fresh Intent is built for every click, but only the branches that start another screen
        // use it.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
            case R.id.close:
                AppNavigator.pop(this);
                break;
            case R.id.ll_buy_check:
                // Toggling on enables the buy button and swaps the check image. Toggling off
                // reverses both, restoring the same disabled colours initData applies.
                if (agreeChecked == 0) {
                    agreeChecked = 1;
//                    购买按钮为可点击
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                    buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_selector));

                } else {
                    agreeChecked = 0;
//                    购买按钮不可点击
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            case R.id.tv_fenxiang://风险提示函
                // The current time in milliseconds is appended as a query value, so each request
                // uses a different URL.
                mIntent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/risk_prompt.html?time=" + System.currentTimeMillis());
                mIntent.putExtra("roadlineThemeTitle", "风险提示函");
                mIntent.putExtra("logo", R.mipmap.share_trade);
                mIntent.setClass(this, WebViewActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_chengnuo://承诺函
                mIntent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/buyer_promise.html?time=" + System.currentTimeMillis());
                mIntent.putExtra("roadlineThemeTitle", "承诺函");
                mIntent.putExtra("logo", R.mipmap.share_trade);
                mIntent.setClass(this, WebViewActivity.class);
                startActivity(mIntent);
                break;
            case R.id.buy_confim:
                // Buying needs a login model whose userPayStats is "1"; otherwise the user is sent
                // to set a payment password.
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    if (needRecharge == 1) {
                        mIntent.setClass(this, RechargeActivity.class);
                        startActivity(mIntent);
                    } else {
                        long hour2 = PrefsUtils.INSTANCE.get("2hour", 0l);
                        // The "2hour" preference holds a millisecond timestamp. When it is unset
                        // (0) or at least 7,200,000 ms old, the password pane is shown. Otherwise
                        // entrustBuy runs at once with an empty password argument. Example: stored
                        // 1,000,000 and now 8,000,000 gives 7,000,000 ms elapsed, under the limit,
                        // so the order goes straight through.
                        if (hour2 <= 0 || System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0l) >= 2 * 60 * 60 * 1000) {
                            confirmLl.setVisibility(View.GONE);
                            payLl.setVisibility(View.VISIBLE);
                        } else {
                            ((TradePresenter) presenter).entrustBuy(productCode, unitPrice, mTime, "");//委托买单(参数：商品code，单位价格)
                        }

                    }
                } else {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    mIntent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.forget_password:
                mIntent.setClass(this, PayPwdForgetActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from RechargeActivity, so the balance is
        // fetched again each time this screen comes back.
        addSubscription(ApiService2.mainService.getMoneyManager(), new ConfimBuyBalanceCallback(this));
    }

    /**
     * Checks price first, then time, showing a toast for the first value that is not above zero
     * and returning false. It returns true only when both parsed values are positive.
     */
    final boolean validateInput() {
        boolean valid = false;
        if (Float.parseFloat(unitPrice) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
        } else if (Float.parseFloat(mTime) <= 0) {
            ToastUtils.showShort(this, "时间不能为0");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 格式化浮点数，整数部分每隔3个数加一个逗号
     */
    public static String formatAmount(float d) {
        DecimalFormat Formatter = new DecimalFormat("#,##0.00");
        return Formatter.format(d);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on ACTION_DOWN in every case. From the confirmation pane it
        // closes the screen. From the payment pane it closes the screen only for detail-page
        // entry, otherwise it returns to confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按返回键时

            if (confirmLl.isShown()) {
                AppNavigator.pop(this);
            } else if (payLl.isShown()) {
                if (detailFlag != null && "1".equals(detailFlag)) {
                    AppNavigator.pop(this);
                } else {
                    confirmLl.setVisibility(View.VISIBLE);
                    payLl.setVisibility(View.GONE);
                }
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.pay_backimg)
    public void onClick() {
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }

}
