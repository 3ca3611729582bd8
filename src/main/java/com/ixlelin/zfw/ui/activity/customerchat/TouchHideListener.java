package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸隐藏监听器
 * <p>
 * 每次触摸时的处理：
 * 1. 调用hideKeyboard()
 * 2. 调用stopRecordingAndRelease()
 * 3. 隐藏"其他"面板
 * 4. 显示表情切换按钮
 * 5. 隐藏键盘模式切换按钮
 * 6. 隐藏表情容器和按钮容器
 * <p>
 * 不消费事件（返回false）
 */
class TouchHideListener implements View.OnTouchListener {
    final OrdinaryChatActivity activity;

    TouchHideListener( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 触摸事件处理
     *
     * @param view   触摸的View
     * @param event  触摸事件
     * @return false：不消费事件
     */
    @Override
    public boolean onTouch( View view, MotionEvent event ) {
        // Runs on every touch event, including moves, so these calls repeat many times during a
        // scroll.
        activity.hideKeyboard();
        activity.stopRecordingAndRelease();
        // 隐藏"其他"面板
        activity.other.setVisibility( View.GONE );
        // 显示表情切换按钮
        activity.emoticons.setVisibility( View.VISIBLE );
        // 隐藏键盘模式切换按钮
        activity.setModeKeyboard.setVisibility( View.GONE );
        // 隐藏表情容器
        activity.llFaceContainer.setVisibility( View.GONE );
        // 隐藏按钮容器
        activity.llBtnContainer.setVisibility( View.GONE );
        // Returning false lets the touched view still scroll and receive clicks.
        return false;
    }
}
