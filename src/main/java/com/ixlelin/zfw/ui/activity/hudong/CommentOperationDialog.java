package com.ixlelin.zfw.ui.activity.hudong;

import android.content.Context;

import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentDialog;

/**
 * The CommentDialog (copy a reply, delete it when it is the signed-in user's own) for the comment
 * detail list.
 */
public class CommentOperationDialog extends CommentDialog {

    public CommentOperationDialog(Context context, final CommentDetailPresenter presenter,
                                  final CommentModel.LISTBean.UserCommentListBean reply, final int position) {
        // The delete action captures position and reply when the dialog is built. A null presenter
        // makes delete do nothing, while copy still goes through CommentDialog.
        super(context, reply, new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.deleteReply(position, reply);
                }
            }
        });
    }
}
