/*
 * Presenter with two pay-password requests, each sent through addSubscription to a callback that
 * reads mContext and the activity back from here.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<Object> {
    Context mContext = null;

    public PayPasswordPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * str3 is not sent; it is the class name to open after success, and when it is empty the
     * screen is only popped.
     */
    public void setPayPasswordAndOpen(String str, String str2, String str3) {
        addSubscription(apiService.setPayPassword(str, str2), new PayPasswordRedirectCallback(this, str3));
    }

    public void setPayPasswordAndFinish(String str, String str2, String str3) {
        // The argument order differs from the parameter order: str3 is sent second and str2 third.
        addSubscription(apiService.tackleForgetPayPassword(str, str3, str2), new PayPasswordFinishCallback(this));
    }
}
