/*
 * Holds four values whose main content is a list of LISTBean rows of four strings, with OBJECT a
 * bare Object. The list keeps whatever order the setter received, since this class neither sorts
 * nor ranks, so any ordering shown to users comes from the list as supplied.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class RankModel {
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
         * positionMarketValue and possessNum are strings, so sorting them as text puts 10 before
         * 9; numeric order needs parsing first.
         */
        private String positionMarketValue;
        private String possessNum;
        /**
         * userAvatar is kept as text and is not checked as an address or path.
         */
        private String userAvatar;
        private String userName;

        public String getPositionMarketValue() {
            return positionMarketValue;
        }

        public void setPositionMarketValue(String positionMarketValue) {
            this.positionMarketValue = positionMarketValue;
        }

        public String getPossessNum() {
            return possessNum;
        }

        public void setPossessNum(String possessNum) {
            this.possessNum = possessNum;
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
