/*
 * Loads the full city list into SelectCityActivity. A reply with STATUS "0" and a list stores the
 * list and feeds the adapter. Other replies and failed requests show a message, and the loading
 * dialog goes after either.
 */
package com.ixlelin.zfw.ui.activity.House;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CityModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Fills SelectCityActivity's full city list and shows it; any other STATUS shows the server's
 * message.
 */
class CityListSubscriber extends HttpCallback<CityModel> {
    final SelectCityActivity activity;

    CityListSubscriber(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityModel model) {
        if ("0".equals(model.getSTATUS()) && model.getLIST() != null) {
            // Kept on the activity as well as given to the adapter.
            activity.cityList = model.getLIST();
            activity.cityAdapter.setData(activity.cityList);
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(activity, msg);
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
