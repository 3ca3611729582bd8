/*
 * Holds a response whose LIST entries describe investors by code, name, avatar, presell date,
 * fixed price and two status values, all strings. OBJECT is an untyped Object. The accessors only
 * store and return values.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class PreBuyModel {

    private String MSG;
    /**
     * Typed as Object, so whatever was set is returned unchanged and the reader must cast it.
     */
    private Object OBJECT;
    private String STATUS;
    /**
     * Null until setLIST is called, so callers must check it before iterating.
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

    public static class LISTBean {

        /**
         * status and investorsStatus are separate fields with separate accessors, so setting one
         * leaves the other unchanged.
         */
        private String status;
        private String investorsCode;
        private String investorsName;
        /**
         * Returned exactly as stored, with no suffix added, unlike getInvestorsAvatar in
         * PreDetailModel.
         */
        private String investorsAvatar;
        private String investorsPresellDate;
        /**
         * Kept as text, so any price arithmetic needs parsing by the caller.
         */
        private String investorsFixPrice;
        private String investorsStatus;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getInvestorsFixPrice() {
            return investorsFixPrice;
        }

        public void setInvestorsFixPrice(String investorsFixPrice) {
            this.investorsFixPrice = investorsFixPrice;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getInvestorsPresellDate() {
            return investorsPresellDate;
        }

        public void setInvestorsPresellDate(String investorsPresellDate) {
            this.investorsPresellDate = investorsPresellDate;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }
    }
}
