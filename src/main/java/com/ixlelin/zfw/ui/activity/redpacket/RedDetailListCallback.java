/*
 * Handles one page of red-packet detail records for RedDetailActivity. On success the page is
 * added to the activity's redList and the adapter is notified. On finish, the pull-to-refresh or
 * load-more indicator is stopped. A refreshType of "1" marks a refresh, which replaces the list;
 * any other value marks a load-more, which appends.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.utils.ToastUtils;

class RedDetailListCallback extends HttpCallback{
    final RedDetailActivity activity;
    final String refreshType;

    RedDetailListCallback(RedDetailActivity activity, String refreshType) {
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public void onSuccess(Object result) {
        showRedList((RedDetailModel) result);
    }

    public void showRedList(RedDetailModel model) {
        // STATUS "0" means success; any other status shows the server's MSG as a toast.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // The list is cleared only on a refresh with a non-empty page, so a refresh that
                // returns no rows keeps the old ones.
                if ("1".equals(refreshType)) {
                    activity.redList.clear();
                }
                activity.redList.addAll(model.getLIST());
                activity.adapter.notifyDataSetChanged();
            }else {
                // An empty load-more page shows an end-of-list toast, while an empty refresh shows
                // nothing.
                if (!"1".equals(refreshType)) {
                    ToastUtils.showShort(activity,"到底啦~");
                }
            }
        }else {
            ToastUtils.showShort(activity,model.getMSG());
        }
    }


    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
        // Stops the indicator that matches how the request began; for example, "1" stops refresh
        // and "2" stops load-more.
        if ("1".equals(refreshType)) {
            activity.contentView.stopRefresh();
        } else {
            activity.contentView.stopLoadMore();
        }
    }
}
