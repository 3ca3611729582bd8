/*
 * Handler through which RechargeActivity learns a payment outcome. Message 1 carries a raw result
 * string that PayResult parses; message 2 only shows a toast. On status "9000", the "recharge"
 * preference picks which screen to return to. The handler clears that preference to 0, reopens the
 * screen with "isRecharge" set, sends 1 to that screen's static handler and finishes
 * RechargeActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.zfw.ui.activity.payconfirm.PreBuyConfirmActivity;
import com.ixlelin.zfw.ui.model.PayResult;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class PayResultHandler extends Handler {

    final RechargeActivity activity;

    PayResultHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be the result String; any other type throws ClassCastException on
                // this cast.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort(activity.context, "支付成功");
                    // The preference defaults to 0L, so with nothing stored none of the three
                    // branches runs and only the toast and finish happen.
                    if ((long) PrefsUtils.INSTANCE.get("recharge", 0L) == 1) {
                        // The preference is cleared before the null check, so it is consumed even
                        // when DetailsActivity.handler is null and nothing is reopened.
                        PrefsUtils.INSTANCE.put("recharge", 0L);
                        if (DetailsActivity.handler != null) {
                            activity.startActivity(new Intent(activity, DetailsActivity.class).putExtra("isRecharge", true));
                            DetailsActivity.handler.sendEmptyMessage(1);
                        }
                    }else if((long)PrefsUtils.INSTANCE.get("recharge", 0L)==2){
                        PrefsUtils.INSTANCE.put("recharge", 0L);
                        //预售支付
                        if(PreBuyConfirmActivity.handler!=null){
                            activity.startActivity(new Intent(activity, PreBuyConfirmActivity.class).putExtra("isRecharge", true));
                            PreBuyConfirmActivity.handler.sendEmptyMessage(1);
                        }
                    }else if((long)PrefsUtils.INSTANCE.get("recharge", 0L)==3){
                        PrefsUtils.INSTANCE.put("recharge", 0L);
                        //线下订单支付完成
                        if(ConfimOrderActivity.handler!=null){
                            activity.startActivity(new Intent(activity, ConfimOrderActivity.class).putExtra("isRecharge", true));
                            ConfimOrderActivity.handler.sendEmptyMessage(1);
                        }
                    }
                    // Reached for every "9000" result, whatever value the preference held.
                    activity.finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showShort(activity.context, "支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShort(activity.context, "取消支付");
                } else {
                    ToastUtils.showShort(activity.context, "取消支付");
                }
                break;
            case 2:
                ToastUtils.showShort(activity.context, "获取支付ID失败");
                break;
        }
        super.handleMessage(msg);
    }
}
