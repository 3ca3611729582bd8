/*
 * PeerConnectionObserver bound to one RtcSession; it declares no callback bodies of its own.
 */
package com.quaveren.sdk;

import com.quaveren.call.PeerConnectionObserver;

class PeerConnectionObserverAdapter implements PeerConnectionObserver {
    final RtcSession client;
    PeerConnectionObserverAdapter(RtcSession client){
        this.client = client;
    }
}
