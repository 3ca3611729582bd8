/*
 * Runnable that closes UpdatePwdActivity by calling finish, so the close can be scheduled instead
 * of done at once.
 */
package com.ixlelin.zfw.ui.activity.password;

class UpdatePwdFinishRunnable implements Runnable {
  final UpdatePwdActivity activity;

  UpdatePwdFinishRunnable(UpdatePwdActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.finish();
  }
}
