/*
 * Receives the country-list reply for CountryPresenter. Status "0" hands the model to
 * showCountries, any other status shows the server's message as a toast, and a transport failure
 * is only logged.
 */
package com.ixlelin.zfw.ui.presenter;

import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.ConturyModel;
import com.ixlelin.zfw.utils.ToastUtils;

class CityListCallback extends HttpCallback {
    final CountryPresenter cityPresenter;

    CityListCallback(CountryPresenter cityPresenter) {
        this.cityPresenter = cityPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The raw result is cast to ConturyModel, so this callback must only be used with the
        // request that CountryPresenter.loadCities issues.
        handleCountries((ConturyModel) object);
    }

    //成功数据处理
    public void handleCountries(ConturyModel model) {
        if ("0".equals(model.getSTATUS())) {
            cityPresenter.showCountries(model);
        } else {
            ToastUtils.showShort(cityPresenter.mContext, model.getMSG());
        }
    }

    //加载失败
    @Override
    public void onFailure(int errorNo, String sourceframe) {
        Logger.d("code: " + errorNo + "  提示信息: " + sourceframe);
    }

    @Override
    public void onFinish() {
    }
}
