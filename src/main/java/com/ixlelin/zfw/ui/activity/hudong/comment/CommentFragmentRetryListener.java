/*
 * Handles a tap on the reply list's status view. A logged-in user gets the loading state and a
 * fresh first-page request; anyone else is sent to LoginActivity with MainActivity named as
 * fromPager.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class CommentFragmentRetryListener implements View.OnClickListener {
    final CommentFragmentPresenter presenter;

    CommentFragmentRetryListener(CommentFragmentPresenter commentFragmentPresenter) {
        this.presenter = commentFragmentPresenter;
    }

    public void onClick(View view) {
        if (MyApplication.getInstance().isLogin()) {
            this.presenter.getView().getStatusView().showLoading();
            this.presenter.sendRequest("1");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("fromPager", MainActivity.class.getName());
        // The intent target is resolved from getActivity, but it is started through the activity
        // stored in the presenter.
        intent.setClass(this.presenter.getActivity(), LoginActivity.class);
        presenter.mActivity.startActivity(intent);
    }
}
