/*
 * Runnable that hands one remote ICE candidate to an RtcSession: it is applied at once when the
 * peer connection exists, or else queued in the session's pendingCandidates list under that list's
 * lock.
 */
package com.quaveren.sdk;

import com.quaveren.call.IceCandidate;

class AddRemoteCandidateTask implements Runnable {
    final RtcSession client;
    private final IceCandidate candidate;
    AddRemoteCandidateTask(RtcSession client,IceCandidate candidate){
        this.client = client;
        this.candidate = candidate;
    }
    @Override
    public void run() {
        int level;
        StringBuilder builder;
        // Both branches write the same log line, so the log alone does not show whether the
        // candidate was applied or queued.
        if (this.client.peerConnection != null) {
            this.client.peerConnection.addIceCandidate(this.candidate);
            level = RtcSession.logLevel;
            builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                    "[rapi]-- setRemoteJson remote candidate");
            RtcSession.logListener.onLog(level, builder.toString());
            return;
        }
        // peerConnection 尚未创建时先缓存候选
        synchronized (this.client.pendingCandidates) {
            // Synchronizing on the list itself keeps this add from interleaving with any other
            // code that holds the same lock.
            this.client.pendingCandidates.add(this.candidate);
        }
        level = RtcSession.logLevel;
        builder = new StringBuilder(String.valueOf(this.client.name)).append("::: ").append(
                "[rapi]-- setRemoteJson remote candidate");
        RtcSession.logListener.onLog(level, builder.toString());
    }
}
