/*
 * Opens the cashier web page from a SinaModel reply and hides the loading indicator when the
 * request finishes. With status "0" and a non-empty result, the result is passed to
 * WebViewActivity as the "content" extra with the title "cashier". An empty result opens nothing.
 * The code matches ToUserCardCashierCallback except that the error toast uses the activity itself
 * as its Context.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToUserCardCashierFallbackCallback extends HttpCallback
{
  final ToUserCardActivity activity;

  ToUserCardCashierFallbackCallback(ToUserCardActivity paramToUserCardActivity)
  {
    this.activity = paramToUserCardActivity;
  }

  public void onFailure(int paramInt, String paramString)
  {
  }

  public void onFinish()
  {
    this.activity.hideLoading();
  }

  public void onSuccess(Object paramObject)
  {
    handleCashierUrlFallback((SinaModel)paramObject);
  }

  public void handleCashierUrlFallback(SinaModel paramSinaModel) {
    if ("0".equals(paramSinaModel.getSTATUS())) {
      if (!"".equals(paramSinaModel.getOBJECT().getResult())) {
        Intent localIntent = new Intent();
        localIntent.putExtra("content", paramSinaModel.getOBJECT().getResult());
        localIntent.putExtra("roadlineThemeTitle", "收银台");
        localIntent.setClass(this.activity, WebViewActivity.class);
        this.activity.startActivity(localIntent);
      }
    }
    else ToastUtils.showShort(this.activity, paramSinaModel.getMSG());
  }
}
