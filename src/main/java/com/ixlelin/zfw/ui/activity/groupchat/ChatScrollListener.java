/*
 * Keeps a floating index-letter bar in step with the scrolling member list. While a header row is
 * at the top it hides the bar. Otherwise it shows the bar with the letter of the section that
 * holds the first visible member.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * 滑动监听
 */

class ChatScrollListener implements AbsListView.OnScrollListener {
    final GroupMembersCallback holder;
    /**
     * Number of header rows that sit before the first member row; list positions below this count
     * are headers.
     */
    final int headerCount;

    ChatScrollListener(GroupMembersCallback holder, int headerCount) {
        this.holder = holder;
        this.headerCount = headerCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // 根据首个可见项更新顶部的索引字母
        if (firstVisibleItem < headerCount) {
            holder.activity.topLayout.setVisibility(View.GONE);
        } else {
            holder.activity.topLayout.setVisibility(View.VISIBLE);
        }
        // Turns a list position into a member index by removing the headers. For example, first
        // visible 5 with 2 headers gives index 3. While a header is on top, the raw position is
        // kept.
        int first = firstVisibleItem >= headerCount ? firstVisibleItem - headerCount :
                firstVisibleItem;
        // Skipped when there are no normal members, so the adapter is never asked for a section of
        // an empty list.
        if (holder.activity.normalMembers.size() > 0) {
            int section = holder.activity.contactAdapter.getSectionForPosition(first);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder
                    .activity.topLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            holder.activity.topLayout.setLayoutParams(layoutParams);
            // The section value is cast to char, so it is shown as the letter that the code holds.
            holder.activity.topChar.setText(String.valueOf((char) section));
        }
    }
}
