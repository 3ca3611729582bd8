/*
 * When a voice clip finishes, this listener releases the player's MediaPlayer, clears the
 * reference and hands off to VoicePlayer.stopPlayVoice.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.media.MediaPlayer;

/**
 * 播放完成监听器
 * <p>
 * 语音播放完毕后释放MediaPlayer，
 * 将mediaPlayer引用设为null，并调用VoicePlayer.stopPlayVoice()
 */
class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlayer player;

    /**
     * 构造方法
     *
     * @param player VoicePlayer实例
     */
    VoicePlaybackCompletionListener( VoicePlayer player ) {
        this.player = player;
    }

    /**
     * 播放完成回调
     *
     * @param mp MediaPlayer对象
     */
    @Override
    public void onCompletion( MediaPlayer mp ) {
        // 释放MediaPlayer资源
        this.player.mediaPlayer.release();
        // The reference is cleared before stopPlayVoice runs, so that call sees null rather than a
        // released player.
        this.player.mediaPlayer = null;
        // 停止语音播放
        this.player.stopPlayVoice();
    }
}
