/*
 * Sets the window alpha back to 1.0, undoing the 0.3 dimming applied when the chooser opened;
 * setAttributes is what makes the window apply the changed value.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Undims the screen when the folder chooser closes.
 */
class DirDismissListener implements PopupWindow.OnDismissListener {
    final PhoneimageActivity activity;

    DirDismissListener(PhoneimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
