// Stand-in for the Hyphenate (Easemob) SDK's EMMessageBody: the content of a chat message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** A copy for the receiver's side of a delivered message. */
    abstract EMMessageBody copy();
}
