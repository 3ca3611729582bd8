/*
 * Handles the reply to a card change request made through OrderPresenter. The card id, name,
 * number and type stay on this instance, which is handed to TransferRetryAutoLoginCallback. STATUS
 * "0" pops the current activity, toasts success and opens BankCardActivity. STATUS "3" tries
 * automatic login for a logged-in user and otherwise opens LoginActivity. Other statuses toast the
 * server message.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.AddAliacountActivity;
import com.ixlelin.zfw.ui.activity.money.BankCardActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class PayPresenter extends HttpCallback<BaseModel> {
    final OrderPresenter owner;
    final String cardId;
    final String cardName;
    final String cardNo;
    final String cardType;

    PayPresenter(OrderPresenter owner, String cardId, String cardName, String cardNo, String cardType) {
        this.owner = owner;
        this.cardId = cardId;
        this.cardName = cardName;
        this.cardNo = cardNo;
        this.cardType = cardType;
    }

    @Override
    public void onSuccess(BaseModel response) {
        if ("0".equals(response.getSTATUS())) {
            // Pops the owner's activity through AppNavigator before starting BankCardActivity with
            // the owner's context.
            AppNavigator.pop(owner.getActivity());
            ToastUtils.showShort(owner.mContext, "修改成功");
            Intent intent2 = new Intent();
            intent2.setClass(owner.getActivity(), BankCardActivity.class);
            owner.mContext.startActivity(intent2);
        } else if ("3".equals(response.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                // If autoLoginAlbe returns false, nothing is shown and the request is not retried.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new TransferRetryAutoLoginCallback(this));
                }
            } else {
                Intent intent2 = new Intent();
                // Passes AddAliacountActivity's class name under "fromPager" to LoginActivity.
                intent2.putExtra("fromPager", AddAliacountActivity.class.getName());
                intent2.setClass(owner.mContext, LoginActivity.class);
                owner.mContext.startActivity(intent2);
            }
        } else {
            ToastUtils.showShort(owner.mContext, response.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // Transport failures go to OrderPresenter's shared handler. onFinish does nothing here.
        owner.handleFailure(code, error);
    }

    @Override
    public void onFinish() {
    }
}
