/*
 * Sends add and update bank-card requests through the inherited apiService. Each call is
 * registered through addSubscription with a callback object that gets this service and the same
 * four strings.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class BankAccountService extends BasePresenter<Object> {

    Context mContext;

    public BankAccountService(Context mContext) {
        this.mContext = mContext;
    }

    public void addBankCard(String arg0, String arg1, String arg2, String arg3) {
        // The callback also gets all four strings alongside this service.
        addSubscription(apiService.addBank(arg0, arg1, arg2, arg3), new AddBankCallback(this, arg0, arg1, arg2, arg3));
    }

    public void updateBankCard(String arg0, String arg1, String arg2, String arg3) {
        // This calls updateBank with the same argument order as addBankCard.
        addSubscription(apiService.updateBank(arg0, arg1, arg2, arg3), new UpdateBankCallback(this, arg0, arg1, arg2, arg3));
    }

}
