/*
 * Shows account-management rows and sends each tap to another screen, using pay-account status
 * strings to decide what the Sina row does. Each time the activity resumes, it passes
 * getAccountInfo and a callback holding the activity to addSubscription. onClick then reads the
 * four status fields, and a status equal to "2" blocks entry and prompts for a step instead. The
 * back row pops the activity through AppNavigator, and the other row opens PasswordActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.password.PasswordActivity;
import com.ixlelin.zfw.ui.activity.password.SinaAccountActivity;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class AccoutManagerActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;// 返回

    /**
     * The four status fields are only compared with "2" here, so a null or any other value lets
     * the check pass.
     */
    String payActivationStatus;// 是否激活
    String payCertificationStatus;// 是否实名认证
    String payBankcardStatus;// 是否绑定银行卡
    String payPasswordStatus;// 是否设置密码

    @Bind(R.id.ll_miaoa_account)
    LinearLayout llMiaoaAccount;
    @Bind(R.id.ll_sina_account)
    LinearLayout llSinaAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accout_manager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 添加点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.ll_miaoa_account, R.id.ll_sina_account})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(AccoutManagerActivity.this);
                break;
            case R.id.ll_miaoa_account:
                intent.setClass(this, PasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sina_account:
                // Checks run in a fixed order and only the first status equal to "2" acts. For
                // example, with activation "1" and both certification and bank card "2", only the
                // identity dialog shows. An activation status of "2" sends an activation request
                // instead of showing a dialog.
                if ("2".equals(payActivationStatus)) {
                    addSubscription(ApiService2.mainService.activatePayAccount(), new IdentityPromptCallback(this));
                } else if ("2".equals(payCertificationStatus)) {
                    //身份认证
                    CustomDialog.Builder bankDialog = new CustomDialog.Builder(this);
                    bankDialog.setMessage("需要补充身份信息才能使用新浪账户。");
                    // Each of the three dialogs sets setRelationShip(false) and pairs a cancel
                    // listener with a confirm listener, both built with this activity.
                    bankDialog.setRelationShip(false);
                    bankDialog.setNegativeButton("取消",
                            new AccountManagerCancelListener(this));
                    bankDialog.setPositiveButton("确定",
                            new AccountManagerVerifyListener(this));
                    bankDialog.create().show();
                } else if ("2".equals(payBankcardStatus)) {
                    //绑定银行卡
                    CustomDialog.Builder bankDialog = new CustomDialog.Builder(this);
                    bankDialog.setMessage("需要绑定银行卡才能使用新浪账户。");
                    bankDialog.setRelationShip(false);
                    bankDialog.setNegativeButton("取消",
                            new AccountManagerDismissListener(this));
                    bankDialog.setPositiveButton("确定",
                            new AccountManagerBindSinaListener(this));
                    bankDialog.create().show();
                } else if ("2".equals(payPasswordStatus)) {
                    //设置支付密码
                    CustomDialog.Builder bankDialog = new CustomDialog.Builder(this);
                    bankDialog.setMessage("需要设置新浪支付密码才能使用新浪账户。");
                    bankDialog.setRelationShip(false);
                    bankDialog.setNegativeButton("取消",
                            new AccountManagerCloseListener(this));
                    bankDialog.setPositiveButton("确定",
                            new AccountManagerSetPasswordListener(this));
                    bankDialog.create().show();
                } else {
                    // Reached when no status is "2", including when all four are still null.
                    intent.setClass(this, SinaAccountActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the statuses each time the user comes
        // back from another screen.
        loadAccountStatus();
    }

    /**
     * 获取账户状态
     */
    final void loadAccountStatus() {
        addSubscription(ApiService2.mainService.getAccountInfo(), new AccountManagerCheckCallback(this));
    }


}
