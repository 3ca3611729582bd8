/*
 * Auto-login completion hook for the house list: once login finishes, it repeats the house request
 * with the time, date and type that the AllHouseRequestCallback carried.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class AllHouseLoginCallback implements AutoLogin.AutoCallBack {
    final AllHouseRequestCallback callback;

    AllHouseLoginCallback(AllHouseRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.loadHouses(callback.time, callback.date, callback.type);
    }
}
