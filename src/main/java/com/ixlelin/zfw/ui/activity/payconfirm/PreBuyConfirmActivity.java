/*
 * Runs a bottom-anchored purchase dialog with three panels: prebuyLl for editing the time value,
 * confirmLl for accepting terms and confirming, and payLl for code entry on payEditText with the
 * on-screen Keyboard. onViewClicked swaps panels and drives the flow: prebuy_confim validates via
 * checkInput then calls submitPurchase; buy_confim needs a pay status of "1", then opens recharge,
 * orders through TradePresenter.entrustBuy, or shows payLl. onResume re-queries checkBuyNum each
 * time the screen returns. The static handler lives from initData until onDestroy.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.view.RefreshView;
import com.ixlelin.zfw.utils.HideUtil;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PreBuyConfirmActivity extends BaseActivity implements RefreshView {

    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.prebuy_confim)
    TextView prebuyConfim;
    @Bind(R.id.prebuy_ll)
    LinearLayout prebuyLl;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;

    @Bind(R.id.pre_buy_price)
    TextView preBuyPrice;
    @Bind(R.id.pre_buy_time)
    TextView preBuyTime;
    @Bind(R.id.pre_buy_jinge)
    TextView preBuyJinge;
    @Bind(R.id.pre_buy_shouxufei)
    TextView preBuyShouxufei;
    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @Bind(R.id.tv_chengnuo)
    TextView tvChengnuo;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.house_name)
    TextView house_name;
    /**
     * code comes from the intent and is sent with checkBuyNum and entrustBuy; price is shown in
     * textPrice, checked in checkInput and passed to entrustBuy.
     */
    String code;
    String price;
    /**
     * Sent to RechargeActivity as the balance extra from the buy_confim case.
     */
    float balance;//可用余额
    private static final String[] keyboardKeys = {"1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "0", "0", "0"};
    /**
     * Intent price kept apart for loadBalance, which onResume calls on every return to this
     * screen.
     */
    String originalPrice;
    /**
     * Holds an UpdateHandler bound to the current instance from initData until onDestroy sets it
     * to null, so other users must check for null.
     */
    public static Handler handler;
    //充值标志
    int rechargeFlag = 0;
    /**
     * 0 keeps buyConfim disabled, 1 enables it; only the ll_buy_check case flips it.
     */
    private int checkState = 0;
    private String name;
    float mRate = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_buy_confirm;
    }

    /**
     * Widgets are set up before the intent is read, and buyConfim starts greyed and unclickable;
     * the TextWatcher on time is added only when price is non-empty.
     */
    @Override
    protected void initData() {
        HideUtil.init(this);
        initView();
        keyboard.setKeyboardKeys(keyboardKeys);
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
            price = getIntent().getStringExtra("price");
            name = getIntent().getStringExtra("name");

            originalPrice = price;
        }
        house_name.setText(name);
        textPrice.setText("价格" + price + getString(R.string.house_per_day));
        if (!StringUtils.isEmpty(price)) {
            time.addTextChangedListener(new PriceTextWatcher(this));
        }
        keyboard.setOnClickKeyboardListener(new KeyboardKeyListener(this));
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));
        handler = new UpdateHandler(this);
    }

    /**
     * Turns the window into a bottom sheet: no decor padding, full width, content height, bottom
     * gravity and a fully transparent ColorDrawable(0) background.
     */
    private void initView() {
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp;
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setAttributes(lp);
    }

    /**
     * 输入检查
     */
    final boolean checkInput() {
        // Fails with a toast on the first broken rule: timeValue empty, price not above 0, or
        // timeValue not above 0; e.g. price "15.5" with timeValue "2" returns true, timeValue "0"
        // returns false. Both strings must parse as floats here.
        boolean isCondition = false;
        if (timeValue != null && !"".equals(timeValue)) {
            if (Float.parseFloat(price) <= 0) {
                isCondition = false;
                ToastUtils.showShort(this, "价格不能为0");
            } else {
                if (!"".equals(timeValue) && Float.parseFloat(timeValue) <= 0) {
                    isCondition = false;
                    ToastUtils.showShort(this, "时间不能为0");
                } else {
                    isCondition = true;
                }
            }
        } else {
            isCondition = false;
            ToastUtils.showShort(this, "时间不能为空");
        }
        return isCondition;
    }

    /**
     * Resets recharge to 0, which buy_confim sets to 2 before opening RechargeActivity, then
     * re-queries limits with the original price and moves the cursor to the end.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PrefsUtils.INSTANCE.put("recharge", 0L);
        loadBalance(originalPrice);
        time.setSelection(time.getText().length());
    }

    /**
     * Queries getMoneyManager through the activity's own subscription; PurseQueryCallback receives
     * the reply.
     */
    public void submitPurchase() {
        addSubscription(ApiService2.mainService.getMoneyManager(), new PurseQueryCallback(this));
    }


    /**
     * Skipped when not logged in; otherwise checkBuyNum gets this price and code, and
     * NumCheckCallback receives the reply along with the same price. presenter must be a
     * TradePresenter for the cast.
     */
    final void loadBalance(String price) {
        if (MyApplication.getInstance().isLogin()) {
            ((TradePresenter) presenter).addSubscription(ApiService2.mainService.checkBuyNum(price, code), new
                    NumCheckCallback(this, price));
        }
    }

    /**
     * Groups thousands and always shows two decimals using default-locale symbols, e.g. 1234.5f
     * becomes "1,234.50" and 0f becomes "0.00".
     */
    public static String formatMoney(float value) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(value);
    }

    /**
     * createPresenter returns this, which every (TradePresenter) presenter cast in the class
     * relies on.
     */
    protected TradePresenter newPresenter() {
        return new TradePresenter(this);
    }


    /**
     * Dispatches each bound click by view id; the Intent is used only by the cases that start
     * another activity.
     */
    @OnClick({R.id.ll_backimg, R.id.ll_buy_check, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.buy_confim, R.id.pay_backimg, R.id.forget_password, R.id.prebuy_close,
            R.id.time_reduce, R.id.time_add, R.id.ll_canbuynum, R.id.prebuy_confim, R.id.container_more
    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                prebuyLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);
                break;
            // Both branches change the check image and buyConfim's clickability, text colour and
            // background together, so the button's look matches its state.
            case R.id.ll_buy_check:
                if (checkState == 0) {
                    checkState = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                    buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_red));
                } else {
                    checkState = 0;
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            // Both document cases add the current time as a query parameter, so each open requests
            // a new URL.
            case R.id.tv_fenxiang:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/risk_prompt.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.putExtra("logo", R.mipmap.share_userprotocol);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/buyer_promise.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "承诺函");
                intent.putExtra("logo", R.mipmap.share_userprotocol);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            // Without a login model whose pay status is "1", the user is sent to
            // SetPayPasswordActivity instead.
            case R.id.buy_confim:
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    if (rechargeFlag == 1) {
                        //充值
                        PrefsUtils.INSTANCE.put("recharge", 2L);
                        intent.setClass(this, RechargeActivity.class).putExtra("balance", balance);
                        startActivity(intent);
                    } else {
                        // A stored "2hour" timestamp less than 7,200,000 ms (two hours) old lets
                        // the order go straight to entrustBuy with an empty last argument; e.g.
                        // one stored 5,400,000 ms ago qualifies, while an older one or 0 shows
                        // payLl.
                        if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0L && System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L) < 7200000L) {
                            ((TradePresenter) presenter).entrustBuy(code, price, timeValue, "");
                        } else {
                            confirmLl.setVisibility(View.GONE);
                            payLl.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.pay_backimg://支付-返回
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                prebuyLl.setVisibility(View.GONE);
                break;
            case R.id.forget_password://忘记密码
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            // prebuy_close and container_more both pop this screen through AppNavigator.
            case R.id.prebuy_close:
                AppNavigator.pop(this);
                break;
            // When the text is non-empty the count comes from timeValue, not from the field, and
            // never drops below 1: "3" gives 2; "1" gives 0, so the field is reset to "1" and the
            // minus button is disabled until time_add runs again.
            case R.id.time_reduce:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeCount = 1;
                    timeValue = "1";
                    time.setText(timeValue);
                } else {
                    timeCount = Integer.parseInt(timeValue);
                    timeCount--;
                }
                if (timeCount >= 1) {
                    time.setText(String.valueOf(timeCount));
                } else {
                    time.setText("1");
                    timeReduce.setClickable(false);
                }
                time.setSelection(time.getText().length());
                break;
            // Increments from timeValue ("4" gives "5"); empty text gives 1, and the minus button
            // is made clickable again.
            case R.id.time_add:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeCount = 1;
                    timeValue = "1";
                    time.setText("1");
                } else {
                    timeCount = Integer.parseInt(timeValue);
                    timeCount++;
                }

                time.setText(String.valueOf(timeCount));
                timeReduce.setClickable(true);
                time.setSelection(time.getText().length());
                break;
            // Copies the purchasable count from tvNum into time unless tvNum shows the "- -"
            // placeholder.
            case R.id.ll_canbuynum:
                if (!"- -".equals(tvNum.getText().toString())) {
                    time.setText(tvNum.getText().toString());
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.prebuy_confim:
                if (checkInput()) {
                    submitPurchase();
                }
                break;
            case R.id.container_more:
                AppNavigator.pop(this);
                break;
        }
    }

    private int timeCount = 0;
    String timeValue = "";
    float rateValue = 0;
    float totalPrice = 0;

    /**
     * RefreshView callback that jumps straight to the pay panel and hides the other two.
     */
    @Override
    public void refresh() {
        //刷新界面
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
        prebuyLl.setVisibility(View.GONE);
    }

    /**
     * Clears the static handler so it no longer points at this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    /**
     * 减法
     */
    public float subtractPrice(String num1, String num2) {
        // Exact decimal subtraction rounded half-up to 2 places before converting to float:
        // "10.00" minus "3.333" is 6.667, which gives 6.67. Returns 0 if either string is empty.
        if (!(StringUtils.isEmpty(num1) || StringUtils.isEmpty(num2))) {
            BigDecimal bigDecimal1 = new BigDecimal(num1);
            BigDecimal bigDecimal2 = new BigDecimal(num2);
            return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0;
    }
}
