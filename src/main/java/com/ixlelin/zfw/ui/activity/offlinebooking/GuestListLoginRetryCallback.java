/*
 * Once automatic re-login after a status "3" reply completes, reloads the guest list on the same
 * check-in screen.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.utils.AutoLogin;

class GuestListLoginRetryCallback implements AutoLogin.AutoCallBack {
    final GuestListCallback owner;
    GuestListLoginRetryCallback(GuestListCallback owner){
        this.owner = owner;
    }
    @Override
    public void callBack() {
        owner.activity.loadGuests();
    }
}
