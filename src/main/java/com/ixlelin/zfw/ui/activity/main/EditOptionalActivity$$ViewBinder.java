/*
 * Binds EditOptionalActivity's seven view fields to its layout and attaches click listeners to
 * three of them (back, search and delete), implementing ButterKnife.ViewBinder. Each view is found
 * by id in source, cast to its field type and stored on the target. unbind clears those fields
 * again.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.draglist.DragListView;

public class EditOptionalActivity$$ViewBinder<T extends EditOptionalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the description given, so the layout must
   * contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views whose description names method 'onClick' get a listener built from this binder and the
    // target, right after the field is stored.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new EditOptionalFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.webview_title, "field 'webviewTitle'");
    target.webviewTitle = finder.castView(view, R.id.webview_title, "field 'webviewTitle'");
    view = finder.findRequiredView(source, R.id.ll_serach, "field 'llSerach' and method 'onClick'");
    target.llSerach = finder.castView(view, R.id.ll_serach, "field 'llSerach'");
    view.setOnClickListener(
      new EditOptionalSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dragList, "field 'dragList'");
    target.dragList = finder.castView(view, R.id.dragList, "field 'dragList'");
    view = finder.findRequiredView(source, R.id.delete_optional, "field 'deleteOptional' and method 'onClick'");
    target.deleteOptional = finder.castView(view, R.id.delete_optional, "field 'deleteOptional'");
    view.setOnClickListener(
      new EditOptionalThirdClickListener(this,target));
    view = finder.findRequiredView(source, R.id.activity_edit_optional, "field 'activityEditOptional'");
    target.activityEditOptional = finder.castView(view, R.id.activity_edit_optional, "field 'activityEditOptional'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
  }

  /**
   * Only the fields are cleared; the three listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.webviewTitle = null;
    target.llSerach = null;
    target.dragList = null;
    target.deleteOptional = null;
    target.activityEditOptional = null;
    target.commonstatusview = null;
  }
}
