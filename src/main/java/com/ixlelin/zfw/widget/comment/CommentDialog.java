/*
 * Builds a title-less dialog in code with a copy item, plus a delete item when the reply's user id
 * equals the signed-in user's. The public constructor wraps
 * CommentListPresenter.deleteReply(position, reply) in a Runnable and passes it to the protected
 * one. The protected constructor builds the views and runs that Runnable on delete, and each item
 * closes the dialog after acting.
 */
package com.ixlelin.zfw.widget.comment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.presenter.CommentListPresenter;

/**
 * Actions on one reply of the comment list: copy its text, and delete it when it is the
 * signed-in user's own.
 */
public class CommentDialog extends Dialog {

    public CommentDialog(final Context context, final CommentListPresenter presenter,
                         final CommentModel.LISTBean.UserCommentListBean reply, final int position) {
        // With a null presenter, delete only closes the dialog.
        this(context, reply, new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.deleteReply(position, reply);
                }
            }
        });
    }

    /**
     * The same dialog for any list: deleteReply runs when the user deletes the reply.
     */
    protected CommentDialog(final Context context, final CommentModel.LISTBean.UserCommentListBean reply,
                            final Runnable deleteReply) {
        super(context);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView copy = item(context, "复制");
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // The reply's content goes on the clipboard as plain text labelled "comment";
                    // a missing clipboard service just closes the dialog.
                    clipboard.setPrimaryClip(ClipData.newPlainText("comment", reply.getContent()));
                }
                dismiss();
            }
        });
        root.addView(copy);
        // Ownership is checked once, when the dialog is built; the delete item is left out for
        // other users' replies and when nobody is signed in.
        if (isOwnReply(reply.getUserId())) {
            TextView delete = item(context, "删除");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete callback runs before the dialog closes.
                    deleteReply.run();
                    dismiss();
                }
            });
            root.addView(delete);
        }
        setContentView(root);
    }

    private static boolean isOwnReply(String userId) {
        MyApplication app = MyApplication.getInstance();
        // Each link of the login chain is null-checked, so a missing login model or user object,
        // or a null reply user id, counts as not own.
        return app.isLogin() && app.getLoginModel() != null && app.getLoginModel().getOBJECT() != null
                && userId != null && userId.equals(app.getLoginModel().getOBJECT().getUserId());
    }

    private static TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        view.setPadding(80, 36, 80, 36);
        return view;
    }
}
