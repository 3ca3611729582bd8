/*
 * Opens the card-binding screen (BindSinaCardActivity) from BindSinaCardListActivity through an
 * explicit intent started by the list activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;

class BindSinaCardListAddClickListener implements View.OnClickListener {
    final BindSinaCardListActivity activity;

    BindSinaCardListAddClickListener(BindSinaCardListActivity activity) {
        this.activity = activity;
    }

    /**
     * A plain View.OnClickListener with no debounce, so each tap starts another instance of the
     * binding screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity, BindSinaCardActivity.class);
        this.activity.startActivity(intent);
    }
}
