/*
 * Contract for a comment screen: the presenter opens the comment dialog for a list position with a
 * CommentConfig, and reaches the input box, list and placeholder.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.EditText;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public interface CommentView {

    void showCommentDialog(int position, CommentConfig commentConfig);

    EditText getEditText();

    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();
}
