/*
 * Dialog button listener that only dismisses the dialog; the parent callback it stores is not
 * used.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener{
	final SendMessageCallback parent;
	DismissDialogClickListener(SendMessageCallback parent){
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface di, int i) {
		di.dismiss();
	}

}
