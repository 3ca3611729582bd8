/*
 * Adds a touch listener on the activity's content view. On each finger down, it hides the keyboard
 * for the focused view and clears that view's focus.
 */
package com.ixlelin.zfw.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the soft keyboard when the user touches the screen outside an input field.
 */
public class HideUtil {

    public static void init(final Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // When the content view is not found, nothing is installed.
        if (content == null) {
            return;
        }
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View focus = activity.getCurrentFocus();
                    if (focus != null) {
                        InputUtil.hideSoftInput(activity, focus);
                        focus.clearFocus();
                    }
                }
                // Returning false leaves the touch unconsumed, so the rest of the event handling
                // still runs.
                return false;
            }
        });
    }
}
