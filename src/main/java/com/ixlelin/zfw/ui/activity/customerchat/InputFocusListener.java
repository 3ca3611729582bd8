/*
 * Focus listener on the chat input. When the input gains focus it collapses the other panel, face
 * container and button container, and shows the emoticon button instead of the keyboard-mode
 * button.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

/**
 * 输入框焦点监听器
 * <p>
 * 获得焦点时的操作：
 * 1. 隐藏"其他"面板
 * 2. 隐藏表情容器
 * 3. 隐藏按钮容器
 * 4. 显示表情切换按钮
 * 5. 隐藏键盘模式按钮
 */
class InputFocusListener implements View.OnFocusChangeListener {
    final OrdinaryChatActivity activity;

    InputFocusListener( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 输入框焦点变化处理
     *
     * @param view      获得或失去焦点的View
     * @param hasFocus  是否获得焦点
     */
    @Override
    public void onFocusChange( View view, boolean hasFocus ) {
        // Only gaining focus acts; losing focus leaves the panels exactly as they were.
        if (hasFocus) {
            activity.other.setVisibility( View.GONE );
            activity.llFaceContainer.setVisibility( View.GONE );
            activity.llBtnContainer.setVisibility( View.GONE );
            activity.emoticons.setVisibility( View.VISIBLE );
            activity.setModeKeyboard.setVisibility( View.GONE );
        }

    }
}
