/*
 * Resumes a comment-list load after automatic login: once login completes, it repeats the request
 * with the same refresh flag that got the not-logged-in reply.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginCommentCallback implements AutoLogin.AutoCallBack {
    final CommentListCallback listCallback ;

    AutoLoginCommentCallback(CommentListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void callBack() {
        listCallback.commentPresenter.sendRequest(listCallback.refreshFlag);
    }
}
