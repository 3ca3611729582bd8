/*
 * When the media player finishes a clip, hands control back to the adapter by calling
 * stopVoice(false).
 */
package com.ixlelin.zfw.ui.adapter;

import android.media.MediaPlayer;

class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final ChatMessageAdapter adapter;

    VoicePlayCompletionListener(ChatMessageAdapter param) {
        this.adapter = param;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        adapter.stopVoice(false);
    }
}
