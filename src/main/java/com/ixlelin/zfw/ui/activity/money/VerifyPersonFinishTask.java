/*
 * Runnable that VerifyPersonResultCallback posts with a 300 ms delay; when it runs, it finishes
 * the verification activity.
 */
package com.ixlelin.zfw.ui.activity.money;

class VerifyPersonFinishTask
        implements Runnable
{
    final VerifyPersonResultCallback callback;

    VerifyPersonFinishTask(VerifyPersonResultCallback paramVerifyPersonResultCallback)
    {
        this.callback = paramVerifyPersonResultCallback;
    }

    public void run()
    {
        this.callback.activity.finish();
    }
}
