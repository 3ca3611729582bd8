/*
 * Builds and sends a runtime permission request, then turns the system's answer into one callback.
 * The with() factories accept only an activity or a support fragment, and that choice decides both
 * the context used for checking and the route the request takes. requestCode and permission()
 * gather state on the builder, and send() reads it. The result arrives outside this class and has
 * to be handed to the static handleResult, which reduces the per-permission results to a single
 * granted or failed call.
 */
package com.ixlelin.zfw.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for runtime permissions for an activity or a support fragment:
 * with(target).requestCode(code).permission(...).send(). When all are held already, the target
 * (a PermissionCallback) hears onPermissionGranted at once; otherwise the system asks, and the
 * target passes the answer to handleResult.
 */
public class PermissionHelper {

    /**
     * Always an Activity or a support Fragment, because only the two with() factories set it.
     * Every cast below depends on this.
     */
    private final Object target;
    /**
     * Stays 0 if requestCode() is never called. The same code is echoed in both the immediate
     * callback and the system request.
     */
    private int requestCode;
    /**
     * Accumulates across permission() calls, and duplicates are kept. If nothing is added, send()
     * reports success at once.
     */
    private final List<String> permissions = new ArrayList<String>();

    private PermissionHelper(Object target) {
        this.target = target;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public void send() {
        Context context = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
        List<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty list, or one whose permissions are all held, never reaches the system.
        if (denied.isEmpty()) {
            // A target that does not implement PermissionCallback hears nothing in this case.
            if (target instanceof PermissionCallback) {
                ((PermissionCallback) target).onPermissionGranted(requestCode);
            }
            return;
        }
        // Only the missing permissions are requested. For example, asking for CAMERA and
        // RECORD_AUDIO while CAMERA is held requests just RECORD_AUDIO.
        String[] asked = denied.toArray(new String[denied.size()]);
        // A fragment asks through its own method so that the result comes back to that fragment
        // rather than to its activity.
        if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(asked, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) target, asked, requestCode);
        }
    }

    /**
     * Passes the system's answer on: onPermissionGranted when every permission was granted,
     * onFailed otherwise.
     */
    public static void handleResult(Object target, int requestCode, String[] permissions, int[] grantResults,
                                    PermissionCallback callback) {
        // An empty result array occurs when the request is cancelled, and it is treated as a
        // refusal.
        if (grantResults.length == 0) {
            callback.onFailed(requestCode);
            return;
        }
        // A single refused permission fails the whole request, and the loop stops at the first
        // one.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onFailed(requestCode);
                return;
            }
        }
        callback.onPermissionGranted(requestCode);
    }

    /**
     * True when the system would explain any of the permissions again, i.e. the user refused it
     * without choosing "don't ask again".
     */
    public static boolean shouldShowRationale(Object target, String... permissions) {
        // Returns true at the first permission that qualifies, so the order only affects how many
        // checks are made.
        for (String permission : permissions) {
            boolean show = target instanceof Fragment
                    ? ((Fragment) target).shouldShowRequestPermissionRationale(permission)
                    : ActivityCompat.shouldShowRequestPermissionRationale((Activity) target, permission);
            if (show) {
                return true;
            }
        }
        return false;
    }
}
