/*
 * Handler for the picker that, on message 1 from LoadLocalPicturesTask, closes the progress dialog
 * and builds the grid from the loaded paths.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

class PictureLoadHandler extends Handler{
	private final EnterEditSmallPicture activity;
	PictureLoadHandler(EnterEditSmallPicture activity){
		this.activity = activity;
	}
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.progressDialog.dismiss();
            // With no images the dialog still closes but no adapter is set. Otherwise the grid
            // scrolls to its last cell, which is the newest file given the ascending date order of
            // the query.
            if (activity.imagePaths.size() > 0) {
                activity.adapter = activity.new PictureGridAdapter(activity.getApplicationContext(), activity.imagePaths);
                activity.gridView.setAdapter(activity.adapter);
                activity.gridView.setSelection(activity.gridView.getCount() - 1);
               
            }
        }
    }
}
