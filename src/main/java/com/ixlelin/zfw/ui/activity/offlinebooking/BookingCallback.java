/*
 * Handles the reply to a booking request for ConfimOrderActivity. On status "0" it stores the new
 * booking id and hides the confirm section, then either opens SetPayPasswordActivity or shows the
 * pay section. Any other status shows the server's message as a short toast, and onFailure and
 * onFinish do nothing.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.model.BookingModel;
import com.ixlelin.zfw.utils.ToastUtils;

class BookingCallback extends HttpCallback
{
	final ConfimOrderActivity activity;
	
  BookingCallback(ConfimOrderActivity activity)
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
    handleBookingResult((BookingModel) result);
  }
  
  public void handleBookingResult(BookingModel model)
  {
    if ("0".equals(model.getSTATUS()))
    {
      // The booking id is written before the password check, so the activity holds it on both
      // branches below.
      this.activity.orderId = model.getOBJECT().getBookingId();
      this.activity.confirmLl.setVisibility(View.GONE);
      // Users without a payment password have to set one first
      if ((MyApplication.getInstance().getLoginModel() == null) || (MyApplication.getInstance().getLoginModel().getOBJECT() == null) || (!"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())))
      {
        Intent intent = new Intent();
        intent.setClass(this.activity, SetPayPasswordActivity.class);
        // fromPager passes the confirm-order class name, so the password screen receives the name
        // of the screen that opened it.
        intent.putExtra("fromPager", ConfimOrderActivity.class.getName());
        this.activity.startActivity(intent);
      }
      else
      {
        this.activity.confirmLl.setVisibility(View.GONE);
        this.activity.payLl.setVisibility(View.VISIBLE);
      }
      return;
    }
    ToastUtils.showShort(this.activity.context, model.getMSG());
  }
}
