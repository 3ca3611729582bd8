/*
 * Handles the response to a BuyFragment request and keeps the string the request used, so it can
 * be repeated. Status "0" fills the count, and status "3" tries an automatic login and retries
 * through AutoLoginRetryCallback. Any other status shows the server message.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CheckNumModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class CheckNumCallback extends HttpCallback
{
	final BuyFragment buyFragment;
	final String retryValue;

	CheckNumCallback(BuyFragment paramBuyFragment, String paramString)
	{
		this.buyFragment = paramBuyFragment;
		this.retryValue=paramString;
	}

	public void onFailure(int paramInt, String paramString)
	{
	}

	public void onFinish()
	{
	}

	public void onSuccess(Object paramObject)
	{
		handleCheckNum((CheckNumModel)paramObject);
	}

	public void handleCheckNum(CheckNumModel paramTwoLevelResponseModel){
		if ("0".equals(paramTwoLevelResponseModel.getSTATUS())) {
			buyFragment.llCanbuynum.setClickable(true);
			// The parsed number goes to countBuffer, while tvNum shows the raw string that
			// TvNumClickListener copies.
			buyFragment.countBuffer = Integer.parseInt(paramTwoLevelResponseModel.getOBJECT().getNum());
			buyFragment.tvNum.setText(paramTwoLevelResponseModel.getOBJECT().getNum());
		} else if ("3".equals(paramTwoLevelResponseModel.getSTATUS())) {
			// Retries only when the user is logged in and AutoLogin allows it; otherwise the
			// response is dropped.
			if(MyApplication.getInstance().isLogin()&&AutoLogin.INSTANCE.autoLoginAlbe()){
				AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback(this));
			}
		} else {
			ToastUtils.showShort(buyFragment.getContext(), paramTwoLevelResponseModel.getMSG());
		}
	}
}
