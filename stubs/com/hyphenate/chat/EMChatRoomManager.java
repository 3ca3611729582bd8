// Stand-in for the Hyphenate (Easemob) SDK's EMChatRoomManager: the in-process chat server has no chat rooms.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoomManager {
    EMChatRoomManager() {
    }

    public List<EMChatRoom> getAllChatRooms() {
        return new ArrayList<>();
    }
}
