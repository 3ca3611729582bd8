/*
 * Handles the reply to an entrust order from DetailPresenter.placeEntrust and keeps the order
 * values so that an auto-login retry can resend it. Success records a MobclickAgent event, shows a
 * toast and may store the returned result under the "2hour" preference. A message containing "充值"
 * opens a dialog leading to MoneyManagerActivity. Status "3" goes through auto-login or the login
 * screen, and status "7" clears the preference and refreshes the view. Anything else clears the
 * preference and shows the message.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 委托下单
 */
class EntrustCallback2 extends HttpCallback {
    final DetailPresenter presenter;
    final String hourlyOption;
    final String entrustPrice;
    final String entrustType;
    final String entrustAmount;

    EntrustCallback2(DetailPresenter detailPresenter, String hourlyOption, String entrustPrice, String entrustType, String entrustAmount) {
        this.presenter = detailPresenter;
        this.hourlyOption = hourlyOption;
        this.entrustPrice = entrustPrice;
        this.entrustType = entrustType;
        this.entrustAmount = entrustAmount;
    }

    @Override
    public void onSuccess(Object object) {
        handleEntrustResult((SetSinaModel) object);
    }

    public void handleEntrustResult(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            MobclickAgent.onEvent(presenter.mContext, "userBuy");

            ToastUtils.showShort(presenter.mContext, "委托成功");
            // The result is stored only for orders that have an hourly option; Long.parseLong
            // throws NumberFormatException if the result is not a decimal number.
            if (hourlyOption != null && !"".equals(hourlyOption)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(model.getOBJECT().getResult()));
            }
        } else if (model.getMSG().contains("充值")) {
            CustomDialog.Builder customBuilder = new CustomDialog.Builder(presenter.mContext);
            customBuilder.setMessage("您当前余额不足,请充值");
            customBuilder.setRelationShip(false);
            customBuilder.setPositiveButton("确定", new MoneyManagerDialogListener(this));
            customBuilder.setNegativeButton("取消", new DismissDialogListener(this));
            CustomDialog dialog = customBuilder.create();
            dialog.show();
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                // If auto-login is not possible, nothing further happens.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback2(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", DetailsActivity.class.getName());
                intent.setClass(presenter.getActivity(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else if ("7".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            presenter.getView().refresh();

        } else {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String sourceframe) {
        presenter.handleFailure(errorNo, sourceframe);
    }

    @Override
    public void onFinish() {
        // Hides the loading indicator that placeEntrust showed.
        presenter.getActivity().hideLoading();
    }
}
