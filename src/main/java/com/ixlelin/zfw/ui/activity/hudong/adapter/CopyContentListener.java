/*
 * Copies a comment row's content text through StringUtils.copy when its view is long-pressed.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

class CopyContentListener implements View.OnLongClickListener {

    final CommentDetailAdapter adapter;
    final int position;

    CopyContentListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        StringUtils.copy(adapter.context, adapter.comments.get(position).getContent());
        // Returning false leaves the long press unconsumed, so the view may still handle the press
        // as an ordinary click.
        return false;
    }
}
