/*
 * Receives each reply-list page for CommentFragmentPresenter, keyed by the page type it was
 * requested with. onFinish stops the list's refresh or load-more indicator. onSuccess fills the
 * presenter's mDatas and refreshes its adapter. Status "3" hands control to AutoLogin, which
 * re-sends the same page through CommentFragmentAutoLoginCallback.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.zfw.ui.model.ReplayModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class CommentFragmentLoadCallback extends HttpCallback<ReplayModel> {
    final String pageType;
    final CommentFragmentPresenter presenter;

    CommentFragmentLoadCallback(CommentFragmentPresenter commentFragmentPresenter, String str) {
        this.presenter = commentFragmentPresenter;
        this.pageType = str;
    }

    @Override
    public void onFinish() {
        // Every page type other than "1" is treated as load-more here.
        if ("1".equals(pageType)) {
            this.presenter.getView().getSmoothListView().stopRefresh();
        } else {
            this.presenter.getView().getSmoothListView().stopLoadMore();
        }
    }

    public void onFailure(int i, String str) {
        // After the error or no-network state is set, the presenter's handleFailure receives the
        // code and message.
        if (NetConnectedUtils.isConnected(this.presenter.mActivity)) {
            this.presenter.getView().getStatusView().showError();
        } else {
            this.presenter.getView().getStatusView().showNoNetwork();
        }
        this.presenter.handleFailure(i, str);
    }

    public void onSuccess(ReplayModel o) {
        handleResult(o);
    }

    public void handleResult(ReplayModel model) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // the first page replaces the list and clears the unread comment marker
                if ("1".equals(pageType)) {
                    // The key is "isComment" followed by the stored userId, e.g. userId "42" gives
                    // "isComment42". The cast requires the presenter's activity to be a
                    // CommentAndFavortActivity.
                    PrefsUtils.INSTANCE.putInt("isComment" + PrefsUtils.INSTANCE.get("userId", ""), 0);
                    ((CommentAndFavortActivity) presenter.getActivity()).refresh();
                    presenter.mDatas.clear();
                }
                // Only the first page clears mDatas, so later pages append, e.g. 15 rows plus a
                // page of 10 gives 25.
                presenter.mDatas.addAll(model.getLIST());
                presenter.adapter.notifyDataSetChanged();
            } else if ("1".equals(pageType)){
                presenter.getView().getStatusView().showEmpty();
            }else {
                ToastUtils.showShort(presenter.mActivity, "到底啦~");
            }
        } else if ("3".equals(model.getSTATUS())) {
            // A logged-out user gets the empty state rather than LoginActivity. A logged-in user
            // for whom auto-login is not allowed keeps the content state set above.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new CommentFragmentAutoLoginCallback(this));
                }
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else {
            // The error state lets the retry listener reload page "1"; the server message is
            // toasted as well.
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mActivity, model.getMSG());
        }
    }

}
