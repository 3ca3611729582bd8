/*
 * Pays an AliPayModel's payInfo through the Alipay SDK's blocking PayTask and posts the raw result
 * string to RechargeActivity's handler.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ixlelin.zfw.ui.model.AliPayModel;

class AliPayRunnable implements Runnable{
    final AliPayCallback outer;
    final AliPayModel model;

    AliPayRunnable(AliPayCallback outer, AliPayModel model){
        this.outer = outer;
        this.model = model;
    }
    @Override
    public void run() {
        PayTask alipay = new PayTask(outer.activity);
        String result = alipay.pay(model.getOBJECT().getPayInfo());
        // The handler receives it as a what-1 message with the result string in obj.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        outer.activity.handler.sendMessage(msg);
    }
}
