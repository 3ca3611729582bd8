/*
 * Dialog button listener that opens DetailsActivity for the investor code carried by a
 * SendChatModel, then dismisses the dialog; the activity is reached through parent.sender.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SendChatModel;

class DetailsDialogClickListener implements DialogInterface.OnClickListener{
	final SendMessageCallback parent;
	final SendChatModel model;
	DetailsDialogClickListener(SendMessageCallback parent,SendChatModel model){
		this.parent = parent;
		this.model = model;
	}

	@Override
	public void onClick(DialogInterface di, int i) {
		Intent intent=new Intent();
		intent.putExtra("name", parent.sender.activity.name);
		// The model's OBJECT must be non-null, or the click throws before the dialog is dismissed.
		intent.putExtra("code", model.getOBJECT().getInvestorsCode());
		intent.setClass(parent.sender.activity, DetailsActivity.class);
		parent.sender.activity.startActivity(intent);
		di.dismiss();
	}
}
