/*
 * Asks the adapter's refreshListener to refresh the bound row when its isShowAll flag is "0" or
 * "1"; both values lead to the same call, and any other value, including null, does nothing.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

/**
 * 说明：评论详情展开全文点击事件
 */
class CommentDetailShowAllClickListener implements View.OnClickListener {
    private final CommentListDetailAdapter adapter;
    private final int position;

    CommentDetailShowAllClickListener(CommentListDetailAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if ("0".equals(adapter.comments.get(position).getIsShowAll())){
            adapter.refreshListener.refresh(position);
        }else if ("1".equals(adapter.comments.get(position).getIsShowAll())){
            adapter.refreshListener.refresh(position);
        }
    }
}
