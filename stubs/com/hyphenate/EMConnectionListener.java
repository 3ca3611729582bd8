// Stand-in for the Hyphenate (Easemob) SDK's EMConnectionListener: hears the chat connection come and go.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
