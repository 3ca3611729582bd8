/*
 * When the cancel dialog closes, reaches the fragment through the stored DepositoryCancelListener
 * and calls refresh, which reloads the first page.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.widget.dialog.DesCancleDialog;

class DepositoryDismissListener implements DesCancleDialog.DismissListener {

    final DepositoryCancelListener cancelListener;

    DepositoryDismissListener(DepositoryCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void dismissListener() {
        cancelListener.depositoryFragment.refresh();
    }
}
