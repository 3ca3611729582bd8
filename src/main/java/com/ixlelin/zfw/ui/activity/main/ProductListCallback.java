/*
 * Loads the user's optional products into EditOptionalActivity. Status "0" with entries replaces
 * products and refreshes the adapter, while an empty list shows the empty view. Status "3" runs
 * auto-login, after which ReloginRetryCallback calls loadOptionalProducts. A failure shows the
 * no-network view.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.AllProductModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class ProductListCallback extends HttpCallback {
        final EditOptionalActivity activity;

        ProductListCallback(EditOptionalActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(Object o) {
            showProductList((AllProductModel) o);
        }

        public void showProductList(AllProductModel model){
            if ("0".equals(model.getSTATUS())){
                if (model.getLIST().size() > 0){
                    activity.commonstatusview.showContent();
                    // The list is replaced rather than added to, so repeated loads do not
                    // duplicate rows. The clear step is skipped when the list is already empty.
                    if (activity.products.size() > 0){
                        activity.products.clear();
                    }
                    activity.products.addAll(model.getLIST());
                    activity.adapter.notifyDataSetChanged();
                }else {
                    activity.commonstatusview.showEmpty();
                }
            }else if ("3".equals(model.getSTATUS())){
                // When auto-login is not possible, nothing is shown and the status view stays as
                // it was.
                if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new ReloginRetryCallback(this));
                }
            }else {
                // Any other status shows both the empty view and the server message.
                activity.commonstatusview.showEmpty();
                ToastUtils.showShort(activity, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Every failure shows the no-network view whatever errorNo is. The have-code
            // callbacks, by contrast, first check the connection.
            activity.commonstatusview.showNoNetwork();
        }
    }
