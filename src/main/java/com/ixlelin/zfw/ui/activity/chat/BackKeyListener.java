/*
 * On a back key press, acting only on the down action, pops the chat screen, releases any
 * recording and hides the keyboard. It returns false, so the key event is not consumed and still
 * reaches other handlers.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.KeyEvent;
import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;

class BackKeyListener implements View.OnKeyListener {
    final ChatActivity activity;

    BackKeyListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppNavigator.pop(activity);
            activity.releaseRecording();
            activity.hideKeyboard();
        }
        return false;
    }
}
