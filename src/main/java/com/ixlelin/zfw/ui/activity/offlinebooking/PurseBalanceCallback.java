package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;

/**
 * Compares the wallet balance with what the booking costs and sets the pay button to either pay or
 * top up.
 */
class PurseBalanceCallback extends HttpCallback
{
	final ConfimOrderActivity activity;
	
  PurseBalanceCallback(ConfimOrderActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public void onFailure(int code, String message)
  {
  }

  @Override
  public void onFinish()
  {
  }

  @Override
  public void onSuccess(Object result)
  {
    handlePurseResult((MoneyManagerModel) result);
  }
  
  public void handlePurseResult(MoneyManagerModel model)
  {
    // On a non-"0" status or a failure, balanceState, the button text and the warning stay as they
    // were.
    if ("0".equals(model.getSTATUS()))
    {
      // parseDouble throws on a null or non-numeric purse value.
      double purse = Double.parseDouble(model.getOBJECT().getUserPurse());
      if (purse >= this.activity.amountToPay())
      {
    	// balanceState 1 means the purse covers what this booking costs.
    	this.activity.balanceState = 1;
    	this.activity.buyConfim.setText("确认支付");
    	this.activity.fee_not_enough.setVisibility(View.GONE);
      }
      else
      {
    	// balanceState 2 means a top-up is needed.
    	this.activity.balanceState = 2;
    	this.activity.buyConfim.setText("立即充值");
    	// Amount still missing from the purse
    	this.activity.balance = (this.activity.amountToPay() - purse);
    	this.activity.fee_not_enough.setVisibility(View.VISIBLE);
      }
    }
  }
}
