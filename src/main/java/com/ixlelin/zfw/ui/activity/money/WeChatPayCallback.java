/*
 * Handles the server's reply to a WeChat recharge order for RechargeActivity, routing on STATUS:
 * "0" builds a PayReq from the returned order fields and sends it to the WeChat app through the
 * SDK, "3" logs in again and retries, and any other value toasts the server message. Failures post
 * a what-2 message to the activity's handler, and onFinish re-enables the recharge button and
 * hides loading.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.os.Message;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.WeChatModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class WeChatPayCallback extends HttpCallback {
    final RechargeActivity activity;

    WeChatPayCallback(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        payWithWeChat((WeChatModel) o);
    }

    @Override
    public void onFailure(int errno, String strMsg) {
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

    public void payWithWeChat(WeChatModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Each PayReq field is copied as the server returned it, sign included, so the request
            // is sent without being signed again here.
            PayReq request = new PayReq();
            request.appId = model.getOBJECT().getAppid();
            request.partnerId = model.getOBJECT().getMch_id();
            request.prepayId = model.getOBJECT().getPrepay_id();
            request.packageValue = model.getOBJECT().getPackages();
            request.nonceStr = model.getOBJECT().getNonce_str();
            request.timeStamp = model.getOBJECT().getTimeStamp();
            request.sign = model.getOBJECT().getSign();
            // The API object is created for each payment with a null app id and then registered
            // with the order's appid before sendReq.
            IWXAPI api = WXAPIFactory.createWXAPI(activity.context, null);
            api.registerApp(model.getOBJECT().getAppid());
            api.sendReq(request);
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if(AutoLogin.INSTANCE.autoLoginAlbe()){
                    AutoLogin.INSTANCE.Login(new WeChatPayAutoLoginCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", RechargeActivity.class.getName());
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(activity.context, model.getMSG());
        }
    }

    @Override
    public void onFinish() {
        activity.rechargeAmountButton.setClickable(true);
        activity.hideLoading();
    }
}
