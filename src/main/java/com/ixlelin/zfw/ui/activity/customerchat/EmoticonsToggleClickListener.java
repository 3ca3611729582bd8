/*
 * Click handler that puts the chat input bar back into plain typing mode. Focus goes to the text
 * field, the other panel, face container and button container collapse, and the emoticon button
 * takes the place of the keyboard-mode button.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

/**
 * 点击监听器
 * <p>
 * 执行流程：
 * 1. 请求输入框获得焦点
 * 2. 隐藏"其他"面板
 * 3. 隐藏表情容器
 * 4. 隐藏按钮容器
 * 5. 显示表情切换按钮
 * 6. 隐藏键盘模式按钮
 * <p>
 * 与InputFocusListener的隐藏逻辑相同
 */
class EmoticonsToggleClickListener implements View.OnClickListener {
    final OrdinaryChatActivity activity;

    EmoticonsToggleClickListener( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 点击处理
     *
     * @param view 被点击的View
     */
    @Override
    public void onClick( View view ) {
        // Requesting focus may also fire InputFocusListener, which applies the same visibility
        // changes; repeating them leaves the same end state.
        activity.chatEditInput.requestFocus();

        activity.other.setVisibility( View.GONE );
        activity.llFaceContainer.setVisibility( View.GONE );
        activity.llBtnContainer.setVisibility( View.GONE );
        activity.emoticons.setVisibility( View.VISIBLE );
        activity.setModeKeyboard.setVisibility( View.GONE );
    }
}
