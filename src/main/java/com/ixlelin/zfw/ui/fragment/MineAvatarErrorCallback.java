/*
 * Rx error action for the avatar flow: whatever Throwable arrives, it asks the owning fragment's
 * MinePresenter to upload the file at the path captured on construction.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.ui.presenter2.MinePresenter;

import java.io.File;
import rx.functions.Action1;

class MineAvatarErrorCallback implements Action1 {
    final MineFragment mineFragment;
    final String filePath;

    MineAvatarErrorCallback(MineFragment mineFragment, String filePath) {
        this.mineFragment = mineFragment;
        this.filePath = filePath;
    }

    @Override
    public void call(Object throwable) {
        onUploadError((Throwable) throwable);
    }

    /**
     * The File is rebuilt from filePath on each call, and the error never changes what is sent.
     */
    public void onUploadError(Throwable e) {
        ((MinePresenter) mineFragment.presenter).uploadAvatar(new File(filePath));
    }
}
