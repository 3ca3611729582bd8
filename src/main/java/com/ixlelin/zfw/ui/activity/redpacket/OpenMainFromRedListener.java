/*
 * Click handler that opens MainActivity from a red-packet detail head. It passes a red-activity
 * marker and the investor code taken from the model's head object.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.model.OpenRedModel;

class OpenMainFromRedListener implements View.OnClickListener {
    final RedDetailHeadCallback parent;
    final OpenRedModel model;

    OpenMainFromRedListener(RedDetailHeadCallback parent, OpenRedModel model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Clears the shared static refresh flag, which SendRedCallback sets to true after a
        // successful send. It then schedules message 1 on the fragment's shared handler 300 ms
        // later.
        DepositoryFragment.needRefresh = false;
        DepositoryFragment.handler.sendEmptyMessageDelayed(1, 300);
        Intent intent = new Intent();
        intent.putExtra("isRedActivity", "1");
        intent.putExtra("code", model.getOBJECT().getHead().getInvestorsCode());
        intent.setClass(parent.activity, MainActivity.class);
        parent.activity.startActivity(intent);
    }
}
