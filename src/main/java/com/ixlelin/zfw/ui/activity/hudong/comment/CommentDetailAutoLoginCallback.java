/*
 * Re-runs CommentDetailPresenter.loadData once AutoLogin finishes. It reaches the presenter
 * through the load callback that got status "3", so the comment list request is sent again after a
 * fresh login.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.utils.AutoLogin;

class CommentDetailAutoLoginCallback implements AutoLogin.AutoCallBack {
    final CommentDetailLoadCallback loadCallback;

    CommentDetailAutoLoginCallback(CommentDetailLoadCallback commentDetailLoadCallback) {
        this.loadCallback = commentDetailLoadCallback;
    }

    public void callBack() {
        this.loadCallback.presenter.loadData();
    }
}
