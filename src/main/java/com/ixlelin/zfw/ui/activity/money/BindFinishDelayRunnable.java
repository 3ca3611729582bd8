/*
 * Finishes the SendSMSActivity held by the bind-check callback when run, after
 * SinaBindResultCallback has started BindCardSucessActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

class BindFinishDelayRunnable implements Runnable {

    final SinaBindResultCallback parent;

    BindFinishDelayRunnable(SinaBindResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
