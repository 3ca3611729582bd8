/*
 * Handles the reply to a bank card update in parallel with AddBankCallback. On status "0" it pops
 * the current activity, confirms, and opens BankCardActivity. On status "3" it either starts
 * AutoLogin, whose RetryUpdateBankCallback resends the update from the stored fields, or sends a
 * logged-out user to LoginActivity. Any other status shows the server message, and transport
 * failures go to handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.AddBankActivity;
import com.ixlelin.zfw.ui.activity.money.BankCardActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class UpdateBankCallback extends HttpCallback<BaseModel> {

    final BankAccountService presenter;

    UpdateBankCallback(BankAccountService presenter, String bankType, String bankCard, String owner, String bankName) {
        this.presenter = presenter;
        this.bankType = bankType;
        this.bankCard = bankCard;
        this.owner = owner;
        this.bankName = bankName;
    }

    /**
     * Stored so that a retry after auto-login sends the same update.
     */
    final String bankType;
    final String bankCard;
    final String owner;
    final String bankName;

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The context is cast to Activity here, so the presenter must hold an Activity. This
            // screen is popped right away, before the next one starts, unlike the delayed close in
            // AddBankCallback.
            AppNavigator.pop((android.app.Activity) presenter.getContext());
            ToastUtils.showShort(presenter.mContext, "修改成功");
            Intent intent = new Intent();
            intent.setClass(presenter.getContext(), BankCardActivity.class);
            presenter.mContext.startActivity(intent);
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new RetryUpdateBankCallback(this));
                }
            } else {
                Intent intent = new Intent();
                // The login screen is given the add-card screen as the origin, the same as when
                // adding a card.
                intent.putExtra("fromPager", AddBankActivity.class.getName());
                intent.setClass(presenter.getContext(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
