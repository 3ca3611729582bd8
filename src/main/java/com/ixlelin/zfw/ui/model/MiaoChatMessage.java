/*
 * Defines string and int constants that tag chat list entries by content type and by direction.
 */
package com.ixlelin.zfw.ui.model;

public class MiaoChatMessage {

    //聊天列表信息的类型
    public final static String txt_type = "txt";
    public final static String img_type = "img";
    public final static String voice_type = "audio";
    /**
     * STATUS and SEND share the value 1, so a stored int alone does not tell which of the two was
     * meant.
     */
    public final static int STATUS = 1;
    //发送
    public final static int SEND = 1;
    //接收
    public final static int RECEIVE = 2;

}
