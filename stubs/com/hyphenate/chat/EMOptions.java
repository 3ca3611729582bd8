// Stand-in for the Hyphenate (Easemob) SDK's EMOptions: the chat client's settings (kept, with no effect on the in-process chat server).
package com.hyphenate.chat;

public class EMOptions {
    boolean autoLogin = true;
    boolean deleteMessagesAsExitGroup = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDeleteMessagesAsExitGroup(boolean delete) {
        this.deleteMessagesAsExitGroup = delete;
    }
}
