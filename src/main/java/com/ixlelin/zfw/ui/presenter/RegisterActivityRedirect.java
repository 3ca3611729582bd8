/*
 * Runnable that starts the stored Intent from the context reached through three owner links,
 * ending at a presenter's mContext.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

class RegisterActivityRedirect implements Runnable {
    final RegisterResultCallback owner;
    final Intent intent;

    RegisterActivityRedirect(RegisterResultCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.owner.owner.mContext.startActivity(intent);
    }
}
