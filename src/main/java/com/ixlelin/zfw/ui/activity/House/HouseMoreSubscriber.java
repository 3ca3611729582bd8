/*
 * Turns the house detail reply into two text blocks on HouseMore, one for the property and one for
 * the village, each added as a new TextView. A reply with another STATUS or no object shows a
 * message, and so does a failed request. onFinish hides the loading dialog after either.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.HouseInformationModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Fills HouseMore's property and village blocks from the house detail answer; any other STATUS
 * shows the server's message.
 */
class HouseMoreSubscriber extends HttpCallback<HouseInformationModel> {
    final HouseMore activity;

    HouseMoreSubscriber(HouseMore activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HouseInformationModel model) {
        if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
            HouseInformationModel.OBJECTBean house = model.getOBJECT();
            // Each value is joined into one multi-line string. A null field shows as the text
            // null. The elevator line shows as present only when hasElevator equals 1.
            addText(activity.linear_house_property, "产权类型：" + house.getHouseRightType()
                    + "\n用途：" + house.getHouseUse()
                    + "\n建成年代：" + house.getHouseYear()
                    + "\n建筑类型：" + house.getHouseBuildingType()
                    + "\n装修：" + house.getHouseDecoration()
                    + "\n楼层：" + house.getHouseFloor()
                    + "\n朝向：" + house.getHouseVector()
                    + "\n电梯：" + (house.getHasElevator() == 1 ? "有" : "无"));
            addText(activity.linear_house_village, "小区：" + house.getHouseVillage()
                    + "\n地址：" + house.getHouseAddress()
                    + "\n设施：" + house.getHouseFacilities());
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    /**
     * Only appends: nothing already in the container is removed, so each successful reply adds
     * another block. The padding of 16 is in pixels.
     */
    private void addText(LinearLayout container, String text) {
        TextView textView = new TextView(activity);
        textView.setPadding(16, 16, 16, 16);
        textView.setText(text);
        container.addView(textView);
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
