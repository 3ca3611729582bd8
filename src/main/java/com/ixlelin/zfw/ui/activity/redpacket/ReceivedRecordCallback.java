/*
 * Handles the response to a request for received red-packet records on RedTotalRecordActivity. A
 * successful response is cast to RedDetailModel and merged into the owner's receivedList and
 * receivedAdapter, and onFinish stops the list's loading indicator. loadMode "1" marks a pull-down
 * refresh; any other value means loading the next page. onFailure does nothing, so after a failed
 * request the list keeps its current rows.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ReceivedRecordCallback extends HttpCallback {

    final RedTotalRecordActivity owner;
    final String loadMode;
    ReceivedRecordCallback(RedTotalRecordActivity owner, String loadMode) {
        this.owner = owner;
        this.loadMode = loadMode;
    }

    // 网络请求后的回调
    @Override
    public void onSuccess(Object obj) {
        handleRecords((RedDetailModel) obj);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

        // The indicator stopped must match the one this request started: mode "1" stops the
        // refresh, and anything else, including a null mode, stops the load-more.
        if ("1".equals(this.loadMode)) {
            this.owner.contentView.stopRefresh();
        } else {
            this.owner.contentView.stopLoadMore();
        }
    }

    // 处理服务器返回的数据
    public void handleRecords(RedDetailModel model) {
        // STATUS "0" is the success code; any other status shows the server's MSG as a short toast
        // and leaves the list untouched.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                this.owner.commonstatusview.setVisibility(View.GONE);
                this.owner.contentView.setVisibility(View.VISIBLE);
                //如果是下啦刷新则一定要清空原来存储的集合
                if ("1".equals(this.loadMode)) {
                    this.owner.receivedList.clear();
                }
                // On load-more the page is appended after the rows already there, so 10 rows plus
                // a page of 10 gives 20.
                this.owner.receivedList.addAll(model.getLIST());
                this.owner.receivedAdapter.notifyDataSetChanged();
            } else {
                // An empty page on load-more only toasts that the end was reached and keeps the
                // shown rows; an empty refresh hides the list and shows the empty state instead.
                if (!"1".equals(this.loadMode)) {
                    ToastUtils.showShort(this.owner, "到底啦~");
                } else {
                    this.owner.commonstatusview.setVisibility(View.VISIBLE);
                    this.owner.contentView.setVisibility(View.GONE);
                    this.owner.commonstatusview.showEmpty();
                }
            }
        } else {
            ToastUtils.showShort(this.owner, model.getMSG());
        }
    }

}
