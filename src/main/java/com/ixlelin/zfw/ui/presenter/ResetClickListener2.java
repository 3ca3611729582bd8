/*
 * Click handler for the password reset button. Once the presenter accepts both password fields, it
 * shows loading, hashes the password with MD5 and subscribes to the reset request with phone,
 * hash, invite code and device UUID. The hash is handed on to ResetResultCallback.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.utils.Md5Utils;

class ResetClickListener2 implements View.OnClickListener {
    final RegisterFormPresenter owner;
    final String phone;
    final String inviteCode;
    final String targetClassName;

    ResetClickListener2(RegisterFormPresenter owner, String phone, String inviteCode, String targetClassName) {
        this.owner = owner;
        this.phone = phone;
        this.inviteCode = inviteCode;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onClick(View v) {
        if (owner.validatePasswords()) {
            owner.getActivity().showLoading();
            // Must follow validatePasswords, which fills owner.password.
            final String md5Password = Md5Utils.MD5(owner.password);
            owner.addSubscription(
                    ApiService2.mainService.resetPassword(phone, md5Password, inviteCode, MyApplication.getInstance().getUuid()),
                    new ResetResultCallback(this, md5Password));
        }
    }
}
