/*
 * Click handler that plays the voice clip of one chat message. Playback state is static and shared
 * by all instances: isPlaying, playMsgId and currentPlayer. Clicking the clip that is playing
 * stops it, and clicking another clip first stops the current one. Sent clips play from their
 * local file. Received clips play only after a successful download with the file present;
 * in-progress or failed downloads show a toast, and a failed one also starts a VoiceDownloadTask.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.EMLog;
import com.ixlelin.zfw.R;

import java.io.File;

public class VoicePlayer implements View.OnClickListener {

    EMMessage message;
    EMVoiceMessageBody voiceBody;
    ImageView voiceIcon;
    private AnimationDrawable voiceAnimation = null;
    MediaPlayer mediaPlayer = null;
    ImageView unreadIcon;
    BaseAdapter adapter;
    Activity activity;
    /**
     * Message id of the clip now playing, or null; it is shared so any player can tell whether its
     * own message is the one playing.
     */
    public static  String playMsgId;

    private EMMessage.ChatType chatType;

    public VoicePlayer(EMMessage message, ImageView v, ImageView iv_read_status, BaseAdapter adapter, Activity activity) {
        this.message = message;
        voiceBody = (EMVoiceMessageBody) message.getBody();
        this.unreadIcon = iv_read_status;
        this.adapter = adapter;
        this.voiceIcon = v;
        this.activity=activity;
        chatType=message.getChatType();
    }

    /**
     * Stops the animation, resets the icon to the still image for the message direction, releases
     * the MediaPlayer, clears isPlaying and playMsgId, and refreshes the adapter so rows redraw.
     */
    public void stopPlayVoice() {
        voiceAnimation.stop();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.mipmap.chatfrom_voice_playing);
        } else {
            voiceIcon.setImageResource(R.mipmap.chatto_voice_playing);
        }
        // stop play voice
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // After release this instance cannot be reused, so each playVoice call creates a new
            // MediaPlayer.
            mediaPlayer.release();
        }
        isPlaying = false;
        playMsgId = null;
        adapter.notifyDataSetChanged();
    }

    public static boolean isPlaying = false;
    public static VoicePlayer currentPlayer = null;

    public void playVoice(String filePath) {
        // A missing file returns at once, before any shared state changes.
        if (!(new File(filePath).exists())) {
            return;
        }
        playMsgId = message.getMsgId();
        AudioManager audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();

        // Playback uses normal audio mode with the speakerphone on, on the ring stream.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            // The completion listener is installed before start so the end of the clip reaches
            // VoicePlaybackCompletionListener.
            mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(this));
            // Shared state is marked before start, so a click that arrives during playback finds
            // this player through currentPlayer.
            isPlaying = true;
            currentPlayer = VoicePlayer.this;
            mediaPlayer.start();
            startVoiceAnimation();

            // Received clips only. An unacked one-to-one message sends a read ack to its sender.
            // An unlistened clip with a visible unread badge hides the badge and is marked
            // listened both on the message and in the chat manager.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                if (!message.isAcked() && chatType ==EMMessage.ChatType.Chat) {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());

                }
                if (!message.isListened() && unreadIcon != null && unreadIcon.getVisibility() == View.VISIBLE) {
                    // hide the unread icon
                    unreadIcon.setVisibility(View.INVISIBLE);
                    message.setListened(true);
                    EMClient.getInstance().chatManager().setVoiceMessageListened(message);
                }

            }
        } catch (Exception e) {
            System.out.println();
        }
    }

    private void startVoiceAnimation() {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The chosen drawable is cast to AnimationDrawable below, so these resources must be
            // animation drawables.
            voiceIcon.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_to_icon);
        }
        voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
        voiceAnimation.start();
    }

    @Override
    public void onClick(View v) {
        // The prompt string is read on every click but used only for the in-progress and failed
        // cases.
        String st = activity.getResources().getString(R.string.Is_download_voice_click_later);
        // With clip A playing, clicking A stops it and returns. Clicking B stops A through
        // currentPlayer and then goes on to play B.
        if (isPlaying) {
            if ( playMsgId != null && playMsgId.equals(message.getMsgId())) {
                currentPlayer.stopPlayVoice();
                return;
            }
            currentPlayer.stopPlayVoice();
        }

        // Sent clips skip the status check; playVoice still returns if the local file is absent.
        if (message.direct() == EMMessage.Direct.SEND) {
            // for sent msg, we will try to play the voice file directly
            playVoice(voiceBody.getLocalUrl());
        } else {
            // For received clips the status decides. SUCCESS plays only if the local path is an
            // existing regular file, otherwise it just logs. INPROGRESS shows the wait toast. FAIL
            // shows it and starts a new download. Any other status does nothing.
            if (message.status() == EMMessage.Status.SUCCESS) {
                File file = new File(voiceBody.getLocalUrl());
                if (file.exists() && file.isFile()) {
                    playVoice(voiceBody.getLocalUrl());
                } else {
                    EMLog.e("VoicePlayClickListener", "file not exist");
                }

            } else if (message.status() == EMMessage.Status.INPROGRESS) {
                Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
            } else if (message.status() == EMMessage.Status.FAIL) {
                Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                new VoiceDownloadTask(VoicePlayer.this).execute();
            }
        }
    }

}
