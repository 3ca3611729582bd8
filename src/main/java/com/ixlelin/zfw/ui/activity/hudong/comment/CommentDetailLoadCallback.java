/*
 * Receives the comment-list response for CommentDetailPresenter and drives its status view and
 * shared comments list. Status "0" with items replaces the presenter's comments and refreshes the
 * adapter, and an empty list shows the empty state. Status "3" either starts AutoLogin, whose
 * callback reloads through CommentDetailAutoLoginCallback, or opens LoginActivity. Any other
 * status toasts the server message.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class CommentDetailLoadCallback extends HttpCallback<CommentModel> {
    final CommentDetailPresenter presenter;

    CommentDetailLoadCallback(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    @Override
    public void onFinish() {

    }

    /**
     * Failures toast first, then choose the error or no-network state from the connectivity check.
     * The retry button that setParentId installed on the status view then leads back to loadData.
     */
    public void onFailure(int i, String str) {
        ToastUtils.showShort(presenter.context, "网络拥堵,请稍后重试");
        if (NetConnectedUtils.isConnected(presenter.context)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
    }

    public void onSuccess(CommentModel o) {
        handleResult(o);
    }

    public void handleResult(CommentModel model) {
        // showContent runs before the status is checked, so only showEmpty replaces it; for status
        // "3" and other statuses the content state stays.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Clearing before addAll makes each successful load replace the list rather than
                // append, e.g. 5 old rows and 3 returned rows end as 3.
                if (presenter.comments.size() > 0) {
                    presenter.comments.clear();
                }
                presenter.comments.addAll(model.getLIST());
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else if ("3".equals(model.getSTATUS())) {
            // status "3": the session is no longer valid
            if (MyApplication.getInstance().isLogin()) {
                // A logged-in user whose session is rejected gets no retry unless autoLoginAlbe
                // allows it; the reload then arrives through CommentDetailAutoLoginCallback.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new CommentDetailAutoLoginCallback(this));
                }
            } else {
                // fromPager names CommentActivity for LoginActivity. The intent's target is
                // resolved from the presenter's activity, but it is started from the stored
                // context.
                Intent intent = new Intent();
                intent.putExtra("fromPager", CommentActivity.class.getName());
                intent.setClass(presenter.getActivity(), LoginActivity.class);
                presenter.context.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(presenter.context, model.getMSG());
        }
    }
}
