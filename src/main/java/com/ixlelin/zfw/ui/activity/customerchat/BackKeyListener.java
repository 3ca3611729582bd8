package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.KeyEvent;
import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;

/**
 * 返回键监听器
 * <p>
 * 按下返回键（ACTION_DOWN）时：
 * 1. 调用AppNavigator.pop()
 * 2. 调用stopRecordingAndRelease()
 * 3. 调用hideKeyboard()
 * <p>
 * 不消费事件
 */
class BackKeyListener implements View.OnKeyListener {
    final OrdinaryChatActivity activity;

    BackKeyListener( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 键盘事件处理
     *
     * @param view    接收事件的View
     * @param keyCode 键码（如KEYCODE_BACK）
     * @param event   键盘事件
     * @return false：不消费事件
     */
    @Override
    public boolean onKey( View view, int keyCode, KeyEvent event ) {
        // Only ACTION_DOWN is matched, so the matching ACTION_UP does not run the teardown a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // finishActivity is called before recording stops; the activity finishes
            // asynchronously, so its views are still usable for the next two calls.
            AppNavigator.pop( activity );
            activity.stopRecordingAndRelease();
            activity.hideKeyboard();
        }

        // Not consuming the event lets the default back handling also run.
        return false;
    }
}
