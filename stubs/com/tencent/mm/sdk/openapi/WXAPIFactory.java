// Billing stand-in for the WeChat SDK's WXAPIFactory: its IWXAPI says WeChat is not installed, so sendReq fails, unless a test sets a paid answer.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static volatile boolean paid;

    /** For tests only: when true, created APIs accept the app id and the request. */
    public static void setPaidAnswer(boolean paidAnswer) {
        paid = paidAnswer;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return paid;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return paid;
            }
        };
    }
}
