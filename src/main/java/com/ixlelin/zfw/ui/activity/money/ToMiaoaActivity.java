/*
 * Moves an entered amount out of the shown balance into another account. Each resume resets the
 * balance text to 0.00 and queries the balance, with SinaBalanceCallback receiving this activity.
 * The submit click checks the money field against the balance text and, if it passes, sends it
 * through sendMoney with CashierUrlCallback.
 */
package com.ixlelin.zfw.ui.activity.money;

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
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 转入账户
 */
public class ToMiaoaActivity extends BaseActivity {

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
    String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_miaoa;
    }

    @Override
    protected void initData() {
        sendmoney.addTextChangedListener(new ToMiaoaTextWatcher(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the balance reply arrives the text reads 0.00, so any positive amount submitted in
        // that window is rejected as exceeding the balance.
        sinaYue.setText("0.00");
        showLoading();
        addSubscription(ApiService2.mainService.queryBalance(), new SinaBalanceCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.tomiaoa_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.tomiaoa_button:
                // The amount must be non-empty and no larger than the shown balance. Parsing
                // happens only after the empty checks pass. A non-numeric amount is refused first;
                // a non-numeric balance throws NumberFormatException.
                if (!"".equals(sendmoney.getText().toString()) && !StringUtils.isNumber(money)) {
                    ToastUtils.showShort(context, "金额格式不正确");
                    break;
                }
                // Emptiness is tested on the input's text, but the numbers compared come from
                // money. With balance "120.50", money "50" passes and transfers, and money "0"
                // reaches the zero toast. Money "200" goes to the else branch, and so does any
                // amount while the balance text is empty.
                if (!"".equals(sendmoney.getText().toString()) && !"".equals(sinaYue.getText().toString()) &&
                        Float.parseFloat(money) <= Float.parseFloat(sinaYue.getText().toString())) {
                    if (Float.parseFloat(money) > 0) {
                        transfer();
                    } else {
                        ToastUtils.showShort(context, "转存金额不能为0");
                    }
                } else {
                    // Only an empty input gets the empty-amount toast; every other failure of the
                    // condition above, including an empty balance text, reports the amount as too
                    // large.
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

    private void transfer() {
        showLoading();
        addSubscription(ApiService2.mainService.sendMoney(money),
                new CashierUrlCallback(this));
    }
}
