/*
 * Installed by setParentId as the retry action of the status view. A tap switches to the loading
 * state first, then calls loadData, whose callback replaces that state.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.view.View;

class CommentDetailRetryListener implements View.OnClickListener {
    final CommentDetailPresenter presenter;

    CommentDetailRetryListener(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    public void onClick(View view) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadData();
    }
}
