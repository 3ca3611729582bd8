/*
 * Binds GroupDetailsActivity's annotated fields to views in the inflated layout and sends clicks
 * from seven views to the activity's single onViewClicked, which branches on the view id. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target. It
 * also attaches a debouncing listener wherever a click handler is declared. unbind later clears
 * the stored fields. Every lookup is required, so the layout must contain every id used here.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class GroupDetailsActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.groupchat.GroupDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, and castView
    // fails when the view is not of the field's type. The quoted strings serve only those error
    // messages.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.re_look_more, "field 'reLookMore' and method 'onViewClicked'");
    target.reLookMore = finder.castView(view, R.id.re_look_more, "field 'reLookMore'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been let through again, so rapid taps run onViewClicked once. The clicked view itself is
    // passed on, so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_set_group_notification, "field 'noSetGroupNotification' and method 'onViewClicked'");
    target.noSetGroupNotification = finder.castView(view, R.id.no_set_group_notification, "field 'noSetGroupNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_group_notification, "field 'setGroupNotification' and method 'onViewClicked'");
    target.setGroupNotification = finder.castView(view, R.id.set_group_notification, "field 'setGroupNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // switchBtn gets no listener here; the activity attaches its own checked-change listener after
    // it restores the saved preference.
    view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switch_btn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.set_group_isDisturb, "field 'setGroupIsDisturb'");
    target.setGroupIsDisturb = finder.castView(view, R.id.set_group_isDisturb, "field 'setGroupIsDisturb'");
    view = finder.findRequiredView(source, R.id.set_group_nickname, "field 'setGroupNickname' and method 'onViewClicked'");
    target.setGroupNickname = finder.castView(view, R.id.set_group_nickname, "field 'setGroupNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_name, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.group_name, "field 'groupName'");
    view = finder.findRequiredView(source, R.id.tv_haveno_notify_set, "field 'tvHavenoNotifySet'");
    target.tvHavenoNotifySet = finder.castView(view, R.id.tv_haveno_notify_set, "field 'tvHavenoNotifySet'");
    view = finder.findRequiredView(source, R.id.iv_haveno_notify_set, "field 'ivHavenoNotifySet'");
    target.ivHavenoNotifySet = finder.castView(view, R.id.iv_haveno_notify_set, "field 'ivHavenoNotifySet'");
    view = finder.findRequiredView(source, R.id.tv_have_notify_set, "field 'tvHaveNotifySet'");
    target.tvHaveNotifySet = finder.castView(view, R.id.tv_have_notify_set, "field 'tvHaveNotifySet'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.bootom_btn, "field 'bootomBtn' and method 'onViewClicked'");
    target.bootomBtn = finder.castView(view, R.id.bootom_btn, "field 'bootomBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // clearrecord is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.clearrecord, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled. The listeners attached in bind stay on the views.
    target.gridview = null;
    target.reLookMore = null;
    target.noSetGroupNotification = null;
    target.setGroupNotification = null;
    target.switchBtn = null;
    target.setGroupIsDisturb = null;
    target.setGroupNickname = null;
    target.llBackimg = null;
    target.groupName = null;
    target.tvHavenoNotifySet = null;
    target.ivHavenoNotifySet = null;
    target.tvHaveNotifySet = null;
    target.nickname = null;
    target.bootomBtn = null;
  }
}
