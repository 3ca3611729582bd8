/*
 * Opens the cashier web page for the transfer screen from a SinaModel reply. With status "0" and a
 * non-empty result, the result is passed to WebViewActivity as the "content" extra rather than as
 * a URL extra, with the title "cashier". An empty result opens nothing. Any other status shows the
 * server message as a toast, using the activity's context field.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToUserCardCashierCallback extends HttpCallback
{
  final ToUserCardActivity activity;

  ToUserCardCashierCallback(ToUserCardActivity paramToUserCardActivity)
  {
    this.activity = paramToUserCardActivity;
  }

  public void onFailure(int paramInt, String paramString)
  {
  }

  public void onFinish()
  {
    // Hides the loading indicator when the request finishes, because onFailure itself does
    // nothing.
    this.activity.hideLoading();
  }

  public void onSuccess(Object paramObject)
  {
    handleCashierUrl((SinaModel)paramObject);
  }

  public void handleCashierUrl(SinaModel paramSinaModel) {
    if ("0".equals(paramSinaModel.getSTATUS())) {
      if (!"".equals(paramSinaModel.getOBJECT().getResult())) {
        Intent localIntent = new Intent();
        localIntent.putExtra("content", paramSinaModel.getOBJECT().getResult());
        localIntent.putExtra("roadlineThemeTitle", "收银台");
        localIntent.setClass(this.activity, WebViewActivity.class);
        this.activity.startActivity(localIntent);
      }
    }
    else ToastUtils.showShort(this.activity.context, paramSinaModel.getMSG());
  }
}
