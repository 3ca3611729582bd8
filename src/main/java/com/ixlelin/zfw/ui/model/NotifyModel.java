/*
 * Holds four values whose main content is a list of LISTBean entries of nine string fields each,
 * with OBJECT typed as a bare Object. The outer accessors and the bean's accessors all assign or
 * return references unchanged, so a null or empty list, or any null field, reaches callers as is
 * and must be checked there.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class NotifyModel {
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
        private String code;
        /**
         * id and code are separate strings with no link between them enforced here, and neither is
         * checked for uniqueness within the list.
         */
        private String id;
        /**
         * Stored as text under the name miaochatTime and not parsed here, so any time arithmetic
         * needs a parse step that can fail on bad input.
         */
        private String miaochatTime;
        private String name;
        private String noticeContent;
        private String noticeFtpUrl;
        private String noticeTitle;
        private String notifyAvatar;
        /**
         * type is a free string rather than an enum, so an unexpected value is kept silently
         * instead of rejected.
         */
        private String type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public void setMiaochatTime(String miaochatTime) {
            this.miaochatTime = miaochatTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeFtpUrl() {
            return noticeFtpUrl;
        }

        public void setNoticeFtpUrl(String noticeFtpUrl) {
            this.noticeFtpUrl = noticeFtpUrl;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNotifyAvatar() {
            return notifyAvatar;
        }

        public void setNotifyAvatar(String notifyAvatar) {
            this.notifyAvatar = notifyAvatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
