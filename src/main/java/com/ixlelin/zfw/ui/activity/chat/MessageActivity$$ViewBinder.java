/*
 * Connects MessageActivity's fields to its views by resource id through ButterKnife's finder, and
 * attaches click listeners to the back button and the interaction row. The quoted strings describe
 * the field or method in the error raised when a required view is missing. unbind sets the bound
 * fields back to null.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up, failing if it is absent, then casts it to the field's type
    // before storing it.
    view = finder.findRequiredView(source, R.id.notice_title, "field 'noticeTitleText'");
    target.noticeTitleText = finder.castView(view, R.id.notice_title, "field 'noticeTitleText'");
    view = finder.findRequiredView(source, R.id.notice_time, "field 'noticeTimeText'");
    target.noticeTimeText = finder.castView(view, R.id.notice_time, "field 'noticeTimeText'");
    view = finder.findRequiredView(source, R.id.unread_count, "field 'unreadCountText'");
    target.unreadCountText = finder.castView(view, R.id.unread_count, "field 'unreadCountText'");
    view = finder.findRequiredView(source, R.id.customer_content, "field 'customerContentText'");
    target.customerContentText = finder.castView(view, R.id.customer_content, "field 'customerContentText'");
    view = finder.findRequiredView(source, R.id.customer_time, "field 'customerTimeText'");
    target.customerTimeText = finder.castView(view, R.id.customer_time, "field 'customerTimeText'");
    view = finder.findRequiredView(source, R.id.customer_unread, "field 'customerUnreadText'");
    target.customerUnreadText = finder.castView(view, R.id.customer_unread, "field 'customerUnreadText'");
    view = finder.findRequiredView(source, R.id.interaction_unread, "field 'interactionUnreadText'");
    target.interactionUnreadText = finder.castView(view, R.id.interaction_unread, "field 'interactionUnreadText'");
    view = finder.findRequiredView(source, R.id.group_list, "field 'groupListView'");
    target.groupListView = finder.castView(view, R.id.group_list, "field 'groupListView'");
    view = finder.findRequiredView(source, R.id.chat_list, "field 'chatListView'");
    target.chatListView = finder.castView(view, R.id.chat_list, "field 'chatListView'");
    // The two click targets each get their own MessageActivityBindClick built from this binder and
    // the target.
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
    view.setOnClickListener(new MessageActivityBindClick(this, target));
    view = finder.findRequiredView(source, R.id.interaction_layout, "method 'onClick'");
    view.setOnClickListener(new MessageActivityBindClick(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listeners set in bind stay on their views.
    target.noticeTitleText = null;
    target.noticeTimeText = null;
    target.unreadCountText = null;
    target.customerContentText = null;
    target.customerTimeText = null;
    target.customerUnreadText = null;
    target.interactionUnreadText = null;
    target.groupListView = null;
    target.chatListView = null;
  }
}
