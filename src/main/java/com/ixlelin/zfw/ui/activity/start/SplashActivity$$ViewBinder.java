/*
 * Butter Knife binder for SplashActivity. In bind it looks up the three required views
 * app_start_image, app_start_skip_fram and ll_img, and casts them to an ImageView, a FrameLayout
 * and a LinearLayout for the matching fields. It fails with the field name if any of them is
 * absent. unbind nulls all three fields so the activity stops holding the views. countdownView is
 * not bound here; SplashActivity looks it up itself in startCountdown.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_start_image, "field 'appStartImage'");
    target.appStartImage = finder.castView(view, R.id.app_start_image, "field 'appStartImage'");
    view = finder.findRequiredView(source, R.id.app_start_skip_fram, "field 'appStartSkipFram'");
    target.appStartSkipFram = finder.castView(view, R.id.app_start_skip_fram, "field 'appStartSkipFram'");
    view = finder.findRequiredView(source, R.id.ll_img, "field 'll_img'");
    target.ll_img = finder.castView(view, R.id.ll_img, "field 'll_img'");
  }

  @Override public void unbind(T target) {
    target.appStartImage = null;
    target.appStartSkipFram = null;
    target.ll_img = null;
  }
}
