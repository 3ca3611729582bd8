/*
 * Runnable that passes an error message to the session listener, or drops it when listenerMuted is
 * set.
 */
package com.quaveren.sdk;

class ErrorNotifyTask implements Runnable {
    private final String errorMessage;
    final RtcSession client;
    ErrorNotifyTask(RtcSession client,String errorMessage){
        this.client = client;
        this.errorMessage = errorMessage;
    }
    @Override
    public void run() {
        if (!this.client.listenerMuted) {
            this.client.listener.onError(this.errorMessage);
        }
    }
}
