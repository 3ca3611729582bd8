/*
 * Sends the old and new password to apiService.checkOldPassword through BasePresenter's
 * addSubscription. The attached PasswordCheckCallback holds both passwords in case a retry is
 * needed.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class PasswordCheckPresenter extends BasePresenter<Object> {
    Context mContext = null;

    public PasswordCheckPresenter(Context context) {
        this.mContext = context;
    }

    public void checkPassword(String oldPassword, String newPassword) {
        addSubscription(this.apiService.checkOldPassword(oldPassword, newPassword), new PasswordCheckCallback(this, oldPassword, newPassword));
    }
}
