/*
 * Main-thread handler that shows the recording level by using each message's what value as an
 * index into recordAnimFrames and setting that frame on micImage.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.Handler;
import android.os.Message;

/**
 * 音量级别Handler
 * <p>
 * 以消息的what作为下标，从recordAnimFrames数组中取出对应的图片，
 * 设置到micImage上显示录音动画
 * <p>
 * 异常处理：捕获所有Exception并打印堆栈
 */
class VoiceLevelHandler extends Handler {
    final OrdinaryChatActivity activity;

    VoiceLevelHandler( OrdinaryChatActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        try {
            // A what outside 0 to length-1 throws, is caught below and leaves the previous frame
            // showing.
            this.activity.micImage.setImageDrawable( this.activity.recordAnimFrames[msg.what] );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
