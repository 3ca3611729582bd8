// Stand-in for the Hyphenate (Easemob) SDK's VoiceRecorder: records an AMR voice clip with MediaRecorder and posts the sound level (what = 0 to 3) to a handler while it records.
package com.hyphenate.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

public class VoiceRecorder {
    private final Handler handler;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private volatile boolean recording;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /** Starts recording into the voice folder; returns the file's path. */
    public String startRecording(String appKey, String toChatUsername, Context context) {
        discardRecording();
        File folder = PathUtil.getInstance().getVoicePath();
        folder.mkdirs();
        file = new File(folder, toChatUsername + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (java.io.IOException e) {
            recorder.release();
            recorder = null;
            throw new IllegalStateException("cannot record to " + file, e);
        }
        recorder.start();
        startTime = System.currentTimeMillis();
        recording = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                postLevels();
            }
        }, "voice-level").start();
        return file.getAbsolutePath();
    }

    private void postLevels() {
        while (recording) {
            MediaRecorder current = recorder;
            int level = 0;
            try {
                if (current != null) {
                    // Levels here run from 0 to 3, while the Hyphenate recorder scales the
                    // amplitude into 0 to 13 for its microphone images.
                    level = Math.min(3, current.getMaxAmplitude() * 4 / 32768);
                }
            } catch (RuntimeException e) {
                level = 0;
            }
            handler.sendEmptyMessage(level);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Stops recording; returns the clip's length in seconds (0 when nothing was recorded). */
    public int stopRecoding() {
        if (recorder == null) {
            return 0;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was captured
        }
        recorder.release();
        recorder = null;
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public void discardRecording() {
        if (recorder != null) {
            stopRecoding();
        }
        if (file != null && file.exists()) {
            file.delete();
        }
        file = null;
    }

    public boolean isRecording() {
        return recording;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }
}
