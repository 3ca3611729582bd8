package com.ixlelin.zfw.ui.activity.customerchat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

/**
 * 输入框文字变化监听器
 * <p>
 * 逻辑说明：
 * - 如果输入框不为空，显示发送按钮，隐藏"更多"按钮
 * - 如果输入框为空，显示"更多"按钮，隐藏发送按钮
 */
class InputTextWatcher implements TextWatcher {
    final OrdinaryChatActivity activity;

    InputTextWatcher( OrdinaryChatActivity activity ) {
        this.activity = activity;
    }

    /**
     * 文字变化前回调（未使用）
     *
     * @param s      变化前的文本
     * @param start  变化开始位置
     * @param count  将被替换的字符数
     * @param after  新增的字符数
     */
    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
    }

    /**
     * 文字变化时回调，根据输入框内容调整按钮显示
     *
     * @param s       变化后的文本
     * @param start   变化开始位置
     * @param before  被替换的字符数
     * @param count   新增的字符数
     */
    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count ) {
        // Send and more are exclusive; whitespace-only text counts as non-empty unless
        // StringUtils.isEmpty trims it.
        if (!StringUtils.isEmpty( s )) {
            // 输入框有内容：显示发送按钮
            activity.btnMore.setVisibility( View.GONE );
            activity.btnSend.setVisibility( View.VISIBLE );
        } else {
            // 输入框为空：显示"更多"按钮
            activity.btnMore.setVisibility( View.VISIBLE );
            activity.btnSend.setVisibility( View.GONE );
        }

    }

    /**
     * 文字变化后回调（未使用）
     *
     * @param s 变化后的文本
     */
    @Override
    public void afterTextChanged( Editable s ) {
    }
}
