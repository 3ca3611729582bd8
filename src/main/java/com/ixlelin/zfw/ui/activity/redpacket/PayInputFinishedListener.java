/*
 * When the pay input is complete and the user is logged in, this sends the packet fields held on
 * PayRedActivity to setRed, together with the MD5 of the entered value. SendRedCallback then
 * handles the response.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

class PayInputFinishedListener implements PayEditText.OnInputFinishedListener {
    final PayRedActivity activity;

    PayInputFinishedListener(PayRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String result) {
        // If the user is not logged in, nothing is sent and no feedback is shown.
        if (MyApplication.getInstance().isLogin()) {
            activity.addSubscription(ApiService2.mainService.setRed(activity.title,activity.mType, activity.mTime, activity.num, activity.status, Md5Utils.MD5(result)),new SendRedCallback(this));
        }
    }
}
