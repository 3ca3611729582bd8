/*
 * Holds a list of chat messages: STATUS and MSG text, an OBJECT typed as Object, and a LIST of
 * LISTBean entries. Each entry has a message id, content, status, type, time, sender and accepter,
 * avatars, an order id, speech length, seat, income status and investor details. Most accessors
 * simply read or write a field. getUserAvatar alone builds its result, by appending
 * ApiConstants.AVATAR_SUFFIX to the stored value.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.util.List;

public class ChatListModel {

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
        private String miaochatId;
        private String miaochatContent;
        /**
         * The int fields miaochatStatus, miaochatType, speechLength and miaochatSeat read 0 when
         * never set, so a stored 0 cannot be told apart from a missing value.
         */
        private int miaochatStatus;
        private int miaochatType;
        /**
         * Kept as text, so ordering messages by time needs the caller to parse it first.
         */
        private String miaochatTime;
        private String investorsAvatar;
        private String investorsName;
        private String userAvatar;
        private String miaochatSender;
        private String miaochatAccepter;
        private String consumeOrderId;
        private int speechLength;
        private String msgType;
        private int miaochatSeat;
        /**
         * incomeStatus is a String while miaochatStatus is an int, so one is compared by string
         * equality and the other numerically.
         */
        private String incomeStatus;
        private String investorsCode;

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }
        public String getIncomeStatus() {
            return incomeStatus;
        }

        public void setIncomeStatus(String incomeStatus) {
            this.incomeStatus = incomeStatus;
        }
        public String getMiaochatSender() {
            return miaochatSender;
        }

        public void setMiaochatSender(String miaochatSender) {
            this.miaochatSender = miaochatSender;
        }

        /**
         * Returned unchanged, unlike getUserAvatar, so no suffix is added to the investor avatar
         * here.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getMiaochatAccepter() {
            return miaochatAccepter;
        }

        public void setMiaochatAccepter(String miaochatAccepter) {
            this.miaochatAccepter = miaochatAccepter;
        }

        public String getConsumeOrderId() {
            return consumeOrderId;
        }

        public void setConsumeOrderId(String consumeOrderId) {
            this.consumeOrderId = consumeOrderId;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }


        public int getSpeechLength() {
            return speechLength;
        }

        public void setSpeechLength(int speechLength) {
            this.speechLength = speechLength;
        }

        public String getMiaochatId() {
            return miaochatId;
        }

        public void setMiaochatId(String miaochatId) {
            this.miaochatId = miaochatId;
        }

        public String getMiaochatContent() {
            return miaochatContent;
        }

        public void setMiaochatContent(String miaochatContent) {
            this.miaochatContent = miaochatContent;
        }

        public int getMiaochatStatus() {
            return miaochatStatus;
        }

        public void setMiaochatStatus(int miaochatStatus) {
            this.miaochatStatus = miaochatStatus;
        }

        public int getMiaochatType() {
            return miaochatType;
        }

        public void setMiaochatType(int miaochatType) {
            this.miaochatType = miaochatType;
        }

        public String getMiaochatTime() {
            return miaochatTime;
        }

        public void setMiaochatTime(String miaochatTime) {
            this.miaochatTime = miaochatTime;
        }

        /**
         * Builds the result by string concatenation instead of returning the field, so get and set
         * are not inverses. Storing a and reading it back gives a followed by the suffix, and
         * copying the value from getUserAvatar into setUserAvatar appends the suffix a second
         * time. A null field yields the text "null" followed by the suffix, so this getter never
         * returns null.
         */
        public String getUserAvatar() {
            return userAvatar + ApiConstants.AVATAR_SUFFIX;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public int getMiaochatSeat() {
            return miaochatSeat;
        }

        public void setMiaochatSeat(int miaochatSeat) {
            this.miaochatSeat = miaochatSeat;
        }
    }
}
