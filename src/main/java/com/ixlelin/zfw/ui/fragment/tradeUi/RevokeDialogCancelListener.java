/*
 * Button handler for the revoke dialog that only dismisses it; no request is sent and the list
 * stays as it was.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.DialogInterface;

class RevokeDialogCancelListener implements DialogInterface.OnClickListener {
    final RevokeItemClickListener itemListener;

    RevokeDialogCancelListener(RevokeItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        dialog.dismiss();
    }
}
