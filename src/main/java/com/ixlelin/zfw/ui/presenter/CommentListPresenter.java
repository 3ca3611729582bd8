/*
 * Holds the comment list of one article and the adapter that shows it, and sends every comment
 * request for that article. init must run after the view is attached and before any other call,
 * because it stores the article id and creates the adapter that all callbacks notify. Likes,
 * unlikes and reply deletions change the shared list at once and then send the request.
 * Whole-comment deletions and new comments change it only when their callback runs.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.CommentListAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.view.CommentView;
import com.ixlelin.zfw.widget.comment.CommentConfig;

import java.util.ArrayList;
import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentView> implements CommentListAdapter.OnItemRefreshListener {
    /**
     * Shared with the adapter and changed directly by the callback classes, which call
     * notifyDataSetChanged after each change.
     */
    public List<CommentModel.LISTBean> commentList = new ArrayList<>();
    CommentListAdapter commentAdapter;
    Context mContext;
    private String articleId;

    public CommentListPresenter(Context context){
        this.mContext=context;
    }
    public void init(String articleId){
        this.articleId = articleId;
        commentAdapter = new CommentListAdapter(getActivity(), commentList);
        commentAdapter.setPresenter(this);
        // Adapter item taps come back through refresh(int) to toggle a comment's expanded state.
        commentAdapter.setOnItemRefreshListener((CommentListAdapter.OnItemRefreshListener) this);
        getView().getSmoothListView().setAdapter(commentAdapter);
        getView().getStatusView().setOnRetryClickListener(new CommentRetryListener(this));
    }
    public void sendRequest(String refreshFlag){
        // The page request carries the article id, the caller's refresh flag and the literal "10";
        // the callback also keeps the flag to choose between replacing and appending.
        addSubscription(apiService.getCommentList(articleId, refreshFlag, "10"),
                new CommentListCallback(this, refreshFlag));
    }
    public void showCommentInput(CommentConfig config){
        getView().showCommentDialog(0,config);
    }
    public void sendComment(String content, CommentConfig config){
        // Types other than PUBLIC and REPLY send nothing, but the input is still cleared below.
        if (config.commentType == CommentConfig.Type.PUBLIC) {
            addSubscription(apiService.addComment(config.parentId, "", "", articleId, content, "", ""),
                    new PublicCommentCallback(this, content, config));
        } else if (config.commentType == CommentConfig.Type.REPLY) {
            addSubscription(apiService.addComment(config.parentId, config.replyUser, config.replayId, articleId, content, "", config.replayToId),
                    new ReplyCommentCallback(this, config, content));
        }
        // The input is cleared as soon as the request is queued, not after the server answers, so
        // the typed text is gone even if the post later fails.
        getView().getEditText().setText("");
    }

    @Override
    public void refresh(int position) {
        CommentModel.LISTBean listBean = commentList.get(position);
        // Toggles between "0" and "1"; any other value, including null, is left as it is.
        if ("0".equals(listBean.getIsShowAll())) {
            listBean.setIsShowAll("1");
        } else if ("1".equals(listBean.getIsShowAll())) {
            listBean.setIsShowAll("0");
        }
        commentList.set(position, listBean);
        commentAdapter.notifyDataSetChanged();

    }

    public void likeComment(int position) {
        CommentModel.LISTBean listBean = commentList.get(position);
        listBean.getLikedPeople().add(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        listBean.setIsLiked("1");
        // The count is stored as a string, so "4" becomes "5"; a non-numeric count makes parseInt
        // throw after the name and flag were already changed and before the request is sent.
        listBean.setLikeNum((Integer.parseInt(listBean.getLikeNum()) + 1) + "");
        commentList.set(position, listBean);
        commentAdapter.notifyDataSetChanged();
        addSubscription(apiService.likeComment(articleId,listBean.getId(),"y"), new LikeCallback(this));
    }

    public void unlikeComment(int position) {
        CommentModel.LISTBean listBean = commentList.get(position);
        // List.remove drops the first matching user name, if there is one; the count is lowered
        // even when no name was found.
        listBean.getLikedPeople().remove(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        listBean.setIsLiked("0");
        listBean.setLikeNum((Integer.parseInt(listBean.getLikeNum()) - 1) + "");
        commentList.set(position, listBean);
        commentAdapter.notifyDataSetChanged();
        addSubscription(apiService.likeComment(articleId,listBean.getId(),"n"), new UnlikeCallback(this));

    }

    public void deleteReply(int commentPosition, CommentModel.LISTBean.UserCommentListBean reply) {
        CommentModel.LISTBean listBean = commentList.get(commentPosition);
        // The reply is removed locally first; DeleteReplyCallback only reports the server result.
        listBean.getUserCommentList().remove(reply);
        commentList.set(commentPosition, listBean);
        commentAdapter.notifyDataSetChanged();
        addSubscription(apiService.deleteComment(reply.getEvaId()), new DeleteReplyCallback(this));
    }

    public void deleteComment(int commentPosition) {
        CommentModel.LISTBean listBean = commentList.get(commentPosition);
        // Only the index captured now travels with the request; DeleteCommentCallback removes that
        // row once the request finishes.
        addSubscription(apiService.deleteComment(listBean.getId()),
                new DeleteCommentCallback(this, commentPosition));
    }
}
