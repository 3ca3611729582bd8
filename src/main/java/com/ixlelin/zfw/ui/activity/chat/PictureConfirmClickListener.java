/*
 * Click listener that closes the picture picker through AppNavigator.pop without setting a result,
 * unlike PictureResultClickListener.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;

class PictureConfirmClickListener implements View.OnClickListener{
	final EnterEditSmallPicture activity;
	PictureConfirmClickListener(EnterEditSmallPicture activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		AppNavigator.pop(activity);
	}

}
