/*
 * Click handler for the register button. It asks the presenter to validate both password fields,
 * shows loading, hashes the password with MD5 and subscribes to the register request, passing the
 * hash on to RegisterResultCallback.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.utils.Md5Utils;

class RegisterClickListener implements View.OnClickListener {
    final RegisterFormPresenter owner;
    final String phone;
    final String inviteCode;
    final String referrer;
    final String targetClassName;

    RegisterClickListener(RegisterFormPresenter owner, String phone, String inviteCode, String referrer, String targetClassName) {
        this.owner = owner;
        this.phone = phone;
        this.inviteCode = inviteCode;
        this.referrer = referrer;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onClick(View v) {

        // validatePasswords stores the trimmed password in owner.password, so this check must come
        // before the hash is taken.
        if (owner.validatePasswords()) {
            owner.getActivity().showLoading();
            // The server and the result callback both receive the hash, not the plain text.
            final String md5Password = Md5Utils.MD5(owner.password);
            // Along with phone, hash, invite code and referrer, the request carries the app
            // channel, the device UUID, the fixed platform "Android" and the app version.
            owner.addSubscription(
                    ApiService2.mainService.register
                            (phone, md5Password, inviteCode, referrer, MyApplication.getInstance().getChannel(), MyApplication.getInstance().getUuid(), "Android", MyApplication.getInstance().getVerison()),
                    new RegisterResultCallback(this, md5Password));
        }
    }
}
