/*
 * Dialog button listener that, whichever button was pressed, just dismisses the clicked dialog; it
 * holds the ToSinaFragment it was created for.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final ToSinaFragment toSinaFragment;

    DialogDismissListener2(ToSinaFragment toSinaFragment) {
        this.toSinaFragment = toSinaFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
