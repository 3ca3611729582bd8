/*
 * Asks the adapter's presenter to delete the comment at the row position captured at bind time.
 * The adapter attaches this listener only to the user's own comments.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final CommentDetailAdapter adapter;
    final int position;

    DeleteClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.deleteComment(position);
    }
}
