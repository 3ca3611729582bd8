/*
 * Any touch on the view this listener is attached to hides the keyboard, releases recording and
 * collapses the input panels, leaving the emoticons view shown. Returning false lets the touch
 * continue to the view.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.MotionEvent;
import android.view.View;

class TouchHidePanelListener implements View.OnTouchListener {
    final ChatActivity activity;

    TouchHidePanelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.hideKeyboard();
        activity.releaseRecording();
        activity.other.setVisibility(View.GONE);
        activity.emoticons.setVisibility(View.VISIBLE);
        activity.setModeKeyboard.setVisibility(View.GONE);
        activity.llFaceContainer.setVisibility(View.GONE);
        activity.llBtnContainer.setVisibility(View.GONE);
        return false;
    }
}
