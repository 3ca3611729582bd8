/*
 * Lets AutoLogin resume the reply-list load. After login it calls sendRequest again with the page
 * type held by the load callback that got status "3", so the same page is fetched.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.utils.AutoLogin;

class CommentFragmentAutoLoginCallback implements AutoLogin.AutoCallBack {
    final CommentFragmentLoadCallback callback;

    CommentFragmentAutoLoginCallback(CommentFragmentLoadCallback commentFragmentLoadCallback) {
        this.callback = commentFragmentLoadCallback;
    }

    public void callBack() {
        this.callback.presenter.sendRequest(callback.pageType);
    }
}
