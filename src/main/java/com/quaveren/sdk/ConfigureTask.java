/*
 * Runnable that passes a configuration string to RtcSession.applyConfigure and then logs
 * completion with the session name prefix.
 */
package com.quaveren.sdk;

class ConfigureTask implements Runnable {
    private final String configuration;
    final RtcSession client;
    ConfigureTask(RtcSession client,String configuration){
        this.client = client;
        this.configuration = configuration;
    }
    @Override
    public void run() {
        this.client.applyConfigure(this.configuration);
        // The log line comes after the call, so it is written only if applyConfigure returns
        // without throwing.
        RtcSession.logListener.onLog(RtcSession.logLevel, new StringBuilder(String.valueOf(this.client.name)).append(
                "::: ").append("[rapi]-- setConfigure").toString());
    }
}
