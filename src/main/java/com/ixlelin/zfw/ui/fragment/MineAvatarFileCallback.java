/*
 * Rx action that hands each emitted File straight to MinePresenter.uploadAvatar of the owning
 * fragment.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.ui.presenter2.MinePresenter;

import java.io.File;
import rx.functions.Action1;

class MineAvatarFileCallback implements Action1 {
    final MineFragment mineFragment;

    MineAvatarFileCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void call(Object file) {
        // The emitted item must be a File, or this cast throws ClassCastException.
        uploadAvatar((File) file);
    }

    public void uploadAvatar(File file) {
        ((MinePresenter) mineFragment.presenter).uploadAvatar(file);
    }
}
