/*
 * Handles the server reply to an add-bank-card request made through OrderPresenter. Status "0"
 * shows a toast, opens BankCardActivity and queues an AccountPageOpener. Status "3" either retries
 * through auto-login or sends the user to LoginActivity. Any other status shows the server's
 * message. Transport failures go to the presenter's shared handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.AddAliacountActivity;
import com.ixlelin.zfw.ui.activity.money.BankCardActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class AddBankCardCallback extends HttpCallback<BaseModel> {
    final OrderPresenter presenter;
    final String firstArg;
    final String secondArg;
    final String thirdArg;
    final String fourthArg;

    /**
     * The four strings are stored in argument order: card number, ID card, name, bank number.
     */
    AddBankCardCallback(OrderPresenter orderPresenter, String bankCardNun, String idCard, String trueName, String bankNo) {
        presenter = orderPresenter;
        firstArg = bankCardNun;
        secondArg = idCard;
        thirdArg = trueName;
        fourthArg = bankNo;
    }

    @Override
    public void onSuccess(BaseModel object) {
        if ("0".equals(object.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "添加成功");
            Intent intent = new Intent();
            intent.setClass(presenter.getActivity(), BankCardActivity.class);
            presenter.mContext.startActivity(intent);
            // Handed to AppUtils.runOnUIDelayed with a delay of 400 instead of being run inline
            // right after the startActivity call.
            AppUtils.runOnUIDelayed(new AccountPageOpener(this), 400);

        } else if ("3".equals(object.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                // If the user counts as logged in but auto-login is not possible, this branch does
                // nothing: no toast and no navigation.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new RetryLoginCallBack(this));
                }

            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", AddAliacountActivity.class.getName());
                intent.setClass(presenter.mContext, LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }

        } else {
            ToastUtils.showShort(presenter.mContext, object.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String sourceframe) {
        presenter.handleFailure(errorNo, sourceframe);
    }

    @Override
    public void onFinish() {
    }
}
