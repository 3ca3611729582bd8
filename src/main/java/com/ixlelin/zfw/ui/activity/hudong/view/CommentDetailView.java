/*
 * Gives code that drives a comment detail screen access to its list, status view and text field,
 * and a way to show its comment box with a CommentConfig.
 */
package com.ixlelin.zfw.ui.activity.hudong.view;

import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.comment.CommentConfig;

public interface CommentDetailView {
    ListView getListView();

    CommonStatusView getStatusView();

    void showCommentBox(int circlePosition, CommentConfig commentConfig);

    EditText getEditText();
}
