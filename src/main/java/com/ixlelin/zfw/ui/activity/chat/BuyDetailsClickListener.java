/*
 * Positive-button handler for the "not enough time" dialog that ReadMessageCallback shows when a
 * read is refused. It opens DetailsActivity for the investor code carried by that read result,
 * then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.ReadMiaoShuoModel;

class BuyDetailsClickListener implements DialogInterface.OnClickListener {
    final ReadMessageCallback outer;
    final ReadMiaoShuoModel model;

    BuyDetailsClickListener(ReadMessageCallback outer, ReadMiaoShuoModel model) {
        this.outer = outer;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // The chat activity is reached in two hops: this callback's handler, then that handler's
        // activity.
        intent.putExtra("name", outer.outer.activity.name);
        intent.putExtra("code", model.getOBJECT().getInvestorsCode());
        intent.putExtra("stats", "2");
        intent.setClass(outer.outer.activity, DetailsActivity.class);
        outer.outer.activity.startActivity(intent);
        dialog.dismiss();
    }
}
