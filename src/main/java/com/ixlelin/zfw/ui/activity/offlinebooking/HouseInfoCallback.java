/*
 * Fills WriteOrderActivity from the house response when STATUS is "0". It keeps the first image
 * path as remark and loads it into houseImg. It sets the house name, and takes the price and extra
 * charge from either the fast-book or the regular fields, depending on orderType. It also copies
 * the people limit. A failure, or another status, leaves the activity unchanged.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.ChechInHouseModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 房屋信息回调
 */
class HouseInfoCallback extends HttpCallback {
    final WriteOrderActivity activity;

    HouseInfoCallback(WriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The response object must be a ChechInHouseModel, or the cast throws.
        handleHouseInfo((ChechInHouseModel) o);
    }

    @Override
    public void onFailure(int status, String errMsg) {
    }

    public void handleHouseInfo(ChechInHouseModel chechInHouseModel) {
        if ("0".equals(chechInHouseModel.getSTATUS())) {
            List<String> picList = new ArrayList<>();
            // Only the first of the comma-separated paths is kept, so "a.jpg,b.jpg" sets remark to
            // "a.jpg". An empty value leaves remark as it was.
            if (!StringUtils.isEmpty(chechInHouseModel.getOBJECT().getInvestorsPcImg())) {
                List<String> pics = Arrays.asList(chechInHouseModel.getOBJECT().getInvestorsPcImg().split(","));
                activity.remark = pics.get(0);
            }
            activity.investorsName = chechInHouseModel.getOBJECT().getInvestorsName();
            // The URL is baseImageUrl joined to remark. The same house_type image serves as both
            // placeholder and error image.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.houseImg, ApiConstants.baseImageUrl + activity.remark)
                    .placeholder(R.mipmap.house_type)
                    .error(R.mipmap.house_type)
                    .build());
            activity.houseIntro.setText(activity.investorsName);
            // orderType "0" selects the fast-book price and extra charge. Any other value, null
            // included, selects the regular ones.
            if ("0".equals(activity.orderType)) {
                activity.basePrice = chechInHouseModel.getOBJECT().getFastBookPrice();
                activity.extraChange = chechInHouseModel.getOBJECT().getFastExtraChange();
            } else {
                activity.basePrice = chechInHouseModel.getOBJECT().getPrice();
                activity.extraChange = chechInHouseModel.getOBJECT().getExtraChange();
            }
            activity.peopleLimit = chechInHouseModel.getOBJECT().getPeopleLimit();
        }
    }

    @Override
    public void onFinish() {

    }
}
