package com.ixlelin.zfw.ui.activity.photo;

import android.view.View;
import android.view.WindowManager;

/**
 * Opens the folder chooser above the bottom bar and dims the screen behind it.
 */
class DirButtonClickListener implements View.OnClickListener {
    final PhoneimageActivity activity;

    DirButtonClickListener(PhoneimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until the chooser has been built, a tap does nothing.
        if (activity.dirPopup == null) {
            return;
        }
        activity.dirPopup.showAsDropDown(activity.bottomBar, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This dims the whole window to 30%. DirDismissListener must be set on the chooser to
        // restore full opacity.
        lp.alpha = .3f;
        activity.getWindow().setAttributes(lp);
    }
}
