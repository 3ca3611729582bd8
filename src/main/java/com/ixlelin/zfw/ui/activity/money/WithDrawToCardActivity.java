/*
 * Withdrawal-to-bank-card screen: every resume reloads account data through getMoneyManager, and
 * the amount field gets a watcher for the fee display. bankId, withDrawMoney and bankCard are read
 * by the click handlers but never assigned in this class. The confirm button checks the account,
 * the amount format, a minimum of 10 and the available amount, then opens PayPwdConfimActivity
 * when the pay password is set or SetPayPasswordActivity when it is not.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

import java.text.DecimalFormat;

//提现到银行卡
public class WithDrawToCardActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.linear_add_account)
    LinearLayout linearAddAccount;
    @Bind(R.id.recharge_money)
    EditText rechargeMoney;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.available_money)
    TextView availableMoney;
    @Bind(R.id.sure)
    Button sure;
    @Bind(R.id.fee_money)
    TextView feeMoney;
    /**
     * bankCard decides which screen the add controls open; withDrawMoney is the available amount
     * used by the all link and the upper-limit check; bankId is passed on to PayPwdConfimActivity.
     */
    String bankId, withDrawMoney, bankCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tocard;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        bindRechargeWatcher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData refreshes the data each time the user comes
        // back from another screen.
        loadData();
    }

    @OnClick({R.id.ll_backimg, R.id.container_more, R.id.img_add, R.id.tv_all,
            R.id.linear_add_account, R.id.sure})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // Appending the current time gives each opening of the explanation page a
                // different URL.
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/Explain.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "提现说明");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.img_add:
            case R.id.linear_add_account:
                // With a known bankCard the add controls open BankCardActivity; with none they
                // open AddAcountActivity.
                if (!StringUtils.isEmpty(bankCard)) {
                    intent.setClass(this, BankCardActivity.class);
                } else {
                    intent.setClass(this, AddAcountActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_all:
                // Fills the input with the whole available amount and puts the cursor at its end;
                // does nothing while withDrawMoney is empty.
                if (!StringUtils.isEmpty(withDrawMoney)) {
                    rechargeMoney.setText(withDrawMoney);
                    rechargeMoney.setSelection(rechargeMoney.getText().toString().length());
                }
                break;
            case R.id.sure:
                // Each failed check shows a message and opens no screen.
                if (StringUtils.isEmpty(bankId)) {
                    ToastUtils.showLong(this, "您还没有填写要提现的账号,请先填写要提现的账号");
                    break;
                }
                String money = rechargeMoney.getText().toString().trim();
                if(!StringUtils.isEmpty(money)){
                    if (!StringUtils.isNumber(money)) {
                        ToastUtils.showLong(this, "提现金额格式不正确");
                        break;
                    }
                    // Amounts are compared as floats: "9.99" is below the minimum of 10 and shows
                    // the dialog, while "10" goes on to the available-amount check.
                    if(Float.valueOf(money) >= 10){
                        // An amount equal to the available amount is accepted, e.g. 50 against a
                        // withDrawMoney of "50.00".
                        if(Float.valueOf(money) <= Float.parseFloat(withDrawMoney)){
                            // UserPayStats "1" in the login model leads to pay-password
                            // confirmation with money and bankId; any other value sends the user
                            // to set a password first, with this class name as fromPager.
                            if(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats().equals("1")){
                                intent.putExtra("money", money);
                                intent.putExtra("bankId", bankId);
                                intent.setClass(this, PayPwdConfimActivity.class);
                                startActivity(intent);
                            }else{
                                intent = new Intent();
                                intent.setClass(this, SetPayPasswordActivity.class);
                                intent.putExtra("fromPager",WithDrawToCardActivity.class.getName());
                                startActivity(intent);
                            }

                        }else{
                            CustomDialog.Builder build = new CustomDialog.Builder(this);
                            build.setMessage("提现金额必须小于可提现金额");
                            build.setPositiveButton("确定", new WithDrawToCardDismissListener(this));
                            build.create().show();
                        }
                    }else{
                        CustomDialog.Builder build = new CustomDialog.Builder(this);
                        build.setMessage("您的提现金额不能少于10元!");
                        build.setPositiveButton("确定", new WithDrawToCardCancelListener(this));
                        build.create().show();
                    }
                }else{
                    ToastUtils.showLong(this,"提现金额不能为空");
                }
                break;
        }
    }

    public void loadData() {
        // Loading is shown before the request starts; WithDrawToCardMoneyCallback receives the
        // result.
        showLoading();
        addSubscription(ApiService2.mainService.getMoneyManager(), new WithDrawToCardMoneyCallback(this));
    }


    /**
     * 绑定充值金额的监听和手续费的计算
     */
    private void bindRechargeWatcher() {
        // The watcher is given the activity, which offers formatFee for the fee text.
        rechargeMoney.addTextChangedListener(new WithDrawToCardFeeWatcher(this));
    }

    /**
     * The fee is one percent of the amount with two decimals, e.g. 250 gives "2.50" and 12.345
     * gives "0.12".
     */
    public String formatFee(double amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(amount * (double) 0.01);
    }

}
