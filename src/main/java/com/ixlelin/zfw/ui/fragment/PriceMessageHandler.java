/*
 * Handler that calls PriceFragment.updateMessageBadge for every message, whatever its what or
 * payload, on the Looper it was created with.
 */
package com.ixlelin.zfw.ui.fragment;

import android.os.Handler;
import android.os.Message;

class PriceMessageHandler extends Handler {
    final PriceFragment priceFragment;

    PriceMessageHandler(PriceFragment priceFragment) {
        this.priceFragment = priceFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        priceFragment.updateMessageBadge();
    }
}
