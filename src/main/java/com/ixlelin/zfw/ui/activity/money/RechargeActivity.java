/*
 * The recharge screen shows an amount, either typed or prefilled from the balance, and lets the
 * user pick one of four payment rows. The recharge button validates the amount and starts the
 * request for the chosen route through addSubscription, with a callback object bound to this
 * activity. payType and amount are the shared state that every route reads, and the four
 * pay*Status strings gate the sina route. The weixin and alipay routes disable the button while
 * they run, and onResume and onActivityResult enable it again. onActivityResult reads the payment
 * result from the returned intent; on success with signed data, it asks the server to verify that
 * data before closing the screen.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.MyRadioGroup;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

/**
 * 充值
 * RechargeActivity
 */
public class RechargeActivity extends BaseActivity {



    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.reag_txt)
    TextView reagTxt;
    @Bind(R.id.recharge_amount_num)
    EditText rechargeAmountNum;

    @Bind(R.id.rechgre_alipay_select_image)
    ImageView rechgreAlipaySelectImage;
    @Bind(R.id.rechgre_alipay_rel)
    RelativeLayout rechgreAlipayRel;
    @Bind(R.id.rechgre_weixin_select_image)
    ImageView rechgreWeixinSelectImage;
    @Bind(R.id.rechgre_weixin_rel)
    RelativeLayout rechgreWeixinRel;
    @Bind(R.id.rechgre_union_select_image)
    ImageView rechgreUnionSelectImage;
    @Bind(R.id.rechgre_union_rel)
    RelativeLayout rechgreUnionRel;
    @Bind(R.id.recharge_amount_button)
    Button rechargeAmountButton;
    @Bind(R.id.group)
    MyRadioGroup group;
    @Bind(R.id.ll_recharge_bootom)
    LinearLayout llRechargeBootom;
    @Bind(R.id.rechgre_sina_select_image)
    ImageView rechgreSinaSelectImage;
    @Bind(R.id.rechgre_sina_rel)
    RelativeLayout rechgreSinaRel;
    @Bind(R.id.iv_bank)
    ImageView ivBank;
    @Bind(R.id.tv_bankname)
    TextView tvBankname;
    @Bind(R.id.tv_bankcard)
    TextView tvBankcard;

    /**
     * Selects the payment route: 1 alipay, 2 weixin, 3 union, 4 sina, set by the four row clicks.
     * The default 2 means weixin is used if no row is tapped.
     */
    int payType = 2;// 默认微信
    private float balance; //余额
    /**
     * The amount string sent to the server. The recharge button rejects it when it is empty or not
     * above zero: "0" shows the toast, while "12.5" passes.
     */
    String amount = "0"; //充值金额
    /**
     * These are account statuses where "2" blocks the sina route. They are compared as
     * "2".equals(...), so a status that is still null counts as not blocking.
     */
    String payCertificationStatus, payPasswordStatus, payBankcardStatus, payActivationStatus;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {
        // The watcher is attached before the prefill below, so the setText of a positive balance
        // reaches it as an ordinary text change.
        addAmountWatcher(rechargeAmountNum);
        //获取之前的余额
        Intent intent = getIntent();
        // A missing extra gives 0f, which skips the prefill. A balance of 12.5f writes "12.5" and
        // moves the cursor after the last character.
        balance = intent.getFloatExtra("balance", 0f);
        if (balance > 0) {
            rechargeAmountNum.setText("" + balance);
            rechargeAmountNum.setSelection(rechargeAmountNum.length());
        }

        group.setOnCheckedChangeListener(new RechargeAmountRadioListener(this));
        rechargeAmountNum.setOnClickListener(new RadioClearListener(this));

    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; every request goes through addSubscription with a callback object
        // instead.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.rechgre_alipay_rel, R.id.rechgre_weixin_rel,
            R.id.rechgre_union_rel, R.id.recharge_amount_button,
            R.id.ll_recharge_bootom, R.id.container_more, R.id.rechgre_sina_rel})
    public void onClick(View view) {
        // Built at the start of every click, but only the two web-page branches fill it and start
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;

            case R.id.container_more:
                // The current time in milliseconds is appended as a query parameter, so each
                // opening requests a different URL.
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/rechargeExplain.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle","充值说明");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.rechgre_weixin_rel:
                // Each payment row sets payType and swaps all four indicator images, so only its
                // own indicator shows the selected drawable. Adding a route means updating every
                // branch.
                payType = 2;
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.rechgre_alipay_rel:
                payType = 1;
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.rechgre_union_rel:
                payType = 3;
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.rechgre_sina_rel:
                payType = 4;
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.recharge_amount_button:
                // Empty text is checked first, so Float.valueOf is never given "".
                if (amount.equals("") || !(Float.valueOf(amount) > 0)) {
                    ToastUtils.showShort(this, "充值金额不能为0");
                } else {
                    // payType 1 and 2 send a request at once, 3 only records an analytics event,
                    // and 4 goes through the status gates below.
                    if (payType == 1) {
                        rechargeByAlipay();
                        MobclickAgent.onEvent(this, "AliRecharge");
                    }
                    if (payType == 2) {
                        rechargeByWeixin();
                        MobclickAgent.onEvent(this, "WRecharge");
                    }
                    if (payType == 3) {
                        MobclickAgent.onEvent(this, "URecharge");
                    }
                    if (payType == 4) {
                        // The gates run in a fixed order: activation, then identity, then bank
                        // card, then password. The first status equal to "2" either requests
                        // activation or shows its dialog and returns, so rechargeBySina runs only
                        // when none of the four is "2".
                        if("2".equals(payActivationStatus)){
                            // Unlike the other request paths, this one shows no loading indicator
                            // and does not lock the button.
                            addSubscription(ApiService2.mainService.activatePayAccount(), new RealNameCheckCallback(this));
                            return;
                        }
                        if ("2".equals(payCertificationStatus)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(this);
                            builder.setMessage("需要补充身份信息才能使用余额进行充值和提现。");
                            builder.setRelationShip(false);
                            builder.setNegativeButton("取消", new RechargeDialogCloseListener(this));
                            builder.setPositiveButton("确定", new VerifyPersonListener(this));
                            builder.create().show();
                            return;
                        } else if ("2".equals(payBankcardStatus)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(this);
                            builder.setMessage("需要绑定银行卡才能使用余额进行充值和提现。");
                            builder.setRelationShip(false);
                            builder.setNegativeButton("取消", new RechargeDialogRetryListener(this));
                            builder.setPositiveButton("确定", new BindSinaCardListener(this));
                            builder.create().show();
                            return;
                        } else if ("2".equals(payPasswordStatus)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(this);
                            builder.setMessage("需要设置新浪支付密码才能使用新浪账户。");
                            builder.setRelationShip(false);
                            builder.setNegativeButton("取消", new RechargeDialogExitListener(this));
                            builder.setPositiveButton("确定", new RechargeDialogConfirmListener(this));
                            builder.create().show();
                            return;
                        } else {
                            rechargeBySina();
                        }
                    }
                }
                break;
            case R.id.ll_recharge_bootom:
                intent.putExtra("roadlineThemeUrl", "https://sjs.example:1010/html/big_client.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle","大客户通道");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Unlike the weixin and alipay paths, this one leaves the recharge button clickable and only
     * shows loading.
     */
    private void rechargeBySina() {
        //账户充值
        showLoading();
        addSubscription(ApiService2.mainService.sinaDeposit(amount), new CashierCallback(this));
    }

    /**
     * 微信充值
     */
    final void rechargeByWeixin() {
        showLoading();
        // Nothing in this method turns the button back on; onResume and onActivityResult do.
        rechargeAmountButton.setClickable(false);
        addSubscription(ApiService2.mainService.weChatRecharge(amount), new WeChatPayCallback(this));
    }

    /**
     * 支付宝充值
     */
    final void rechargeByAlipay() {
        showLoading();
        rechargeAmountButton.setClickable(false);
        addSubscription(ApiService2.mainService.aliPayRecharge(amount), new AliPayCallback(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the button that rechargeByWeixin and rechargeByAlipay disabled, each time the
        // screen returns to the front.
        rechargeAmountButton.setClickable(true);
        // The Sina route's gates read the statuses this loads.
        loadPayStatus();
    }

    /**
     * 查询支付状态
     */
    final void loadPayStatus() {
        // This runs on every onResume, so statuses changed on a screen opened from the sina
        // dialogs are requested again when the user returns.
        addSubscription(ApiService2.mainService.getAccountInfo(), new PayStatusCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any returning result re-enables the button, including one with a null intent.
        rechargeAmountButton.setClickable(true);
        if (intent != null) {
            Logger.d("user222:");
            Bundle bundle = intent.getExtras();
            // The handled values are "success", "fail" and "cancel", matched ignoring case; any
            // other value does nothing beyond enabling the button.
            String result = bundle.getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                // When result_data is present, its JSON "sign" and "data" strings go to the server
                // for verification; without it, success is reported locally with a toast.
                if (intent.hasExtra("result_data")) {
                    String result_data = intent.getExtras().getString("result_data");
                    try {
                        JSONObject json = new JSONObject(result_data);
                        verifyPayResult(json.getString("sign"), json.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(context, "支付成功");
                }
                // finish runs right after the verification request is queued, and also when
                // parsing result_data throws, so every success closes the screen.
                finish();
            } else if (result.equalsIgnoreCase("fail")) {
                ToastUtils.showShort(context, "支付失败");
            } else if (result.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort(context, "取消支付");
            }
        }
    }

    /**
     * 验证支付返回的结果
     */
    public void verifyPayResult(String sign, String data) {
        // The server checks sign against data, and its reply goes to a PaySuccessCallback bound to
        // this activity.
        addSubscription(ApiService2.mainService.verifyPay(sign, data), new PaySuccessCallback(this));
    }

    public void addAmountWatcher(EditText editText) {
        // Each call adds another watcher, so calling this twice on one field runs two watchers for
        // every change.
        editText.addTextChangedListener(new RechargeAmountTextWatcher(this, editText));
    }

    Handler handler = new PayResultHandler(this);
}
