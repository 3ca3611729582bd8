package com.ixlelin.zfw.ui.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Any message, whatever its content, refreshes the home list's message badge.
 */
class RefreshHandler extends Handler {
    final PeopleHouseFragment fragment;

    /**
     * The implicit Handler() call binds to the constructing thread's Looper, so create this on the
     * UI thread.
     */
    RefreshHandler(PeopleHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.refreshMessageBadge();
    }
}
