/*
 * Holds a list response like AllHouseModel but with a smaller Product row, where every status and
 * price is a string and each row carries a selection flag. The avatar getter is the one accessor
 * that changes data on the way out.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.util.List;

public class AllProductModel {

    private String MSG;
    /**
     * OBJECT is untyped, so callers cast it to whatever was stored.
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
     * Hands back the stored list, so marking rows selected through it changes this model's own
     * rows.
     */
    public List<Product> getLIST() {
        return LIST;
    }

    public void setLIST(List<Product> LIST) {
        this.LIST = LIST;
    }

    /**
     * Product is static nested, so rows exist without an enclosing AllProductModel instance.
     */
    public static class Product {

        private String investorsAvatar;
        private String investorsCode;
        private String investorsName;
        /**
         * investorsStatus and uplowStatus are strings, so comparisons must use equals rather than
         * ==.
         */
        private String investorsStatus;
        private String newOrderPrice;
        private String uplowPrice;
        private String uplowStatus;
        /**
         * Starts false for each new row and changes only through setSelected.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        /**
         * Appends ApiConstants.AVATAR_SUFFIX on every read. A null avatar yields the text "null"
         * plus the suffix, and storing a read value back adds the suffix twice.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar+ApiConstants.AVATAR_SUFFIX;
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

        public String getUplowStatus() {
            return uplowStatus;
        }

        /**
         * Stores whatever string is given, with no check that it is one of a known set of values.
         */
        public void setUplowStatus(String uplowStatus) {
            this.uplowStatus = uplowStatus;
        }
    }
}
