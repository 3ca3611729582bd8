/*
 * Holds a list of records inside the same MSG/STATUS/OBJECT/LIST wrapper. Each record has a date,
 * a time, a number, a price, a total, a code, a name and a type, all stored as strings. Accessors
 * store and return values unchanged, and no value is computed from another.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class HaveDelegateModel {

    private String MSG;
    private Object OBJECT;
    private String STATUS;

    /**
     * Null until set, with no empty-list default, so callers must check before iterating.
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
         * Date and time are kept in separate unparsed strings, so sorting by or combining them is
         * left to the caller.
         */
        private String actualDate;
        private String actualNumber;
        private String actualPrice;
        private String actualTime;
        /**
         * Stored as given; nothing here checks it against actualPrice times actualNumber.
         */
        private String actualTotalMoney;
        private String investorsCode;
        private String investorsName;
        /**
         * Free-form text; no set of allowed values is enforced.
         */
        private String type;

        public String getActualTime() {
            return actualTime;
        }

        public void setActualTime(String actualTime) {
            this.actualTime = actualTime;
        }

        public String getActualNumber() {
            return actualNumber;
        }

        public void setActualNumber(String actualNumber) {
            this.actualNumber = actualNumber;
        }

        public String getActualDate() {
            return actualDate;
        }

        public void setActualDate(String actualDate) {
            this.actualDate = actualDate;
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

        public String getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public String getActualTotalMoney() {
            return actualTotalMoney;
        }

        public void setActualTotalMoney(String actualTotalMoney) {
            this.actualTotalMoney = actualTotalMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
