/*
 * Holds a boolean flag whose read is synchronized on the instance.
 */
package com.quaveren.sdk;

public class ConnectionFlag {
    private boolean enabled;

    public synchronized boolean isEnabled() {
        return this.enabled;
    }
}
