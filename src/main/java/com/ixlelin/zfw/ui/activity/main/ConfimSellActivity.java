/*
 * Shows a sell order for confirmation as a panel at the bottom of the screen, then shows a payment
 * password panel, unless the last entry is under two hours old, in which case the sell is sent at
 * once. initData reads the name, code, price, time and isDetail extras, works out a fee from the
 * logged-in user's fee rate, and shows price, days, net total and fee. onClick, the pay back
 * button, refresh and onKeyDown switch between the two panels, confirmLl and payLl. The buy button
 * stays unclickable until the agreement check is toggled on, and the sell request goes through the
 * TradePresenter made by createPresenter.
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
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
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

public class ConfimSellActivity extends BaseActivity implements RefreshView {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.total_price)
    TextView totalPrice;

    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.charge)
    TextView charge;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;

    /**
     * Fee rate parsed from the login model; it stays 0 when the model gives none.
     */
    private float mRate = 0;
    String mPrice;
    /**
     * Agreement check state: 0 is unchecked and 1 is checked. onClick flips it and enables
     * buyConfim only at 1.
     */
    private int checkState = 0;
    private static final String[] KEYBOARD_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};
    String code;
    String mTime;
    private String mName;
    private String totalAmount;

    /**
     * Defaults to "0", but getStringExtra returns null when the extra is absent, so every read
     * checks for null before comparing with "1".
     */
    private String isDetail = "0";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_sell;
    }

    @Override
    protected void initData() {

        initView();

        keyboard.setKeyboardKeys(KEYBOARD_KEYS);

        // Attaching a click listener marks a view clickable, so this reset must come after binding
        // for the button to start disabled until the agreement is checked.
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));

        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            code = getIntent().getStringExtra("code");
            mPrice = getIntent().getStringExtra("price");
            mTime = getIntent().getStringExtra("time");
            isDetail = getIntent().getStringExtra("isDetail");
        }

        // With isDetail "1" the screen starts on the password panel. The pay back button gets a
        // listener that replaces the one set at binding, since a view keeps only one click
        // listener.
        if (isDetail!=null&& "1".equals(isDetail)){
            confirmLl.setVisibility(View.GONE);
            payLl.setVisibility(View.VISIBLE);
            payBackimg.setOnClickListener(new ConfimSellFinishClickListener(this));
        }

        // The fee is price × days × rate, raised to 0.01 when it comes out at or below that. With
        // no fee rate in the login model 0.003 is used, and a zero or negative rate gives no fee.
        // Example: price "10", time "30", no rate gives 10 × 30 × 0.003 = 0.9, so totalAmount is
        // formatMoney(300 − 0.9) = "299.10". Price "0.1", time "1" gives 0.0003, which is ≤ 0.01,
        // so the fee becomes 0.01.
        float money = 0;
        // Price and time are parsed only when a name was passed. Float.parseFloat throws on a null
        // or non-numeric extra.
        if (!StringUtils.isEmpty(mName)) {
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (mRate > 0) {
                    money = Float.parseFloat(mPrice) * Float.parseFloat(mTime) * mRate <= 0.01f ? 0.01f : Float.parseFloat(mPrice) * Float.parseFloat(mTime) * mRate;
                } else if (mRate == 0) {
                    money = 0;
                } else {
                    money = 0;
                }
            } else {
                money = Float.parseFloat(mPrice) * Float.parseFloat(mTime) * 0.003f <= 0.01f ? 0.01f : Float.parseFloat(mPrice) * Float.parseFloat(mTime) * 0.003f;
            }

            totalAmount = formatMoney(Float.parseFloat(mPrice)*Float.parseFloat(mTime)-money);

            name.setText(mName + " " + "(" + code + ")");
            price.setText(mPrice+getString(R.string.house_per_day));
            time.setText(mTime + getString(R.string.house_day));
            totalPrice.setText(totalAmount + "元");

            // The fee line is left blank when no fee applies, for example with a rate of 0.
            if (money>0){
                charge.setText("(含交易手续费"+formatMoney(money)+"元)");
            }else {
                charge.setText("");
            }
        }

        keyboard.setOnClickKeyboardListener(new ConfirmSellKeyListener(this));

        payEditText.setOnInputFinishedListener(new ConfirmSellPayListener(this));

    }

    /**
     * Makes the window a full-width, content-height panel pinned to the bottom, with a transparent
     * background and no padding on the decor view.
     */
    private void initView() {
            Window window = this.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            //设置高度和宽度
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.gravity = Gravity.BOTTOM;        //设置弹出的位置
            window.setAttributes(wl);

            //设置显示window面板的格式
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setAttributes(wl);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createTradePresenter();
    }

    /**
     * Kept as TradePresenter because onClick casts presenter to this type to call entrustSell.
     */
    protected TradePresenter createTradePresenter() {
        return new TradePresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.buy_confim,R.id.close, R.id.ll_buy_check, R.id.tv_chengnuo, R.id.tv_fenxiang,R.id.forget_password})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.close:
                AppNavigator.pop(this);
                break;
            // Toggles the agreement check. buyConfim becomes clickable and styled as active only
            // while the check is on.
            case R.id.ll_buy_check:
                if (checkState == 0) {
                    checkState = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                    buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_press_background));
                } else {
                    checkState = 0;
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            case R.id.tv_fenxiang:
                // The current time as a query value makes each opening request a different URL.
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/risk_prompt.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.putExtra("logo", R.mipmap.share_trade);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/buyer_promise.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "承诺函");
                intent.putExtra("logo", R.mipmap.share_trade);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_confim:
                // Selling needs a login model whose pay status is "1"; otherwise the user is sent
                // to set a payment password.
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    // within two hours of the last password entry, sell without asking again
                    if (PrefsUtils.INSTANCE.get("2hour",0l)>0&&System.currentTimeMillis()-PrefsUtils.INSTANCE.get("2hour",0l)<1000*60*60*2){
                        ((TradePresenter) presenter).entrustSell(code, mPrice, mTime, "");
                    }else{
                        // A stored "2hour" of 0, the default, means no entry has been recorded, so
                        // the user gets the password panel. The same happens when the entry is
                        // 7,200,000 ms old or older.
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.showShort(this,"请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.forget_password:
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The back arrow on the password panel returns to the confirm panel.
     */
    @OnClick(R.id.pay_backimg)
    public void onClick() {
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }

    /**
     * Called through RefreshView to show the password panel.
     */
    @Override
    public void refresh() {
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when both price and time parse above zero. Otherwise it shows a toast
     * naming the field and returns false. For example, price "0" fails the first check before time
     * is read.
     */
    final boolean checkInput() {
        boolean result = false;
        if (Float.parseFloat(mPrice) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
            return result;
        } else if (Float.parseFloat(mTime) <= 0) {
            ToastUtils.showShort(this, "时间不能为0");
            return result;
        } else
        result = true;
        return result;
    }

    /**
     * 格式化数字
     *
     * @param v 需要格式化的数据
     * @return 格式化后的数据
     */
    public static String formatMoney(float v) {
        // Formats with two decimals and grouping: 1234.5 gives "1,234.50" and 0.9 gives "0.90".
        // DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is always consumed. On the confirm panel it closes the screen. On the
        // password panel it closes the screen when opened with isDetail "1", and otherwise returns
        // to the confirm panel.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
             if (confirmLl.isShown()){
                 AppNavigator.pop(this);
             }else if (payLl.isShown()){
                 if (isDetail!=null&&"1".equals(isDetail)){
                     AppNavigator.pop(this);
                 }else {
                     confirmLl.setVisibility(View.VISIBLE);
                     payLl.setVisibility(View.GONE);
                 }
             }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
