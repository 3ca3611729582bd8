/*
 * Runs the comment-detail screen and owns the comments list that CommentDetailAdapter renders and
 * that every callback in this package reads or mutates. setParentId must be called before loadData
 * or any action, because it stores the user code sent with requests and creates the adapter.
 * Likes, unlikes and reply deletions edit the list and redraw at once, then send the request.
 * Comment deletion and new comments wait for their callbacks to change the list.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.hudong.adapter.CommentDetailAdapter;
import com.ixlelin.zfw.ui.activity.hudong.view.CommentDetailView;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentConfig;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailPresenter extends BasePresenter<CommentDetailView> implements CommentDetailAdapter.RefreshListener {
    /**
     * Set only in setParentId, and passed as the user argument of getCommentList, addComment and
     * likeComment.
     */
    private String userCode;

    CommentDetailAdapter adapter;
    Context context;

    public List<CommentModel.LISTBean> comments = new ArrayList<>();

    public CommentDetailPresenter(Context context) {
        this.context = context;
    }

    public void setParentId(String uCode){
        userCode = uCode;
        // The adapter gets this presenter and the same comments list object, so callbacks that
        // edit comments only need notifyDataSetChanged.
        adapter = new CommentDetailAdapter(getActivity(), comments);
        adapter.setPresenter(this);
        adapter.setRefreshListener(this);
        getView().getListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new CommentDetailRetryListener(this));
    }

    public void loadData() {
        addSubscription(apiService.getCommentList(userCode), new CommentDetailLoadCallback(this));
    }

    public void showCommentInput(CommentConfig commentConfig) {
        getView().showCommentBox(0, commentConfig);
    }

    public void sendComment(String str, CommentConfig commentConfig) {
        // Only the PUBLIC and REPLY types send a request; for PUBLIC, the reply-user and reply-id
        // slots are sent as empty strings.
        if (commentConfig.commentType == CommentConfig.Type.PUBLIC) {
            addSubscription(apiService.addComment(commentConfig.parentId, "", "", userCode, str, "", ""), new PublicCommentCallback(this, str, commentConfig));
        } else if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            addSubscription(apiService.addComment(commentConfig.parentId, commentConfig.replyUser, commentConfig.replayId, userCode, str, "", ""), new ReplyCommentCallback(this, commentConfig, str));
        }
        // The input is cleared for every type, before any reply arrives.
        getView().getEditText().setText("");
    }

    @Override
    public void refresh(int position) {
        // Toggles isShowAll between "0" and "1"; any other value is left unchanged, though the
        // list is still redrawn.
        CommentModel.LISTBean listBean = comments.get(position);
        if ("0".equals(listBean.getIsShowAll())){
            listBean.setIsShowAll("1");
        }else if ("1".equals(listBean.getIsShowAll())){
            listBean.setIsShowAll("0");
        }
        comments.set(position, listBean);
        adapter.notifyDataSetChanged();
    }

    public void addLike(int position) {
        CommentModel.LISTBean listBean = comments.get(position);
        // The user's name is added and the count is raised before the server replies, e.g. "4"
        // becomes "5". A non-numeric likeNum makes parseInt throw before the request is sent.
        listBean.getLikedPeople().add(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        listBean.setIsLiked("1");
        listBean.setLikeNum(String.valueOf(Integer.parseInt(listBean.getLikeNum()) + 1));
        comments.set(position, listBean);
        adapter.notifyDataSetChanged();

        // "y" marks a like; cancelLike sends "n" to the same endpoint.
        addSubscription(apiService.likeComment(userCode, listBean.getId(), "y"), new LikeCallback(this));
    }

    public void cancelLike(int position) {
        CommentModel.LISTBean listBean = comments.get(position);
        // Mirrors addLike: it removes the user's name and lowers the count by one, e.g. "5"
        // becomes "4", before the request goes out.
        listBean.getLikedPeople().remove(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        listBean.setIsLiked("0");
        listBean.setLikeNum(String.valueOf(Integer.parseInt(listBean.getLikeNum()) - 1));
        comments.set(position, listBean);
        adapter.notifyDataSetChanged();

        addSubscription(apiService.likeComment(userCode, listBean.getId(), "n"), new CancelLikeCallback(this));
    }

    public void deleteReply(int position, CommentModel.LISTBean.UserCommentListBean listBean) {
        CommentModel.LISTBean listBean1 = comments.get(position);
        // The local removal matches the reply bean through equals, while the server delete uses
        // the reply's evaId rather than the parent comment's id.
        listBean1.getUserCommentList().remove(listBean);
        comments.set(position, listBean1);
        adapter.notifyDataSetChanged();

        addSubscription(apiService.deleteComment(listBean.getEvaId()), new DeleteReplyCallback(this));
    }

    public void deleteComment(int position) {
        // The row is dropped only in DeleteCommentCallback, at the position captured here, so the
        // list must not shift between the request and the reply.
        addSubscription(apiService.deleteComment(comments.get(position).getId()), new DeleteCommentCallback(this, position));
    }

}
