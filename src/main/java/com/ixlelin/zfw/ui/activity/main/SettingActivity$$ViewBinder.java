/*
 * Binds the settings screen to its activity. Five views are looked up and cast into fields, and
 * eleven clickable rows each get their own listener object built from this binder and the target.
 * Rows bound only for clicks use the description "method 'onClick'" and keep no field. unbind
 * clears the five fields and leaves every listener attached.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class SettingActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.main.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.cacheSize = finder.castView(finder.findRequiredView(source, R.id.cache_size, "field 'cacheSize'"), R.id.cache_size, "field 'cacheSize'");
    target.waveView1 = finder.castView(finder.findRequiredView(source, R.id.waveView1, "field 'waveView1'"), R.id.waveView1, "field 'waveView1'");
    view = finder.findRequiredView(source, R.id.ll_login_out, "field 'llLoginOut' and method 'onClick'");
    target.llLoginOut = finder.castView(view, R.id.ll_login_out, "field 'llLoginOut'");
    // The listeners here are separate classes that take both the binder and the target, so what a
    // tap does is set by those classes and not by a switch in this method.
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onClick'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view.setOnClickListener(new SettingAccountClickListener(this, target));
    target.tv_pwd = finder.castView(finder.findRequiredView(source, R.id.tv_pwd, "field 'tv_pwd'"), R.id.tv_pwd, "field 'tv_pwd'");
    // This row must exist even though no field keeps it. If it is missing, binding fails and the
    // error quotes the method description.
    view = finder.findRequiredView(source, R.id.ll_pay_set, "method 'onClick'");
    view.setOnClickListener(new SettingFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_pwd, "method 'onClick'");
    view.setOnClickListener(new SettingPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    view.setOnClickListener(new SettingSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_phone_protect, "method 'onClick'");
    view.setOnClickListener(new SettingPrivacyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_whatis_sjs, "method 'onClick'");
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
    view.setOnClickListener(new SettingMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
    view.setOnClickListener(new SettingVersionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    view.setOnClickListener(new SettingCacheClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.cacheSize = null;
    target.waveView1 = null;
    target.llLoginOut = null;
    target.llLogin = null;
    target.tv_pwd = null;
  }
}
