/*
 * Handles the investor-code list reply for HaveStrokeActivity. It adds the entries to
 * inverstorList and picks the content, empty, error or no-network state of the status view. Status
 * "3" starts an automatic login, but only if the user is logged in and auto-login is allowed.
 * HaveCodeReloginCallback then reissues the load through loadChatList.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.HaveCodeModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class HaveCodeListCallback extends HttpCallback {
        final HaveStrokeActivity activity;

        HaveCodeListCallback(HaveStrokeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(Object o) {
            handleHaveCodeResult((HaveCodeModel) o);
        }

        public void handleHaveCodeResult(HaveCodeModel model){
            // Content is shown first, then swapped for the empty view only if nothing is left to
            // display.
            activity.commonstatusview.showContent();
            if ("0".equals(model.getSTATUS())) {
                // The empty view appears only when both this reply and groupList are empty, so
                // groups already loaded keep the content visible.
                if (model.getLIST().size() > 0 || activity.groupList.size() > 0) {
                    activity.inverstorList.addAll(model.getLIST());
                    activity.inverstorAdapter.notifyDataSetChanged();
                } else {
                    activity.commonstatusview.showEmpty();
                }
            }else if ("3".equals(model.getSTATUS())){
                // If either check fails, no login is tried, no message appears and the status view
                // stays on content.
                if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new HaveCodeReloginCallback(this));
                }
            }else {
                ToastUtils.showShort(activity, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            ToastUtils.showShort(activity,"网络拥堵,请稍后重试");
            // Every failure shows the same toast. The status view then shows the error state when
            // a connection exists and the no-network state when it does not.
            if (NetConnectedUtils.isConnected(activity)) {
                activity.commonstatusview.showError();
            } else {
                activity.commonstatusview.showNoNetwork();
            }
        }
    }
