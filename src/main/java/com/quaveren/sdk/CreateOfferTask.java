/*
 * Runnable that marks the session as the caller and asks its peer connection to create an offer
 * with the session's observer and constraints.
 */
package com.quaveren.sdk;

class CreateOfferTask implements Runnable {
    final RtcSession client;
    CreateOfferTask(RtcSession client){
        this.client = client;
    }
    @Override
    public void run() {
        // The caller flag is set before createOffer, so it is already true when any observer
        // callback runs; peerConnection must be non-null.
        this.client.setCaller(true);
        this.client.peerConnection.createOffer(this.client.sdpObserver, this.client.sdpConstraints);
        RtcSession.logListener.onLog(RtcSession.logLevel, new StringBuilder(String.valueOf(this.client.name)).append(
                "::: ").append("[rapi]-- createOffer").toString());
    }
}
