/*
 * Finishes the SendSMSActivity behind SinaBindResultCallback when run; it is scheduled with delay
 * 300 when the bind result is "Y".
 */
package com.ixlelin.zfw.ui.activity.money;

class BindFinishRunnable implements Runnable {

    final SinaBindResultCallback parent;

    BindFinishRunnable(SinaBindResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
