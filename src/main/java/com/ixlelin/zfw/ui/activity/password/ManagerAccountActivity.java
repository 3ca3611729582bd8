/*
 * Manages a payment account that carries four status strings. Each time the screen resumes, it
 * requests the account info and hands the response to ManagerAccountCheckCallback with this
 * activity. The two password rows open the change or recovery screens directly. The change-phone,
 * change-pay-password and recover-pay-password rows must first pass checkPayStatus, then show
 * loading and subscribe to the matching service call with its own callback. When a status is
 * unfinished, checkPayStatus blocks the action: it either sends an activation request or shows a
 * dialog for the first unfinished step.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 账户管理
 */
public class ManagerAccountActivity extends BaseActivity
{
    /**
     * 是否激活新浪账户
     */
    String payActivationStatus;
    /**
     * 是否实名认证
     */
    String payCertificationStatus;
    /**
     * 是否绑定银行卡
     */
    String payBankcardStatus;
    /**
     * 支付密码状态
     */
    String payPasswordStatus;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_manager_account;
    }

    @Override
    protected void initData()
    {

    }


    /**
     * 点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.linear_pwd_one, R.id.linear_pwd_two, R.id.ll_change_phone,
            R.id.ll_modify_pwd, R.id.ll_found_pwd})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.linear_pwd_one:
                /**
                 * 跳转到修改密码界面
                 */
                Intent succeedIntent = new Intent();
                succeedIntent.setClass(this, InputOldPayPwdActivity.class);
                startActivity(succeedIntent);
                break;
            case R.id.linear_pwd_two:
                /**
                 * 跳转到找回密码界面
                 */
                Intent intent = new Intent();
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_change_phone:
                // Blocked unless all four statuses differ from "2"; the three service rows share
                // this gate.
                if (checkPayStatus())
                {
                    // showLoading runs only after the gate passes; the gate's own activation
                    // request is sent without it.
                    showLoading();
                    addSubscription(ApiService2.mainService.changeBindPhone(), new ManagerAccountChangePhoneCallback(this));
                }
                break;
            case R.id.ll_modify_pwd:
                if (checkPayStatus())
                {
                    showLoading();
                    addSubscription(ApiService2.mainService.sinaChangePayPwd(), new ManagerAccountChangePayPwdCallback(this));
                }

                break;
            case R.id.ll_found_pwd:
                if (checkPayStatus())
                {
                    showLoading();
                    addSubscription(ApiService2.mainService.findPayPassword(), new ManagerAccountRetrievePayPwdCallback(this));
                }
                break;
        }
    }

    /**
     * 检查新浪的状态
     */
    boolean checkPayStatus()
    {

        // The checks run in a fixed order and the first status equal to "2" wins. For example,
        // with activation "2" and bank card "2", only the activation request is sent, and the bank
        // card dialog appears on a later tap. A null status, as before the account info has
        // loaded, never equals "2", so with all four null the method returns true.
        if ("2".equals(payActivationStatus))
        {
            addSubscription(ApiService2.mainService.activatePayAccount(), new ManagerAccountRealNameCallback(this));
            return false;
        } else if ("2".equals(payCertificationStatus))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("需要补充身份信息才能使用新浪账户。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消",
                    new ManagerAccountCancelDialogListener(this));
            builder.setPositiveButton("确定",
                    new ManagerAccountVerifyPersonListener(this));
            builder.create().show();
            return false;
        } else if ("2".equals(payBankcardStatus))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("需要绑定银行卡才能使用新浪账户。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消",
                    new ManagerAccountCloseDialogListener(this));
            builder.setPositiveButton("确定",
                    new ManagerAccountBindSinaCardListener(this));
            builder.create().show();
            return false;
        } else if ("2".equals(payPasswordStatus))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("需要设置新浪支付密码才能使用新浪账户。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消",
                    new ManagerAccountDismissDialogListener(this));
            builder.setPositiveButton("确定",
                    new ManagerAccountSetPayPwdDialogListener(this));
            builder.create().show();
            return false;
        }
        return true;
    }


    @Override
    protected BasePresenter createPresenter()
    {
        return null;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads the statuses on every return to the front, so changes made on screens opened
        // from here are picked up.
        loadAccountStatus();
    }

    final void loadAccountStatus()
    {
        // The callback receives this activity; the four status fields are not assigned anywhere in
        // this file.
        addSubscription(ApiService2.mainService.getAccountInfo(), new ManagerAccountCheckCallback(this));
    }
}
