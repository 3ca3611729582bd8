/*
 * Holds four values whose main content is a list of LISTBean entries, while OBJECT is typed as a
 * bare Object that no code here narrows. Getters return the stored references and setters replace
 * them without copying or validation, so a list handed to a setter is shared with the caller.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class GroupListHeadModel {
    private String MSG;
    private Object OBJECT;
    private String STATUS;
    private List<LISTBean> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public Object getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(Object OBJECT) {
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

    public static class LISTBean {
        /**
         * The avatar list is kept by reference; a null list and an empty list are both possible,
         * and this class does not tell them apart.
         */
        private List<String> groupAvatar;
        private String groupClass;
        private String groupId;
        private String groupName;

        public List<String> getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(List<String> groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupClass() {
            return groupClass;
        }

        public void setGroupClass(String groupClass) {
            this.groupClass = groupClass;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
