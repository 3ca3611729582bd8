/*
 * Mutable holder describing where a comment is being written: the list item and comment positions,
 * whether it is public or a reply, and the target ids and user; toString joins every field into
 * one line.
 */
package com.ixlelin.zfw.widget.comment;

public class CommentConfig {

    public Type commentType;
    public int circlePosition;
    public int commentPosition;
    public String parentId;
    public String replayId;
    public String replyUser;
    public String code;
    public String replayToId;

    /**
     * PUBLIC starts a new comment and REPLY answers an existing one; each constant stores its own
     * string value.
     */
    public static enum Type {
        //公共评论，REPLY回复评论
        PUBLIC("public"), REPLY("reply");

        private String value;

        private Type(String value) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return "circlePosition = " + circlePosition +
                "; commentPosition = " + commentPosition +
                "; commentType ＝ " + commentType +
                "; parentId ＝ " + parentId +
                "; replayId ＝ " + replayId +
                "; replyUser = " + replyUser +
                "; code = " + code +
                "; replayToId = " + replayToId;
    }

}
