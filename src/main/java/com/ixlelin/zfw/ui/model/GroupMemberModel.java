/*
 * Holds a group's member listing. The wrapper's OBJECT carries group-level details: a notice and
 * its time, a nickname and an owner flag. LIST holds one entry per member. The outer class and
 * both nested classes implement Serializable, so a whole instance can go through Java
 * serialization as long as the list it holds is serializable too. The member avatar getter is the
 * only accessor that derives a value, by appending ApiConstants.AVATAR_SUFFIX to the stored
 * string.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberModel implements Serializable {

    private OBJECTBean OBJECT;
    private String MSG;
    private String STATUS;
    /**
     * Starts as an empty ArrayList, so getLIST is non-null on a new instance. setLIST(null)
     * removes that guarantee, and later reads then return null.
     */
    private List<LISTBean> LIST = new ArrayList<>();

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Must stay Serializable because the outer class holds it in a field; otherwise serializing
     * the outer object throws NotSerializableException.
     */
    public static class OBJECTBean implements Serializable{

        /**
         * Primitive int defaulting to 0; the same field also appears on each LISTBean entry and is
         * set separately there.
         */
        private int isOwner;
        /**
         * Defaults to "" rather than null, unlike groupNotice and nickName, which start as null.
         */
        private String noticeTime = "";
        private String groupNotice;
        private String nickName;

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getGroupNotice() {
            return groupNotice;
        }

        public void setGroupNotice(String groupNotice) {
            this.groupNotice = groupNotice;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class LISTBean implements Serializable{

        private String sortLetters;
        private String nickName;
        private String groupMemberLevel;
        private int isOwner;
        /**
         * Defaults to "". With no value set, the getter therefore returns just
         * ApiConstants.AVATAR_SUFFIX.
         */
        private String groupMemberAvatar = "";
        private String userEasemobId;

        public String getUserEasemobId() {
            return userEasemobId;
        }

        public void setUserEasemobId(String userEasemobId) {
            this.userEasemobId = userEasemobId;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGroupMemberLevel() {
            return groupMemberLevel;
        }

        public void setGroupMemberLevel(String groupMemberLevel) {
            this.groupMemberLevel = groupMemberLevel;
        }

        // Stored avatar with the shared image suffix appended
        public String getGroupMemberAvatar() {
            // Concatenates on every call, for example stored "u1" gives "u1" followed by
            // AVATAR_SUFFIX. If null was set, Java string concatenation yields "null" followed by
            // the suffix.
            return groupMemberAvatar + ApiConstants.AVATAR_SUFFIX;
        }

        /**
         * Stores the value as given, so passing in a result of getGroupMemberAvatar adds the
         * suffix a second time on the next read.
         */
        public void setGroupMemberAvatar(String groupMemberAvatar) {
            this.groupMemberAvatar = groupMemberAvatar;
        }
    }
}
