/*
 * Serves as the retry action of the favor list's status view. When logged in, it shows the loading
 * state and requests page "1"; otherwise it opens LoginActivity with MainActivity named as
 * fromPager.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class UpFavortRetryListener implements View.OnClickListener {
    final UpFavortPresenter presenter;

    UpFavortRetryListener(UpFavortPresenter upFavortPresenter) {
        this.presenter = upFavortPresenter;
    }

    public void onClick(View view) {
        if (MyApplication.getInstance().isLogin()) {
            this.presenter.getView().getStatusView().showLoading();
            this.presenter.sendRequest("1");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("fromPager", MainActivity.class.getName());
        // The target class is resolved from getActivity, while the launch goes through the stored
        // mContext.
        intent.setClass(this.presenter.getActivity(), LoginActivity.class);
        presenter.mContext.startActivity(intent);
    }
}
