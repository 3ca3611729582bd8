/*
 * Fills the balance views on the transfer screen from a SetSinaModel reply. With status "0", the
 * result goes into sinaYue and the bonus goes into sinaTotalRecive, prefixed by "accumulated
 * balance interest income". Any other status shows the server message as a toast. onFinish hides
 * the loading indicator when the request finishes.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToUserCardBalanceCallback extends HttpCallback
{
  final ToUserCardActivity activity;

  ToUserCardBalanceCallback(ToUserCardActivity paramToUserCardActivity)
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
    handleSinaBalance((SetSinaModel)paramObject);
  }

  public void handleSinaBalance(SetSinaModel paramSetSinaModel) {
    if ("0".equals(paramSetSinaModel.getSTATUS())) {
      this.activity.sinaYue.setText(paramSetSinaModel.getOBJECT().getResult());
      this.activity.sinaTotalRecive.setText("累计余额利息收益  " + paramSetSinaModel.getOBJECT().getBonus());
    }
    else
      ToastUtils.showShort(this.activity.context, paramSetSinaModel.getMSG());
  }
}
