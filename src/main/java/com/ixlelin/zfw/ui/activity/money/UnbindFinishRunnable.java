/*
 * Finishes the SendSMSActivity held by SinaUnbindCallback when run, after the delay scheduled on a
 * successful unbind.
 */
package com.ixlelin.zfw.ui.activity.money;

class UnbindFinishRunnable implements Runnable {

    final SinaUnbindCallback parent;

    UnbindFinishRunnable(SinaUnbindCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.finish();
    }
}
