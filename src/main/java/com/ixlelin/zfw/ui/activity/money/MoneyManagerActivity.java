/*
 * Shows the user's wallet. On every resume it asks the presenter for balances, which come back
 * through showMoneyManager, and it requests the payment account status through loadUserInfo.
 * Recharge, withdraw and the wallet entry first require the logged-in user's pay status to be "1".
 * Withdraw and the wallet then walk the four status strings in a fixed order, and each either
 * starts an activation request, opens a dialog explaining what is missing, or opens the target
 * screen. The right-hand popup menu calls back into cardListener for the bank card list, and the
 * set-password row is hidden once the pay status is "1".
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;
import com.ixlelin.zfw.ui.presenter.MoneyManagerPresenter;
import com.ixlelin.zfw.ui.view.MoneyManagerView;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.RightMenuPopupWindow;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * Implements RightMenuPopupWindow.bindCardListener so the popup opened in onClick can call
 * cardListener on this activity.
 */
public class MoneyManagerActivity extends BaseActivity implements MoneyManagerView, RightMenuPopupWindow.bindCardListener {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.price_number)
    TextView priceNumber;
    @Bind(R.id.have_number)
    TextView haveNumber;
    @Bind(R.id.price_recharge)
    LinearLayout priceRecharge;
    @Bind(R.id.price_withdraw_cash)
    LinearLayout priceWithdrawCash;
    @Bind(R.id.set_pay_pwd)
    LinearLayout setPayPwd;
    @Bind(R.id.canuse_number)
    TextView canuseNumber;
    @Bind(R.id.sina_qianbao)
    LinearLayout sinaQianbao;
    /**
     * The four status strings are only ever compared against "2", which gates each step. This
     * class reads them but never assigns them, so until they are set elsewhere they are null, and
     * "2".equals(null) is false, which lets every check fall through to the final branch.
     */
    String payPasswordStatus;
    String payCertificationStatus;
    String payActivationStatus;
    String payBankcardStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_manager;
    }

    @Override
    protected void initData() {
        // With no login model the row stays visible, since the pay status is unknown;
        // showMoneyManager later sets it again from server data.
        if (MyApplication.getInstance().getLoginModel() != null){
            if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())){
                setPayPwd.setVisibility(View.GONE);
            }else{
                setPayPwd.setVisibility(View.VISIBLE);
            }
        }else{
            setPayPwd.setVisibility(View.VISIBLE);
        }
    }

    protected MoneyManagerPresenter newPresenter() {
        return new MoneyManagerPresenter(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so balances and account states are requested again
        // after any screen opened from here is closed.
        super.onResume();
        ((MoneyManagerPresenter) presenter).loadMoneyManager();
        loadUserInfo();
    }

    //获取用户新浪账户状态
    final void loadUserInfo() {
        // addSubscription ties the request to this activity, and MoneyCheckCallback receives this
        // activity to handle the reply.
        addSubscription(ApiService2.mainService.getAccountInfo(), new MoneyCheckCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.container_more, R.id.price_recharge, R.id.price_withdraw_cash, R.id.sina_qianbao, R.id.set_pay_pwd})
    public void onClick(View view) {
        // One Intent is built up front, and only the branches that start another screen use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(MoneyManagerActivity.this);
                break;
            case R.id.container_more:
                RightMenuPopupWindow popupWindow = new RightMenuPopupWindow(MoneyManagerActivity.this);
                popupWindow.setListener(this);
                // The offsets are 15dp and 62dp converted to pixels with the screen density; at
                // density 3.0 that is 45px from the right edge and 186px from the top.
                popupWindow.showAtLocation(containerMore, Gravity.RIGHT | Gravity.TOP, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics()));
                break;
            case R.id.price_recharge:
                // Recharge needs only the user's pay status flag; the four account status strings
                // are not checked on this path.
                if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())){
                    intent.setClass(MoneyManagerActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort(this,"请设置支付密码");
                }
                break;
            case R.id.price_withdraw_cash:
                if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())){
                    // The first status equal to "2" wins, in the order activation, identity, bank
                    // card, password. For example, activation "1", identity "2" and bank card "2"
                    // shows only the identity dialog.
                    if ("2".equals(payActivationStatus)) {
                        // For an inactive account the activation request is sent instead of a
                        // dialog, and MoneyBalanceDialogCallback handles its result.
                        addSubscription(ApiService2.mainService.activatePayAccount(), new MoneyBalanceDialogCallback(this));
                    } else if ("2".equals(payCertificationStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要补充身份信息才能使用余额进行充值和提现。");
                        // Each dialog pairs a cancel listener with a confirm listener, and each
                        // numbered listener class receives this activity.
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener1(this));
                        builder.setPositiveButton("确定",
                                new MoneyVerifyPersonDialogListener1(this));
                        builder.create().show();
                    } else if ("2".equals(payBankcardStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要绑定银行卡才能使用余额进行充值和提现。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener2(this));
                        builder.setPositiveButton("确定",
                                new MoneyBindSinaCardDialogListener1(this));
                        builder.create().show();
                    } else if ("2".equals(payPasswordStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要设置新浪支付密码才能使用新浪账户。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener3(this));
                        builder.setPositiveButton("确定",
                                new MoneyPayPasswordDialogListener1(this));
                        builder.create().show();
                    } else {
                        // Reached only when no status is "2", which includes the case where all
                        // four are still null.
                        intent.setClass(MoneyManagerActivity.this, WithDrawActivity.class);
                        startActivity(intent);
                    }
                }else {
                    ToastUtils.showShort(this,"请设置支付密码");
                }
                break;
            case R.id.sina_qianbao:
                // Uses the same gate and status order as withdraw, with wallet-specific messages
                // and callbacks, and ends at ToUserCardActivity.
                if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())){
                    if ("2".equals(payActivationStatus)) {
                        addSubscription(ApiService2.mainService.activatePayAccount(), new MoneyNewAccountDialogCallback(this));
                    } else if ("2".equals(payCertificationStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要补充身份信息才能使用新浪账户。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener5(this));
                        builder.setPositiveButton("确定",
                                new MoneyVerifyPersonDialogListener3(this));
                        builder.create().show();
                    } else if ("2".equals(payBankcardStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要绑定银行卡才能使用新浪账户。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener6(this));
                        builder.setPositiveButton("确定",
                                new MoneyBindSinaCardDialogListener2(this));
                        builder.create().show();
                    } else if ("2".equals(payPasswordStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
                        builder.setMessage("需要设置新浪支付密码才能使用新浪账户。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new MoneyDismissRefreshListener7(this));
                        builder.setPositiveButton("确定",
                                new MoneyPayPasswordDialogListener2(this));
                        builder.create().show();
                    } else {
                        intent.setClass(MoneyManagerActivity.this, ToUserCardActivity.class);
                        startActivity(intent);
                    }
                }else {
                    ToastUtils.showShort(this,"请设置支付密码");
                }
                break;
            case R.id.set_pay_pwd:
                intent.setClass(this, SetPayPasswordActivity.class);
                // Passes this class's fully qualified name under "fromPager" to the password
                // screen.
                intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMoneyManager(MoneyManagerModel data) {
        // Each value is written only when it is non-empty, so an empty field keeps the text
        // already shown.
        if (!StringUtils.isEmpty(data.getOBJECT().getUserPurse())) {
            priceNumber.setText(data.getOBJECT().getUserPurse());
        }
        if (!StringUtils.isEmpty(data.getOBJECT().getPositionPrice())) {
            haveNumber.setText(data.getOBJECT().getPositionPrice());
            // Values longer than ten characters drop to 12sp. For example, "12345678.90" has 11
            // characters and shrinks, while "1234567.89" has 10 and does not; the smaller size is
            // not reset in this method.
            if (data.getOBJECT().getPositionPrice().length() > 10) {
                haveNumber.setTextSize(12);
            }
        }
        if (!StringUtils.isEmpty(data.getOBJECT().getWithDrawMoney())) {
            canuseNumber.setText(data.getOBJECT().getWithDrawMoney());
            if (data.getOBJECT().getWithDrawMoney().length() > 10) {
                canuseNumber.setTextSize(12);
            }
        }
        // The server's pay status overrides what initData set from the cached login model.
        if ("1".equals(data.getOBJECT().getUserPayStats())){
            setPayPwd.setVisibility(View.GONE);
        }else {
            setPayPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cardListener() {
        // Called from the popup menu. Unlike withdraw, it checks only activation and identity, so
        // a "2" bank card or password status still opens the card list.
        if ("2".equals(payActivationStatus)) {
            addSubscription(ApiService2.mainService.activatePayAccount(), new MoneyBankCardDialogCallback(this));
        } else if ("2".equals(payCertificationStatus)) {
            CustomDialog.Builder builder = new CustomDialog.Builder(MoneyManagerActivity.this);
            builder.setMessage("需要补充身份信息才能查看银行卡");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消",
                    new MoneyDismissRefreshListener4(this));
            builder.setPositiveButton("确定",
                    new MoneyVerifyPersonDialogListener2(this));
            builder.create().show();
        }else {
            Intent intent = new Intent();
            intent.setClass(MoneyManagerActivity.this, BindSinaCardListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // onResume uses the presenter that this method returns.
        return newPresenter();
    }

    /**
     * Colors the status bar with the blue color resource, without translucency.
     */
    @Override
    protected void setStatusBar() {
        //设置沉浸式状态栏颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.blue));
    }
}
