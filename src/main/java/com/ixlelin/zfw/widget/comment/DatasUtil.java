/*
 * Factory methods that build new comment beans authored by the current user, copying user name and
 * id from the login model held by MyApplication and tagging the bean with the given evaId. The
 * results use the same bean type that CommentListView renders.
 */
package com.ixlelin.zfw.widget.comment;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CommentModel;

/**
 * The Class DatasUtil.
 */
public class DatasUtil {

    /**
     * Creates the public comment.
     *
     * @param content
     * @return the comment
     */
    public static CommentModel.LISTBean.UserCommentListBean createPublicComment(String content, String evaId) {

        // Only content, author and evaId are set here; no reply name is assigned.
        CommentModel.LISTBean.UserCommentListBean bean = new CommentModel.LISTBean.UserCommentListBean();
        bean.setContent(content);
        bean.setUserName(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        bean.setUserId(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId());
        bean.setEvaId(evaId);
        return bean;
    }

    /**
     * Creates the reply comment.
     *
     * @param replyUser
     * @param content
     * @return the comment
     */
    public static CommentModel.LISTBean.UserCommentListBean createReplyComment(String replyUser, String content, String evaId) {



        CommentModel.LISTBean.UserCommentListBean bean = new CommentModel.LISTBean.UserCommentListBean();
        bean.setContent(content);
        bean.setUserName(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        // The reply name is the only difference from createPublicComment. CommentListView shows a
        // non-empty value as the "回复" segment after the author.
        bean.setReplayUserName(replyUser);
        bean.setUserId(MyApplication.getInstance().getLoginModel().getOBJECT().getUserId());
        bean.setEvaId(evaId);
        return bean;
    }
}
