/*
 * Runnable that applies the remote SDP already held by the session through applyRemoteSdp, then
 * logs with the session name prefix.
 */
package com.quaveren.sdk;

class SetRemoteSdpTask implements Runnable {
    final RtcSession client;
    SetRemoteSdpTask(RtcSession client){
        this.client = client;
    }
    @Override
    public void run() {
        this.client.applyRemoteSdp();
        RtcSession.logListener.onLog(RtcSession.logLevel, new StringBuilder(String.valueOf(this.client.name)).append(
                "::: ").append("[rapi]-- setRemoteJson remote sdp").toString());
    }
}
