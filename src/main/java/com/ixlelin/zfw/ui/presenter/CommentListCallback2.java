/*
 * Fills DetailPresenter's shared comment cache from a comment-list reply and pushes the cache to
 * the DetailView; non-zero statuses and failures are dropped without any feedback.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.view.DetailView;

class CommentListCallback2 extends HttpCallback {
    final DetailPresenter presenter;

    CommentListCallback2(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        handleComments((CommentModel) object);
    }

    /**
     * 处理评论数据
     *
     * @param model
     */
    public void handleComments(CommentModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Clearing first stops repeated loads from appending duplicates to the cache.
            if (presenter.commentList != null && presenter.commentList.size() > 0) {
                presenter.commentList.clear();
            }
            // With an empty reply list the cache stays cleared but the view is not told, so it
            // keeps showing the previous comments.
            if (model.getLIST().size() > 0) {
                for (CommentModel.LISTBean listBean : model.getLIST()) {
                    presenter.commentList.add(listBean);
                }
                DetailView detailView = presenter.getView();
                detailView.showComments(presenter.commentList);
            }

        }
    }

    @Override
    public void onFailure(int errorNo, String sourceframe) {
        //加载失败
    }

    @Override
    public void onFinish() {
    }
}
