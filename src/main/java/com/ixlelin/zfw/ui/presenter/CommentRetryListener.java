/*
 * Reacts to a tap on the status view's retry button by showing the loading state and reloading
 * comments from the top with flag "1".
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

class CommentRetryListener implements View.OnClickListener {
    final CommentListPresenter commentPresenter;

    CommentRetryListener(CommentListPresenter presenter) {
        this.commentPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        commentPresenter.getView().getStatusView().showLoading();
        commentPresenter.sendRequest("1");

    }
}
