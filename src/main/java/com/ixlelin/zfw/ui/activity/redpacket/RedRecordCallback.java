/*
 * Loads the summary for the red packet record screen and then starts paging its detail list.
 * handleRecord fills the header view from the summary. Type "2" shows the gray panel with sum,
 * times and best, and any other type shows sum and a "发出红包…个" line. onFinish then swaps in a new
 * adapter over receivedList or sentList and requests page "1".
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.adapter.RedDetailAdapter;
import com.ixlelin.zfw.ui.model.RedRecordModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * @Description:<红包的详细信息请求网络回调
 */
class RedRecordCallback extends HttpCallback<RedRecordModel> {
    final RedTotalRecordActivity activity;

    RedRecordCallback(RedTotalRecordActivity redTotalRecordActivity) {
        this.activity = redTotalRecordActivity;
    }

    @Override
    public void onSuccess(RedRecordModel redRecordModel) {
        handleRecord(redRecordModel);
    }

    public void handleRecord(RedRecordModel redRecordModel) {
        if ("0".equals(redRecordModel.getSTATUS())) {
            // The header is removed before each branch re-adds it, so a repeated load never stacks
            // two copies.
            activity.contentView.removeHeaderView(activity.headView);
            if ("2".equals(activity.type)) {
                activity.grayLinear.setVisibility(View.VISIBLE);
                activity.sendRedNum.setVisibility(View.GONE);
                activity.redOpenedTxt.setText(redRecordModel.getOBJECT().getSum());
                activity.grayRedNumTxt.setText(redRecordModel.getOBJECT().getTimes());
                // A null best value is shown as "0".
                activity.grayRedLuckTxt.setText(redRecordModel.getOBJECT().getBest() != null ? redRecordModel.getOBJECT().getBest() : "0");
                activity.contentView.addHeaderView(activity.headView);
            } else {
                activity.grayLinear.setVisibility(View.GONE);
                activity.sendRedNum.setVisibility(View.VISIBLE);
                activity.redOpenedTxt.setText(redRecordModel.getOBJECT().getSum());
                // With times "5", the line reads 发出红包5个.
                activity.sendRedNum.setText("发出红包" + redRecordModel.getOBJECT().getTimes() + "个");
                activity.contentView.addHeaderView(activity.headView);
            }
        } else {
            // On any other status the header is left as it was, and only MSG is shown as a toast.
            ToastUtils.showShort(activity, redRecordModel.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {

    }

    @Override
    public void onFinish() {
        // The adapter and list follow the same type test as handleRecord. page is reset to 1 so
        // that later page loads continue from the first page.
        if ("2".equals(activity.type)) {
            activity.receivedAdapter = new RedDetailAdapter(activity, activity.receivedList);
            activity.contentView.setAdapter(activity.receivedAdapter);
            activity.page = 1;
            activity.loadReceivedRecords("1");
        } else {
            activity.sentAdapter = new RedDetailAdapter(activity, activity.sentList);
            activity.contentView.setAdapter(activity.sentAdapter);
            activity.page = 1;
            activity.loadSentRecords("1");
        }
    }
}
