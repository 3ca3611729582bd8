/*
 * Handles the reply to a card-withdraw request for ToCardFragment. On status "0" with a non-empty
 * result, the result string is passed as "content" to a WebView screen titled as the checkout;
 * otherwise the server message is toasted. Failures and completion do nothing.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToCardResultCallback extends HttpCallback {

    final ToCardFragment toCardFragment;

    ToCardResultCallback(ToCardFragment fragment) {
        toCardFragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        SinaModel model = (SinaModel) object;
        handleSinaResult(model);
    }

    public void handleSinaResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // An empty result opens nothing and shows nothing.
            if(!"".equals(model.getOBJECT().getResult())) {
                Intent intent = new Intent();
                intent.putExtra("content", model.getOBJECT().getResult());
                intent.putExtra("roadlineThemeTitle", "收银台");
                intent.setClass(toCardFragment.getActivity(), WebViewActivity.class);
                toCardFragment.startActivity(intent);

            }
        } else {
            ToastUtils.showShort(toCardFragment.getContext(), model.getMSG());
        }

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
