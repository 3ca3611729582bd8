/*
 * Submit handler for the account form. Once validateForm passes, fromLogin "1" sends a password
 * reset through loginUser, and any other value registers through registerUser. Both use the phone
 * cached by validation and the trimmed code from the second field.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class RegisterClickListener2 implements View.OnClickListener {
    final AccountPresenter owner;
    final String fromLogin;
    final String targetClassName;
    final String countryCode;

    RegisterClickListener2(AccountPresenter owner, String fromLogin, String targetClassName, String countryCode) {
        this.owner = owner;
        this.fromLogin = fromLogin;
        this.targetClassName = targetClassName;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View v) {
        if (owner.validateForm()) {
            if ("1".equals(fromLogin)) {
                owner.loginUser(owner.phone, owner.getView().getSecondEditText().getText().toString().trim(), targetClassName);
            } else {
                owner.registerUser(owner.phone, owner.getView().getSecondEditText().getText().toString().trim(), countryCode, targetClassName);
            }
        }
    }
}
