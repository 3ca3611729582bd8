/*
 * Screen for moving wallet balance. onResume shows a "0.00" placeholder and requests the balance,
 * which ToCardBalanceCallback writes into sinaYue. The click handler checks the money field
 * against that displayed balance before sending a sendMoney request, answered by
 * ToCardResultCallback, or a sinaWithdraw request, answered by ToSinaCashierCallback. View fields
 * come from the ButterKnife binder and are null once it unbinds.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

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
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

public class ToCardFragment extends BaseFragment {
    @Bind(R.id.sina_withdraw_detail)
    TextView sinaWithdrawDetail;
    @Bind(R.id.sina_yue)
    TextView sinaYue;
    @Bind(R.id.sina_total_recive)
    TextView sinaTotalRecive;
    @Bind(R.id.can_money)
    LinearLayout canMoney;
    @Bind(R.id.right_txt_name)
    TextView rightTxtName;
    @Bind(R.id.recharge_price_detail)
    EditText sendmoney;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tomiaoa_button)
    Button tomiaoaButton;
    @Bind(R.id.touser_button)
    Button touserButton;
    /**
     * Amount sent in both requests and compared with the balance; it starts at "0" and is never
     * reassigned in this class, while the watcher built in initView is handed this fragment.
     */
    String money = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tocard;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go directly through ApiService2 with addSubscription.
        return null;
    }

    @Override
    protected void initView(View rootView) {
        sendmoney.addTextChangedListener(new ToCardTextWatcher(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before every query; if the query fails, the callback leaves "0.00", so with money
        // "5" the check 5 <= 0 fails and "不能大于钱包余额" is shown.
        sinaYue.setText("0.00");
        addSubscription(ApiService2.mainService.queryBalance(), new ToCardBalanceCallback(this));
    }

    @OnClick({R.id.sina_withdraw_detail, R.id.tv_all, R.id.tomiaoa_button, R.id.touser_button})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.sina_withdraw_detail:
                // The time parameter carries the current milliseconds, so each opening requests a
                // different URL.
                intent.putExtra("roadlineThemeUrl", "https://help.withdraw.example:1010/html/Explain.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "提现说明");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                return;
            case R.id.tv_all:
                // Copies the balance text verbatim, including the "0.00" placeholder, and places
                // the cursor after the last character.
                sendmoney.setText(sinaYue.getText().toString());
                sendmoney.setSelection(sendmoney.getText().toString().length());
                return;
            case R.id.tomiaoa_button:
                // Empty amount, empty balance or an amount above the balance all stop here; only
                // the empty amount gets its own message. A non-numeric money is rejected first; a
                // non-numeric balance throws from parseFloat.
                if (!"".equals(sendmoney.getText().toString()) && !StringUtils.isNumber(money)) {
                    ToastUtils.showShort(getContext(), "金额格式不正确");
                    return;
                }
                if (("".equals(sendmoney.getText().toString())) || ("".equals(sinaYue.getText().toString())) || !(Float.parseFloat(money) <= Float.parseFloat(sinaYue.getText().toString()))) {
                    if (("".equals(sendmoney.getText().toString())))
                        ToastUtils.showShort(getContext(), "金额不能为空");
                    else
                        ToastUtils.showShort(getContext(), "不能大于钱包余额");
                    return;
                }
                // Example: money "0" with balance "12.50" passes the balance check above but stops
                // here with the zero-amount message.
                if (Float.parseFloat(money) > 0.0f)
                    this.transferToSina();
                else
                    ToastUtils.showShort(getContext(), "转存金额不能为0");
                return;
            // Same checks as the branch above, differing only in the zero-amount message; a valid
            // amount starts the withdrawal request instead of the transfer.
            case R.id.touser_button:
                if (!"".equals(sendmoney.getText().toString()) && !StringUtils.isNumber(money)) {
                    ToastUtils.showShort(getContext(), "金额格式不正确");
                    return;
                }
                if (("".equals(sendmoney.getText().toString())) || ("".equals(sinaYue.getText().toString())) || !(Float.parseFloat(money) <= Float.parseFloat(sinaYue.getText().toString()))) {
                    if (("".equals(sendmoney.getText().toString())))
                        ToastUtils.showShort(getContext(), "金额不能为空");
                    else
                        ToastUtils.showShort(getContext(), "不能大于钱包余额");
                    return;
                }
                if (Float.parseFloat(money) > 0.0f)
                    this.transferToCard();
                else
                    ToastUtils.showShort(getContext(), "金额不能为0");
                return;
        }
    }

    /**
     * Withdrawal request with the money string; ToSinaCashierCallback opens the returned content
     * in a web view.
     */
    private void transferToCard() {
        addSubscription(ApiService2.mainService.sinaWithdraw(money), new ToSinaCashierCallback(this));
    }

    /**
     * Transfer request with the same money string; ToCardResultCallback receives the response.
     */
    private void transferToSina() {
        addSubscription(ApiService2.mainService.sendMoney(money), new ToCardResultCallback(this));
    }
}
