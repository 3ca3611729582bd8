/*
 * Holds a list of entries inside the MSG/STATUS/OBJECT/LIST wrapper. Each entry has a code, a
 * name, status text, a work field, an avatar, a user id and a price, all as strings. OBJECT is
 * untyped here, and LIST is the typed part. Accessors only store and return fields.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class HaveCodeModel {

    private String MSG;
    /**
     * Plain Object, so reading anything out of it needs an instanceof check and a cast.
     */
    private Object OBJECT;
    private String STATUS;

    /**
     * Has no initializer, unlike GroupMemberModel's LIST, so getLIST returns null until setLIST
     * runs; check for null before iterating.
     */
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

    /**
     * Every field is a String with no default, so each getter returns null for a value that was
     * never set.
     */
    public static class LISTBean {
        private String investorsCode;
        private String investorsName;
        private String investorsSaidStatus;
        private String investorsWork;
        private String investorsAvatar;
        private String investorsStatus;
        private String investorsUserId;
        /**
         * Text rather than a number: parse it before comparing or summing, and expect parse
         * failures on null or malformed values.
         */
        private String price;


        public String getInvestorsSaidStatus() {
            return investorsSaidStatus;
        }

        public void setInvestorsSaidStatus(String investorsSaidStatus) {
            this.investorsSaidStatus = investorsSaidStatus;
        }

        public String getInvestorsUserId() {
            return investorsUserId;
        }

        public void setInvestorsUserId(String investorsUserId) {
            this.investorsUserId = investorsUserId;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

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

        public String getInvestorsWork() {
            return investorsWork;
        }

        public void setInvestorsWork(String investorsWork) {
            this.investorsWork = investorsWork;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
