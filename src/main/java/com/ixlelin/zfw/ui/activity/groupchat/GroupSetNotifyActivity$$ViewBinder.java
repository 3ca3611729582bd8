/*
 * Binds the ten views of GroupSetNotifyActivity by id and attaches debounced click listeners to
 * just the back row and the edit row, both forwarding to target.onViewClicked; unbind sets all ten
 * fields back to null.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class GroupSetNotifyActivity$$ViewBinder<T extends GroupSetNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time with a
    // message naming the field.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title, owner row, head image, texts and input are bound without listeners; the activity
    // sets their visibility and text in initData according to the role.
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.nickname = finder.castView(finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
    target.postTime = finder.castView(finder.findRequiredView(source, R.id.post_time, "field 'postTime'"), R.id.post_time, "field 'postTime'");
    target.layoutUser = finder.castView(finder.findRequiredView(source, R.id.layout_user, "field 'layoutUser'"), R.id.layout_user, "field 'layoutUser'");
    target.etInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
    target.notifyText = finder.castView(finder.findRequiredView(source, R.id.notify_text, "field 'notifyText'"), R.id.notify_text, "field 'notifyText'");
    // tvEdit itself gets no listener; clicks are handled on ll_eidt, bound next.
    target.tvEdit = finder.castView(finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.ll_eidt, "field 'llEidt' and method 'onViewClicked'");
    target.llEidt = finder.castView(view, R.id.ll_eidt, "field 'llEidt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls each field set in bind so the activity keeps no reference to the views.
   */
  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.llTitle = null;
    target.ivHead = null;
    target.nickname = null;
    target.postTime = null;
    target.layoutUser = null;
    target.etInput = null;
    target.notifyText = null;
    target.tvEdit = null;
    target.llEidt = null;
  }
}
