/*
 * Processes one page of comments for CommentListPresenter and drives the list's status view. A
 * refresh flag of "1" marks a reload from the top: a non-empty page replaces the list, and an
 * empty one shows the empty state. Other flags append, and an empty page shows an end-of-list
 * toast. Status "3" triggers automatic login and a retry through AutoLoginCommentCallback, or
 * opens the login screen. onFinish ends whichever pull-to-refresh or load-more animation matches
 * the flag.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class CommentListCallback extends HttpCallback {

    final CommentListPresenter commentPresenter;
    final String refreshFlag;

    CommentListCallback(CommentListPresenter presenter, String refreshFlag) {
        this.commentPresenter = presenter;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void onSuccess(Object o) {
        handleList((CommentModel) o);
    }

    public void handleList(CommentModel model) {
        // Content is shown for every server reply before the status is checked, so the empty
        // branch below replaces it.
        commentPresenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Clearing happens only once a non-empty page has arrived, so a reload that
                // returns nothing keeps the old rows in the list while the empty view is shown.
                if ("1".equals(refreshFlag))
                    commentPresenter.commentList.clear();
                commentPresenter.commentList.addAll(model.getLIST());
                commentPresenter.commentAdapter.notifyDataSetChanged();
            } else if ("1".equals(refreshFlag)) {
                commentPresenter.getView().getStatusView().showEmpty();
            } else {
                ToastUtils.showShort(commentPresenter.mContext, "到底啦~");
            }
        } else if ("3".equals(model.getSTATUS())) {
            // not logged in: log in again automatically or open the login screen
            if (MyApplication.getInstance().isLogin()) {
                // If automatic login is not possible, this reply ends with no message and no
                // retry.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginCommentCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", CommentActivity.class.getName());
                intent.setClass(commentPresenter.getActivity(), LoginActivity.class);
                commentPresenter.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(commentPresenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {
        ToastUtils.showShort(commentPresenter.mContext, "网络拥堵,请稍后重试");
        // The toast is shown either way; the status view then tells a server error apart from a
        // missing connection.
        if (NetConnectedUtils.isConnected(commentPresenter.mContext)) {
            commentPresenter.getView().getStatusView().showError();
        } else {
            commentPresenter.getView().getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        if ("1".equals(refreshFlag))
            commentPresenter.getView().getSmoothListView().stopRefresh();
        else
            commentPresenter.getView().getSmoothListView().stopLoadMore();
    }
}
