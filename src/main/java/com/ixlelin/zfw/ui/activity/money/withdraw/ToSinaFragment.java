/*
 * Withdrawal screen. Each onResume requests money-manager data through MoneyManagerCallback, and a
 * WithdrawAmountWatcher observes the amount field. The withdraw click checks, in order, that the
 * user is logged in, the amount is not empty, it is at least 10, maxAmount is known, the amount
 * does not exceed maxAmount, and userPayStats is "1". Only then does it open PayPwdConfimActivity
 * with withdrawMoney and bankId. maxAmount and withdrawMoney are never assigned in this class, and
 * bankId keeps its empty default here.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.PayPwdConfimActivity;
import com.ixlelin.zfw.ui.activity.money.WithDrawActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class ToSinaFragment extends BaseFragment {
    @Bind(R.id.right_txt_name)
    TextView rightTxtName;
    @Bind(R.id.recharge_price_detail)
    EditText rechargePriceDetail;
    @Bind(R.id.with_tv_click)
    TextView withTvClick;
    @Bind(R.id.withdrawcash_button)
    Button withdrawcashButton;
    @Bind(R.id.cancle_bindsina)
    Button cancleBindsina;
    /**
     * Upper limit, copied into the field by with_tv_click; while it is null, the withdraw click
     * returns silently once the minimum check passes.
     */
    String maxAmount;
    /**
     * Sent as the bankId extra to the confirm screen; stays empty unless something outside this
     * class sets it.
     */
    String bankId = "";
    /**
     * Sent as the money extra; the checks read the field text rather than this value.
     */
    String withdrawMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tosina;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // The watcher receives both the fragment and the field it observes.
        this.addAmountWatcher(this.rechargePriceDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, including return from the login or pay-password screens
        // started below.
        this.loadSinaInfo();
    }

    public void addAmountWatcher(final EditText editText) {
        editText.addTextChangedListener(new WithdrawAmountWatcher(this, editText));
    }

    final void loadSinaInfo() {
        addSubscription(ApiService2.mainService.getMoneyManager(), new MoneyManagerCallback(this));
    }

    @OnClick({R.id.withdrawcash_button, R.id.with_tv_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.with_tv_click:
                // Fills the field with maxAmount and moves the cursor to the end; the text watcher
                // also sees this change.
                this.rechargePriceDetail.setText(this.maxAmount);
                this.rechargePriceDetail.setSelection(this.rechargePriceDetail.getText().toString().length());
                return;
            case R.id.withdrawcash_button:
                // Login is checked first; a logged-out user is sent to login before any amount is
                // read.
                if (MyApplication.getInstance().isLogin()) {
                    if (!this.rechargePriceDetail.getText().toString().trim().equals("")) {
                        // Double.valueOf throws NumberFormatException on non-numeric text such as
                        // a lone "."; "9.99" fails this check and gets the minimum-amount dialog.
                        if (Double.valueOf(this.rechargePriceDetail.getText().toString().trim()) >= Double.valueOf(10)) {
                            if (this.maxAmount == null) {
                                return;
                            }
                            // Compared as floats: against maxAmount "50.00", "50" passes and
                            // "50.01" fails.
                            if (Float.valueOf(this.rechargePriceDetail.getText().toString().trim()) <= Float.parseFloat(this.maxAmount)) {
                                // Any value other than "1" sends the user to
                                // SetPayPasswordActivity instead of confirmation, with fromPager
                                // naming WithDrawActivity.
                                if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats().equals("1")) {
                                    this.goToPayConfirm();
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(this.getActivity(), SetPayPasswordActivity.class);
                                    intent.putExtra("fromPager", WithDrawActivity.class.getName());
                                    this.startActivity(intent);
                                    return;
                                }
                            } else {
                                if (Float.valueOf(this.rechargePriceDetail.getText().toString().trim()) == 0.0) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder
                                            (this.getActivity());
                                    builder.setMessage("当前无可提现金额");
                                    builder.setPositiveButton("确定", new DialogDismissListener(this));
                                    builder.create().show();
                                    return;
                                }
                                // Example: with maxAmount "30", "45" passes the minimum but fails
                                // the limit and ends here.
                                CustomDialog.Builder builder = new CustomDialog.Builder(this.getActivity());
                                builder.setMessage("提现金额必须小于可提现金额");
                                builder.setPositiveButton("确定", new DialogDismissListener2(this));
                                builder.create().show();
                            }
                            return;
                        }
                        // Amounts below 10, such as "5" or "0", end here.
                        CustomDialog.Builder builder = new CustomDialog.Builder(this.getActivity());
                        builder.setMessage("您的提现金额不能少于10元!");
                        builder.setPositiveButton("确定", new DialogDismissListener3(this));
                        builder.create().show();
                        return;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("fromPager", WithDrawActivity.class.getName());
                    intent.setClass(this.getActivity(), LoginActivity.class);
                    this.startActivity(intent);
                    return;
                }
                // Only an empty amount while logged in reaches this point, and it does nothing.
                break;
        }
    }

    /**
     * The typed amount itself is not passed; the confirm screen gets withdrawMoney and bankId.
     */
    private void goToPayConfirm() {
        Intent intent = new Intent();
        intent.putExtra("money", this.withdrawMoney);
        intent.putExtra("bankId", this.bankId);
        intent.setClass(this.getActivity(), PayPwdConfimActivity.class);
        this.startActivity(intent);
    }
}
