/*
 * Holds a list-style response: status and message strings, an untyped OBJECT, and LIST of Product
 * rows whose values are exposed through plain getters and setters. Nothing here validates or
 * converts anything; prices and dates are kept as strings, while the flag and status fields are
 * ints.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class AllHouseModel {

    private String MSG;
    /**
     * This field is declared as Object, so callers must cast it to whatever type was stored, and a
     * wrong guess fails at the cast site.
     */
    private Object OBJECT;
    private String STATUS;
    private List<Product> LIST;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model; it is
     * null until setLIST is called.
     */
    public List<Product> getLIST() {
        return LIST;
    }

    /**
     * Stores the reference given, not a copy.
     */
    public void setLIST(List<Product> LIST) {
        this.LIST = LIST;
    }

    /**
     * Product is static nested, so rows can be built without an enclosing AllHouseModel.
     */
    public static class Product {

        private String addPrice;
        private String houseDescription;
        private String buyerOrderPrice;
        private String investorsAvatar;
        private String investorsClosePrice;
        private String investorsCode;
        /**
         * The int fields default to 0 when never set, so a getter can't tell a missing value from
         * a real zero.
         */
        private int investorsFixFlag;
        private String investorsFixPrice;
        private String investorsName;
        /**
         * Dates are kept as raw strings with no format enforced, so sorting or comparing them
         * needs parsing first.
         */
        private String investorsPresellDate;
        private String investorsPublishDate;
        /**
         * investorsStatus and uplowStatus are ints here but Strings in AllProductModel.Product, so
         * the two row types can't share status checks without conversion.
         */
        private int investorsStatus;
        /**
         * Price fields are strings, so any arithmetic or comparison needs parsing by the caller,
         * and a null or non-numeric value fails there rather than here.
         */
        private String newOrderPrice;
        private String uplowPrice;
        private int uplowStatus;
        private int presellFlag;

        public String getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public String getHouseDescription() {
            return houseDescription;
        }

        public void setHouseDescription(String houseDescription) {
            this.houseDescription = houseDescription;
        }

        public String getBuyerOrderPrice() {
            return buyerOrderPrice;
        }

        public void setBuyerOrderPrice(String buyerOrderPrice) {
            this.buyerOrderPrice = buyerOrderPrice;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getInvestorsClosePrice() {
            return investorsClosePrice;
        }

        public void setInvestorsClosePrice(String investorsClosePrice) {
            this.investorsClosePrice = investorsClosePrice;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public int getInvestorsFixFlag() {
            return investorsFixFlag;
        }

        public void setInvestorsFixFlag(int investorsFixFlag) {
            this.investorsFixFlag = investorsFixFlag;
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

        public String getInvestorsPublishDate() {
            return investorsPublishDate;
        }

        public void setInvestorsPublishDate(String investorsPublishDate) {
            this.investorsPublishDate = investorsPublishDate;
        }

        public int getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(int investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public void setNewOrderPrice(String newOrderPrice) {
            this.newOrderPrice = newOrderPrice;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public void setUplowPrice(String uplowPrice) {
            this.uplowPrice = uplowPrice;
        }

        public int getUplowStatus() {
            return uplowStatus;
        }

        public void setUplowStatus(int uplowStatus) {
            this.uplowStatus = uplowStatus;
        }

        public int getPresellFlag() {
            return presellFlag;
        }

        public void setPresellFlag(int presellFlag) {
            // Assigns the argument as given; no range check is made on the flag.
            this.presellFlag =presellFlag;
        }
    }
}
