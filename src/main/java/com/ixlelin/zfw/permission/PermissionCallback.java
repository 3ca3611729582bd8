package com.ixlelin.zfw.permission;

/**
 * The answer to a permission request: all granted, or not.
 */
public interface PermissionCallback {

    /**
     * Also called at once when every permission is already held.
     */
    void onPermissionGranted(int requestCode);

    void onFailed(int requestCode);
}
