/*
 * Handles the response of the purchasable-number check. It either shows the number, starts an
 * automatic re-login that later reloads the balance, or shows the server's message. Failure and
 * finish are left empty, so errors produce no feedback here.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CheckNumModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class NumCheckCallback extends HttpCallback {
    final PreBuyConfirmActivity activity;
    final String userCode;

    NumCheckCallback(PreBuyConfirmActivity activity, String userCode) {
        this.activity = activity;
        this.userCode = userCode;
    }

    @Override
    public void onSuccess(Object t) {
        handleCheckNum((CheckNumModel) t);
    }

    /**
     * A STATUS of "0" makes the count row tappable and shows OBJECT's num, "3" starts auto-login,
     * and any other value shows MSG as a toast.
     */
    public void handleCheckNum(CheckNumModel model) {
        if ("0".equals(model.getSTATUS())) {
            activity.llCanbuynum.setClickable(true);
            activity.tvNum.setText(model.getOBJECT().getNum());
        } else if ("3".equals(model.getSTATUS())) {
            // Auto-login runs only if the app still reports a login and AutoLogin permits it;
            // otherwise status "3" is silently dropped.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginCallbackAdapter(this));
                }
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
    }
}
