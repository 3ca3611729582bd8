/*
 * Switches the login screen between its two login panels when the radio tab changes, and rebinds
 * the presenter's click handling for the chosen mode.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.ui.presenter.RegisterPresenter;

class LoginTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final  LoginActivity activity;

    LoginTabCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not used; the checked tab is found by child position, so every child must
        // be a RadioButton placed in tab order.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton view = (RadioButton) group.getChildAt(i);
            if (view.isChecked()) {
                // Index 0 shows zhLogin with mode 1, and index 1 shows fastLogin with mode 2; a
                // checked child past index 1 changes nothing.
                if (i == 0) {
                    activity.zhLogin.setVisibility(View.VISIBLE);
                    activity.fastLogin.setVisibility(View.GONE);
                    ((RegisterPresenter) activity.presenter).bindClickListeners(activity.fromPager, activity.countryCode, 1);
                } else if (i == 1) {
                    activity.zhLogin.setVisibility(View.GONE);
                    activity.fastLogin.setVisibility(View.VISIBLE);
                    ((RegisterPresenter) activity.presenter).bindClickListeners(activity.fromPager, activity.countryCode, 2);
                }
                break;
            }
        }
    }
}
