/*
 * Handles an investor-code reply for HaveStrokeActivity, adding the entries to inverstorList.
 * Status "3" runs auto-login, after which HaveCodeRefreshReloginCallback reloads through
 * loadChatList. Any other status shows the server message as a toast.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.HaveCodeModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class HaveCodeRefreshCallback extends HttpCallback {
        final HaveStrokeActivity activity;

        HaveCodeRefreshCallback(HaveStrokeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(Object o) {
            appendHaveCodeList((HaveCodeModel) o);
        }

        public void appendHaveCodeList(HaveCodeModel model){
            activity.commonstatusview.showContent();
            if ("0".equals(model.getSTATUS())) {
                // Unlike HaveCodeListCallback, groupList is not checked here, so an empty reply
                // shows the empty view even while groups are displayed.
                if (model.getLIST().size() > 0){
                    activity.inverstorList.addAll(model.getLIST());
                    activity.inverstorAdapter.notifyDataSetChanged();
                }else {
                    activity.commonstatusview.showEmpty();
                }
            }else if ("3".equals(model.getSTATUS())){
                // Login is tried only when the user is logged in and auto-login is allowed;
                // otherwise the status view stays on content and nothing else happens.
                if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new HaveCodeRefreshReloginCallback(this));
                }
            }else {
                ToastUtils.showShort(activity, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            ToastUtils.showShort(activity,"网络拥堵,请稍后重试");
            // A failure shows a fixed toast, then the error view if connected or the no-network
            // view if not.
            if (NetConnectedUtils.isConnected(activity)) {
                activity.commonstatusview.showError();
            } else {
                activity.commonstatusview.showNoNetwork();
            }
        }
    }
