/*
 * Receives the detail data for one investors code requested by HousePricePresenter.loadHouseData
 * and passes its OBJECT to the view's showHouseData.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.HouseDataModel;

class HouseDataCallback extends HttpCallback<HouseDataModel> {

    final HousePricePresenter presenter;

    HouseDataCallback(HousePricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HouseDataModel houseDataModel) {
        handleResult(houseDataModel);
    }

    public void handleResult(HouseDataModel houseDataModel) {
        // Only STATUS "0" reaches the view; other statuses and transport failures are ignored,
        // leaving the view unchanged.
        if ("0".equals(houseDataModel.getSTATUS())) {
            presenter.getView().showHouseData(houseDataModel.getOBJECT());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
