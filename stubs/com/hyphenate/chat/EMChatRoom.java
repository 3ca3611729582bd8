// Stand-in for the Hyphenate (Easemob) SDK's EMChatRoom: a chat room; the in-process chat server has none.
package com.hyphenate.chat;

public class EMChatRoom {
}
