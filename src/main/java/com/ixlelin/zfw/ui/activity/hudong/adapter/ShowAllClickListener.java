/*
 * Asks the adapter's listener to refresh one comment row when its show-all control is clicked.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

class ShowAllClickListener implements View.OnClickListener {

    final CommentDetailAdapter adapter;
    final int position;

    ShowAllClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The flag values "0" and "1" both lead to the same refresh call; any other value, null
        // included, does nothing.
        if ("0".equals(adapter.comments.get(position).getIsShowAll())) {
            adapter.listener.refresh(position);
        } else if ("1".equals(adapter.comments.get(position).getIsShowAll())) {
            adapter.listener.refresh(position);
        }
    }
}
