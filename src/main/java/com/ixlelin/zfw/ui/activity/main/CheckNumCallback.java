/*
 * Handles the buyable-quantity query for one stock code. Status "0" enables llCanbuynum, stores
 * the number in activity.sellableNum and shows it in tvNum. Status "3" may trigger an auto-login,
 * after which AutoLoginRetryCallback reloads the fixed price. Other statuses toast the server
 * message, and transport failures are ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CheckNumModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 查询可买数量接口回调
 */
class CheckNumCallback extends HttpCallback {
    final DetailsActivity activity;
    final String stockCode;

    CheckNumCallback(DetailsActivity activity, String stockCode) {
        this.activity = activity;
        this.stockCode = stockCode;
    }

    @Override
    public void onSuccess(Object object) {
        handleCheckNum((CheckNumModel) object);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleCheckNum(CheckNumModel checkNumModel) {
        if ("0".equals(checkNumModel.getSTATUS())) {
            activity.llCanbuynum.setClickable(true);
            // The count is parsed as an int before it is shown, so a non-integer value throws here
            // and tvNum keeps its old text.
            activity.sellableNum = Integer.parseInt(checkNumModel.getOBJECT().getNum());
            activity.tvNum.setText(checkNumModel.getOBJECT().getNum());
        } else if ("3".equals(checkNumModel.getSTATUS())) {
            // The login only happens when the user is logged in and AutoLogin allows it; otherwise
            // status "3" ends without feedback.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback(this));
                }
            }
        } else {
            ToastUtils.showShort(activity, checkNumModel.getMSG());
        }
    }
}
