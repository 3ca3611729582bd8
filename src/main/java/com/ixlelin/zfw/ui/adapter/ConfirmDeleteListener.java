/*
 * Handler for the positive button of the delete-card dialog. It closes the dialog, then asks the
 * server to delete the bank card at the parent listener's stored position. It passes itself to
 * DeleteCardCallback so the reply can reach the same adapter and position.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.BankCardModel;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener {
    final DeleteCardClickListener parent;

    ConfirmDeleteListener(DeleteCardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.adapter.addSubscription(ApiService2.mainService.deleteBankCard(((BankCardModel.LISTBean) parent.adapter.bankCards.get(parent.position)).getBankId()),
                new DeleteCardCallback(this));
    }


}
