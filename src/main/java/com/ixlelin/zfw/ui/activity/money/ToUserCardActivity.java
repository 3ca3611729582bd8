/*
 * Shows the balance and lets the user move an entered amount out through sinaWithdraw or into
 * another account through sendMoney. It also opens the record list and a help page. Each resume
 * shows loading, resets the balance text to 0.00 and queries the balance with
 * ToUserCardBalanceCallback. One onClick handles every tap by view id. Both transfer buttons run
 * the same amount check against the balance text before their private send method subscribes with
 * its own callback.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 已废弃
 */
@Deprecated
public class ToUserCardActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.sina_yue)
    TextView sinaYue;
    @Bind(R.id.recharge_price_detail)
    EditText sendmoney;
    @Bind(R.id.tomiaoa_button)
    Button tomiaoaButton;
    @Bind(R.id.touser_button)
    Button touserButton;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.sina_withdraw_detail)
    TextView sinaWithdrawDetail;
    @Bind(R.id.sina_total_recive)
    TextView sinaTotalRecive;
    /**
     * Starts as "0"; it is what the transfer checks parse and what the send methods submit, not
     * the input text itself.
     */
    String money = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_user_card;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Here loading is shown before the balance is reset; until the reply arrives the balance
        // reads 0.00 and any positive amount fails the comparison.
        showLoading();
        sinaYue.setText("0.00");
        addSubscription(ApiService2.mainService.queryBalance(), new ToUserCardBalanceCallback(this));
    }

    @Override
    protected void initData() {
        sendmoney.addTextChangedListener(new ToUserCardTextWatcher(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.touser_button,R.id.tv_all, R.id.tomiaoa_button, R.id.container_more, R.id.sina_withdraw_detail, R.id.ll_backimg})
    public void onClick(View view) {
        // One Intent is created per click, but only the more and withdraw-detail branches use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // Opens the record list, which starts on the all-records filter.
                intent.setClass(this, SinaRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tomiaoa_button:
                // Same rule as the other transfer: the amount must be non-empty and not above the
                // balance. A non-numeric amount is refused first; a non-numeric balance throws.
                if (!"".equals(sendmoney.getText().toString()) && !StringUtils.isNumber(money)) {
                    ToastUtils.showShort(context, "金额格式不正确");
                    break;
                }
                if (!"".equals(sendmoney.getText().toString()) && !"".equals(sinaYue.getText().toString()) &&
                        Float.parseFloat(money) <= Float.parseFloat(sinaYue.getText().toString())) {
                    if (Float.parseFloat(money) > 0) {
                        transferToMiaoa();
                    } else {
                        ToastUtils.showShort(context, "转存金额不能为0");
                    }
                } else {
                    if ("".equals(sendmoney.getText().toString())) {
                        ToastUtils.showShort(context, "金额不能为空");
                    } else {
                        ToastUtils.showShort(context, "不能大于钱包余额");
                    }
                }
                break;
            case R.id.sina_withdraw_detail:
                // The current time in milliseconds is appended as a query value, so each open
                // requests a distinct URL; the two extras carry the page address and its title.
                intent.putExtra("roadlineThemeUrl", "https://www.wallet.example:1010/html/Explain.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "提现说明");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_all:
                // Copies the balance text, e.g. "120.50", into the input and moves the cursor to
                // its end.
                sendmoney.setText(sinaYue.getText().toString());
                sendmoney.setSelection(sendmoney.getText().toString().length());
                break;
            case R.id.touser_button:
                // Same checks as the transfer branch above; the only differences are the
                // zero-amount message and that a pass calls transferToUser.
                if (!"".equals(sendmoney.getText().toString()) && !StringUtils.isNumber(money)) {
                    ToastUtils.showShort(context, "金额格式不正确");
                    break;
                }
                if (!"".equals(sendmoney.getText().toString()) && !"".equals(sinaYue.getText().toString()) &&
                        Float.parseFloat(money) <= Float.parseFloat(sinaYue.getText().toString())) {
                    // Example: with balance "120.50", money "30" passes both tests and withdraws,
                    // while money "130" fails the comparison and shows the too-large toast.
                    if (Float.parseFloat(money) > 0) {
                        transferToUser();
                    } else {
                        ToastUtils.showShort(context, "金额不能为0");
                    }
                } else {
                    if ("".equals(sendmoney.getText().toString())) {
                        ToastUtils.showShort(context, "金额不能为空");
                    } else {
                        ToastUtils.showShort(context, "不能大于钱包余额");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void transferToUser() {
        // Each send method shows loading first. Withdrawal uses ToUserCardCashierCallback and
        // transferToMiaoa uses ToUserCardCashierFallbackCallback, each given this activity.
        showLoading();
        addSubscription(ApiService2.mainService.sinaWithdraw(money),
                new ToUserCardCashierCallback(this));
    }

    private void transferToMiaoa() {
        showLoading();
        addSubscription(ApiService2.mainService.sendMoney(money),
                new ToUserCardCashierFallbackCallback(this));
    }

}
