/*
 * Binds the red-packet dialog's fourteen views to GrapRedActivity fields by id. Clicks from five
 * of them (open, the two detail links, the overtime detail link and close) all go to the single
 * onViewClicked method, which switches on the view id. unbind nulls the same fourteen fields, so
 * bind must run again before the activity touches its views.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class GrapRedActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused for each clickable view, so one lookup both fills the field and takes
    // that view's listener.
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so every id listed
    // here must exist in activity_grapred. castView then checks that the view fits the field's
    // declared type.
    target.redHead = finder.castView(finder.findRequiredView(source, R.id.red_head, "field 'redHead'"), R.id.red_head, "field 'redHead'");
    target.redUserName = finder.castView(finder.findRequiredView(source, R.id.red_user_name, "field 'redUserName'"), R.id.red_user_name, "field 'redUserName'");
    target.redNote = finder.castView(finder.findRequiredView(source, R.id.red_note, "field 'redNote'"), R.id.red_note, "field 'redNote'");
    // The description string names both the field and the method so that a failed lookup reports
    // every binding that depends on this id.
    view = finder.findRequiredView(source, R.id.open_red_iv, "field 'openRedIv' and method 'onViewClicked'");
    target.openRedIv = finder.castView(view, R.id.open_red_iv, "field 'openRedIv'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on the open image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets onViewClicked tell the five sources apart by id; every
        // source shares this one handler.
        target.onViewClicked(v);
      }
    });
    target.redOpenLinear = finder.castView(finder.findRequiredView(source, R.id.red_open_linear, "field 'redOpenLinear'"), R.id.red_open_linear, "field 'redOpenLinear'");
    target.redOpenedTxt = finder.castView(finder.findRequiredView(source, R.id.red_opened_txt, "field 'redOpenedTxt'"), R.id.red_opened_txt, "field 'redOpenedTxt'");
    view = finder.findRequiredView(source, R.id.to_red_detail, "field 'toRedDetail' and method 'onViewClicked'");
    target.toRedDetail = finder.castView(view, R.id.to_red_detail, "field 'toRedDetail'");
    // Clicks on the detail link in the opened panel go to the same shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.redOpenedLinear = finder.castView(finder.findRequiredView(source, R.id.red_opened_linear, "field 'redOpenedLinear'"), R.id.red_opened_linear, "field 'redOpenedLinear'");
    view = finder.findRequiredView(source, R.id.to_detail, "field 'toDetail' and method 'onViewClicked'");
    target.toDetail = finder.castView(view, R.id.to_detail, "field 'toDetail'");
    // The detail link in the all-taken panel shares the handler too; its case opens the same
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.redFinishLinear = finder.castView(finder.findRequiredView(source, R.id.red_finish_linear, "field 'redFinishLinear'"), R.id.red_finish_linear, "field 'redFinishLinear'");
    view = finder.findRequiredView(source, R.id.to_overtime_detail, "field 'toOvertimeDetail' and method 'onViewClicked'");
    target.toOvertimeDetail = finder.castView(view, R.id.to_overtime_detail, "field 'toOvertimeDetail'");
    // The overtime detail link shares the handler, but its case opens the record screen instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.redOvertimeLinear = finder.castView(finder.findRequiredView(source, R.id.red_overtime_linear, "field 'redOvertimeLinear'"), R.id.red_overtime_linear, "field 'redOvertimeLinear'");
    view = finder.findRequiredView(source, R.id.red_close, "field 'redClose' and method 'onViewClicked'");
    target.redClose = finder.castView(view, R.id.red_close, "field 'redClose'");
    // Close also shares the handler; its case pops the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grapLinear = finder.castView(finder.findRequiredView(source, R.id.grap_linear, "field 'grapLinear'"), R.id.grap_linear, "field 'grapLinear'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the views; any later use of them before binding again
    // would throw a NullPointerException.
    target.redHead = null;
    target.redUserName = null;
    target.redNote = null;
    target.openRedIv = null;
    target.redOpenLinear = null;
    target.redOpenedTxt = null;
    target.toRedDetail = null;
    target.redOpenedLinear = null;
    target.toDetail = null;
    target.redFinishLinear = null;
    target.toOvertimeDetail = null;
    target.redOvertimeLinear = null;
    target.redClose = null;
    target.grapLinear = null;
  }
}
