/*
 * Completes a withdrawal for WithDrawPresenter. On status "0" it records Umeng analytics events
 * and tells the user when the funds arrive. It then opens MainActivity with isRecharge set and,
 * 400 ms later, closes the password and SMS-code screens. Other statuses and failures just show a
 * toast, and onFinish hides the activity's loading indicator.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

class WithdrawSubscriber extends HttpCallback<BaseModel> {

    final WithDrawPresenter presenter;
    final String amount;

    WithdrawSubscriber(WithDrawPresenter presenter, String amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            MobclickAgent.onEvent(presenter.getActivity(), "withDraw");
            Map<String, String> map = new HashMap<>();
            map.put("withDraw", "money");
            // The amount string is parsed as a float, formatted by the presenter, then parsed
            // again as an int for the event value, so formatAmount must return a whole-number
            // string or parseInt throws.
            MobclickAgent.onEventValue(presenter.getActivity(),
                    "withDrawMoney", map, Integer.parseInt(presenter.formatAmount(Float.parseFloat(amount))));
            Intent intent = new Intent();
            ToastUtils.showShort(presenter.mContext, "您的提现金额将在1到3个工作日到账");
            intent.setClass(presenter.mContext, MainActivity.class).putExtra("isRecharge", true);
            presenter.mContext.startActivity(intent);
            AppUtils.runOnUIDelayed(new DelayedNavigateRunnable2(this), 400);
        } else {
            ToastUtils.showShort(presenter.getActivity(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(presenter.getActivity(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
