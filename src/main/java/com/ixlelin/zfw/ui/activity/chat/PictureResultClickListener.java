/*
 * Click listener that returns the chosen pictures to the caller: it puts selectMap into the result
 * Intent under "selectmap" with RESULT_OK, then finishes the picker.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PictureResultClickListener implements View.OnClickListener{
	final EnterEditSmallPicture activity;
	PictureResultClickListener(EnterEditSmallPicture activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.putExtra("selectmap", activity.selectMap);
		activity.setResult(Activity.RESULT_OK,intent);
		activity.finish();
	}

}
