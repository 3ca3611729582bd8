/*
 * Runs once an AutoLogin attempt started by SettingCheckCallback completes, and re-requests
 * account info on that callback's SettingActivity.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.AutoLogin;

class SettingAutoLoginCallback implements AutoLogin.AutoCallBack {

  final SettingCheckCallback owner;

  SettingAutoLoginCallback(SettingCheckCallback owner) {
    this.owner = owner;
  }

  @Override public void callBack() {
    owner.activity.requestAccountInfo();
  }
}
