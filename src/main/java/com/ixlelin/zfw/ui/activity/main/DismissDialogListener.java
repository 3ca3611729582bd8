/*
 * A dialog button listener that only dismisses the dialog; the stored activity is never touched,
 * so the edit screen stays unchanged.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
        final EditOptionalActivity activity;

        DismissDialogListener(EditOptionalActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
