/*
 * Holds a result of message and status, a list of per-investor holding rows and one object
 * carrying a position price and a user purse value. Unlike the untyped OBJECT in ConturyModel and
 * DelegateModel, OBJECT here is a typed nested class. Each row keeps its prices, counts and flags
 * as strings, plus one boolean, isShowBootom, which is the only row field with a non-null default.
 * Accessors just read or replace fields.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class DepositoryModel {
    private String MSG;
    private String STATUS;
    /**
     * Null until set; setLIST stores the given list itself, so a caller that edits that list
     * afterwards edits this model's rows too.
     */
    private List<LISTBean> LIST;
    /**
     * Null until setOBJECT is called, so getOBJECT().getUserPurse() throws NullPointerException on
     * a model whose OBJECT was never set.
     */
    private OBJECTBean OBJECT;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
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

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public static class LISTBean {
        /**
         * These string fields start as null for each row and are stored as given, so an empty or
         * non-numeric price is accepted without complaint.
         */
        private String addPrice;
        private String buyerOrderNum;
        private String buyerOrderPrice;
        private String cancelFlag;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        private String investorsStatus;
        private String newOrderPrice;
        private String possessNum;
        private String singlePosition;
        private String uplowPrice;
        private String uplowStatus;
        /**
         * Defaults to false for each new row and keeps whatever was last passed to setShowBootom;
         * no other member of the class reads or changes it.
         */
        private boolean isShowBootom;

        public String getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public String getBuyerOrderNum() {
            return buyerOrderNum;
        }

        public void setBuyerOrderNum(String buyerOrderNum) {
            this.buyerOrderNum = buyerOrderNum;
        }

        public String getBuyerOrderPrice() {
            return buyerOrderPrice;
        }

        public void setBuyerOrderPrice(String buyerOrderPrice) {
            this.buyerOrderPrice = buyerOrderPrice;
        }

        public String getCancelFlag() {
            return cancelFlag;
        }

        public void setCancelFlag(String cancelFlag) {
            this.cancelFlag = cancelFlag;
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

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public void setNewOrderPrice(String newOrderPrice) {
            this.newOrderPrice = newOrderPrice;
        }

        public String getPossessNum() {
            return possessNum;
        }

        public void setPossessNum(String possessNum) {
            this.possessNum = possessNum;
        }

        public String getSinglePosition() {
            return singlePosition;
        }

        public void setSinglePosition(String singlePosition) {
            this.singlePosition = singlePosition;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public void setUplowPrice(String uplowPrice) {
            this.uplowPrice = uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public void setUplowStatus(String uplowStatus) {
            this.uplowStatus = uplowStatus;
        }

        /**
         * By JavaBeans naming, this getter and setShowBootom form a boolean property called
         * showBootom, even though the field itself is named isShowBootom.
         */
        public boolean isShowBootom() {
            return isShowBootom;
        }

        public void setShowBootom(boolean showBootom) {
            this.isShowBootom = showBootom;
        }
    }

    /**
     * Both members are strings that default to null; neither setter parses or checks its argument,
     * so any numeric use of positionPrice or userPurse needs parsing by the caller.
     */
    public static class OBJECTBean {
        private String positionPrice;
        private String userPurse;

        public String getPositionPrice() {
            return positionPrice;
        }

        public void setPositionPrice(String positionPrice) {
            this.positionPrice = positionPrice;
        }

        public String getUserPurse() {
            return userPurse;
        }

        public void setUserPurse(String userPurse) {
            this.userPurse = userPurse;
        }
    }
}
