package com.ixlelin.zfw.ui.activity.hudong;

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
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;
import com.ixlelin.zfw.ui.model.CommentModel;

/**
 * Actions on one reply of the comment detail list: copy its text, and delete it when it is the
 * signed-in user's own.
 */
public class CommentOperationDialog extends Dialog {

    public CommentOperationDialog(final Context context, final CommentDetailPresenter presenter,
                                  final CommentModel.LISTBean.UserCommentListBean reply, final int position) {
        super(context);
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
                    clipboard.setPrimaryClip(ClipData.newPlainText("comment", reply.getContent()));
                }
                dismiss();
            }
        });
        root.addView(copy);
        MyApplication app = MyApplication.getInstance();
        if (app.isLogin() && app.getLoginModel() != null && app.getLoginModel().getOBJECT() != null
                && reply.getUserId() != null && reply.getUserId().equals(app.getLoginModel().getOBJECT().getUserId())) {
            TextView delete = item(context, "删除");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.deleteReply(position, reply);
                    }
                    dismiss();
                }
            });
            root.addView(delete);
        }
        setContentView(root);
    }

    private static TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(80, 36, 80, 36);
        return view;
    }
}
