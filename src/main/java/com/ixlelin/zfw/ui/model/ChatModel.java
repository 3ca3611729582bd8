/*
 * Holds a conversation list together with one summary object. OBJECTBean carries unread counts and
 * the fields of a single notice: id, type, title, content, read mark and time. Each LISTBean
 * describes one conversation with its id, accepter, last content, read and top marks, unread
 * count, investor name, avatar and code, time and message type. All values are strings stored and
 * returned unchanged, so unset ones read as null.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class ChatModel {

    private String MSG;
    /**
     * Returned as the stored reference and null unless a bean has been stored, so callers need a
     * null check before reading unread counts from it.
     */
    private OBJECTBean OBJECT;
    private String STATUS;

    private List<LISTBean> LIST;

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

    public static class OBJECTBean {

        /**
         * Both totalUnreadNum and unreadNum are text, so adding or comparing them needs parsing
         * first, and Integer.parseInt throws NumberFormatException on null or non-digit input. No
         * code here keeps the total consistent with the per-conversation counts.
         */
        private String totalUnreadNum;
        private String noticeId;
        private String miaochatTime;
        private String noticeType;
        private String noticeTitle;
        /**
         * The read mark is a free string, and nothing here restricts which values it may hold.
         */
        private String noticeReadMark;
        private String unreadNum;
        private String noticeContent;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public void setMiaochatTime(String miaochatTime) {
            this.miaochatTime = miaochatTime;
        }

        public String getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(String unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getTotalUnreadNum() {
            return totalUnreadNum;
        }

        public void setTotalUnreadNum(String totalUnreadNum) {
            this.totalUnreadNum = totalUnreadNum;
        }

        public String getNoticeReadMark() {
            return noticeReadMark;
        }

        public void setNoticeReadMark(String noticeReadMark) {
            this.noticeReadMark = noticeReadMark;
        }
    }

    /**
     * Each conversation carries a miaochatListId, but nothing here prevents two entries with the
     * same id from appearing in LIST.
     */
    public static class LISTBean {
        private String miaochatListId;
        private String miaochatListAccepter;
        private String miaochatLastContent;
        private String miaochatListReadMark;
        /**
         * Read and top marks are plain strings with no allowed set enforced here, so any sorting
         * that puts marked conversations first must compare their text.
         */
        private String miaochatListTopMark;
        /**
         * Per-conversation unread count, held as text like the counts in OBJECTBean.
         */
        private String unreadNum;
        private String investorsName;
        private String investorsAvatar;
        private String miaochatTime;
        private String msgType;
        private String investorsCode;

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }
        public String getMiaochatListId() {
            return miaochatListId;
        }

        public void setMiaochatListId(String miaochatListId) {
            this.miaochatListId = miaochatListId;
        }

        public String getMiaochatListAccepter() {
            return miaochatListAccepter;
        }

        public void setMiaochatListAccepter(String miaochatListAccepter) {
            this.miaochatListAccepter = miaochatListAccepter;
        }

        public String getMiaochatLastContent() {
            return miaochatLastContent;
        }

        public void setMiaochatLastContent(String miaochatLastContent) {
            this.miaochatLastContent = miaochatLastContent;
        }

        public String getMiaochatListReadMark() {
            return miaochatListReadMark;
        }

        public void setMiaochatListReadMark(String miaochatListReadMark) {
            this.miaochatListReadMark = miaochatListReadMark;
        }

        public String getMiaochatListTopMark() {
            return miaochatListTopMark;
        }

        public void setMiaochatListTopMark(String miaochatListTopMark) {
            this.miaochatListTopMark = miaochatListTopMark;
        }

        public String getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(String unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        /**
         * Returns the field as stored, with no suffix appended, unlike
         * ChatListModel.LISTBean.getUserAvatar.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar ;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        /**
         * The time stays as text in the format it arrived in; this class does no parsing or
         * conversion.
         */
        public String getMiaochatTime() {
            return miaochatTime;
        }

        public void setMiaochatTime(String miaochatTime) {
            this.miaochatTime = miaochatTime;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }


    }
}
