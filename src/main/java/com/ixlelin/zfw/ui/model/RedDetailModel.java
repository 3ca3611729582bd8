/*
 * Holds four values whose main content is a list of LISTBean rows of seven strings each, with
 * OBJECT a bare Object. Setters keep the given references and getters return them, so every value,
 * including the list, may be null and is shared rather than copied.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class RedDetailModel {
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
         * amount is text, so totalling the rows means parsing each one, and a null or malformed
         * value makes that parse fail.
         */
        private String amount;
        private String envelopId;
        /**
         * isBest is a string, not a boolean, so a caller has to compare it to the text that marks
         * the best row; nothing here converts it.
         */
        private String isBest;
        private String state;
        /**
         * stateTime is raw text that is not parsed into a time value here.
         */
        private String stateTime;
        private String userAvatar;
        private String userName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getEnvelopId() {
            return envelopId;
        }

        public void setEnvelopId(String envelopId) {
            this.envelopId = envelopId;
        }

        public String getIsBest() {
            return isBest;
        }

        public void setIsBest(String isBest) {
            this.isBest = isBest;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateTime() {
            return stateTime;
        }

        public void setStateTime(String stateTime) {
            this.stateTime = stateTime;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
