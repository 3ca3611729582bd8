/*
 * Runnable that asks an RtcSession's peer connection for an SDP answer, using the session's
 * sdpObserver and sdpConstraints. It does this only when the session is in the provisional-answer
 * state or direct answering is allowed; otherwise it just logs why.
 */
package com.quaveren.sdk;

import com.quaveren.call.PeerConnection;

class CreateAnswerTask implements Runnable {
    final RtcSession client;
    CreateAnswerTask(RtcSession client){
        this.client = client;
    }
    @Override
    public void run() {
        int level = RtcSession.logLevel;
        StringBuilder builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                "[rapi]++ answer run");
        RtcSession.logListener.onLog(level, builder.toString());
        // Clearing inPranswerState before answering means a later run of this task answers again
        // only if allowDirectAnswer is set.
        if (this.client.inPranswerState || this.client.allowDirectAnswer) {
            this.client.inPranswerState = false;
            // prepareAnswer is called before createAnswer, and peerConnection must already be
            // non-null here because it is not checked.
            this.client.prepareAnswer();
            this.client.peerConnection.createAnswer(this.client.sdpObserver, this.client.sdpConstraints);
            if (this.client.iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            }
            level = RtcSession.logLevel;
            builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                    "[rapi]-- answer");
            RtcSession.logListener.onLog(level, builder.toString());
            return;
        }
        // Rejected path: logs the reason, then the same closing line as the success path.
        level = RtcSession.logLevel;
        builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ")
                .append("accpet: NOT pranswer state");
        RtcSession.logListener.onLog(level, builder.toString());
        level = RtcSession.logLevel;
        builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                "[rapi]-- answer");
        RtcSession.logListener.onLog(level, builder.toString());
    }
}
