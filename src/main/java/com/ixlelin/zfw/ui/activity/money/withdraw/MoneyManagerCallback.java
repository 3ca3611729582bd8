/*
 * Handles the HTTP reply for withdrawable-money info and writes it into ToSinaFragment. On status
 * "0" it fills the amount hint, maxAmount and bankId. On status "3" it either runs automatic
 * login, whose callback reloads the info, or opens the login screen. Any other status shows the
 * server message, and a network failure shows a fixed toast.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.WithDrawActivity;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class MoneyManagerCallback extends HttpCallback {

    final ToSinaFragment toSinaFragment;

    MoneyManagerCallback(ToSinaFragment fragment) {
        toSinaFragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        MoneyManagerModel model = (MoneyManagerModel) object;
        handleMoneyManagerResult(model);
    }

    public void handleMoneyManagerResult(MoneyManagerModel model) {
        if ("0".equals(model.getSTATUS())) {
            toSinaFragment.rechargePriceDetail.setHint("可提现金额" + model.getOBJECT().getWithDrawMoney() + "元");
            // maxAmount is the ceiling WithdrawAmountWatcher compares typed amounts against; until
            // it is set, the withdraw button stays disabled.
            toSinaFragment.maxAmount = model.getOBJECT().getWithDrawMoney();
            toSinaFragment.bankId = model.getOBJECT().getBankId();
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                // If automatic login is not possible, nothing happens and no message is shown.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback(this));
                }
            } else {
                Intent intent = new Intent();
                // fromPager carries the withdraw activity's class name to the login screen.
                intent.putExtra("fromPager", WithDrawActivity.class.getName());
                intent.setClass(toSinaFragment.getActivity(), LoginActivity.class);
                toSinaFragment.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(toSinaFragment.getActivity(), model.getMSG());
        }

    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(toSinaFragment.getActivity(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
