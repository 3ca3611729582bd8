/*
 * Handles the server reply to an add-bank-card request. On status "0" it confirms, opens
 * BankCardActivity and, 400 ms later, closes the add-card screens through
 * FinishAddBankActivitiesTask. On status "3" it either starts AutoLogin, whose
 * RetryAddBankCallback resends the same request from the four stored card fields, or sends a
 * logged-out user to LoginActivity. Any other status shows the server message, and transport
 * failures go to the presenter's handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.AddBankActivity;
import com.ixlelin.zfw.ui.activity.money.BankCardActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class AddBankCallback extends HttpCallback<BaseModel> {

    final BankAccountService presenter;

    AddBankCallback(BankAccountService presenter, String bankType, String bankCard, String owner, String bankName) {
        this.presenter = presenter;
        this.bankType = bankType;
        this.bankCard = bankCard;
        this.owner = owner;
        this.bankName = bankName;
    }

    /**
     * Stored so that a retry after auto-login resends exactly the same card details.
     */
    final String bankType;
    final String bankCard;
    final String owner;
    final String bankName;

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            ToastUtils.showShort(presenter.mContext, "添加成功");
            intent.setClass(presenter.getContext(), BankCardActivity.class);
            presenter.mContext.startActivity(intent);
            // The add screens are closed 400 ms later on the UI thread, after BankCardActivity has
            // been started.
            AppUtils.runOnUIDelayed(new FinishAddBankActivitiesTask(this), 400L);
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    // If auto-login is not possible, nothing is sent and no message is shown.
                    AutoLogin.INSTANCE.Login(new RetryAddBankCallback(this));
                }
            } else {
                Intent intent = new Intent();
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
