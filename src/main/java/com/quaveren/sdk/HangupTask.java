/*
 * Runnable that tears down an RtcSession's media. It disposes and clears the peer connection and
 * the video source when they exist, drops the local video track, then tells the listener the
 * session closed unless the listener is muted. Each resource is nulled right after dispose, so a
 * repeated hangup skips it instead of disposing it twice.
 */
package com.quaveren.sdk;

class HangupTask implements Runnable {
    final RtcSession client;
    HangupTask(RtcSession client){
        this.client = client;
    }
    @Override
    public void run() {
        int level;
        StringBuilder builder;
        if (this.client.peerConnection != null) {
            level = RtcSession.logLevel;
            builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                    "RTC hangup close peerConnection");
            RtcSession.logListener.onLog(level, builder.toString());
            this.client.peerConnection.dispose();
            this.client.peerConnection = null;
        }
        if (this.client.videoSource != null) {
            level = RtcSession.logLevel;
            builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                    "RTC hangup close videosource");
            RtcSession.logListener.onLog(level, builder.toString());
            this.client.videoSource.dispose();
            this.client.videoSource = null;
        }
        // The track is only dereferenced, not disposed, and it is cleared even when no video
        // source was present.
        this.client.localVideoTrack = null;
        level = RtcSession.logLevel;
        builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                "[rapi]++ onClosed");
        RtcSession.logListener.onLog(level, builder.toString());
        // onClosed is reported after teardown, so the listener already sees peerConnection and
        // videoSource as null.
        if (!this.client.listenerMuted) {
            this.client.listener.onClosed();
        }
        level = RtcSession.logLevel;
        builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                "[rapi]-- hangup");
        RtcSession.logListener.onLog(level, builder.toString());
    }
}
