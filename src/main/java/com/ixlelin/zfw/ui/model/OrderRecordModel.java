/*
 * Holds four values whose main content is a list of LISTBean records of fourteen string fields,
 * with OBJECT typed as a bare Object. Every field, including money, rate and date values, is a
 * string, so this class does no arithmetic, rounding or parsing and keeps whatever text it is
 * given. Accessors assign and return references directly, so the list passed to setLIST is the
 * same list later returned by getLIST.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class OrderRecordModel {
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
         * The three bank fields are independent strings; nothing here checks that they belong
         * together or that any of them is present.
         */
        private String bankCard;
        private String bankCardType;
        private String bankOwner;
        /**
         * feeRate and marketValue are text, so sums over them need parsing first; parsing into a
         * decimal type keeps the digits exactly, whereas double can round them.
         */
        private String feeRate;
        private String marketValue;
        private String name;
        private String picture;
        /**
         * recordId is a string, and two records with the same id are both kept because the list
         * does no deduplication.
         */
        private String recordId;
        private String recordStatus;
        /**
         * The trade date is raw text, so ordering records by it as strings only works if every
         * value shares one fixed-width format.
         */
        private String recordTradeDate;
        private String recordTradeMoney;
        /**
         * recordType and type are two separate free strings that this class neither relates to
         * each other nor limits to known values.
         */
        private String recordType;
        private String title;
        private String type;

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public void setBankCardType(String bankCardType) {
            this.bankCardType = bankCardType;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }

        public String getRecordTradeDate() {
            return recordTradeDate;
        }

        public void setRecordTradeDate(String recordTradeDate) {
            this.recordTradeDate = recordTradeDate;
        }

        public String getRecordTradeMoney() {
            return recordTradeMoney;
        }

        public void setRecordTradeMoney(String recordTradeMoney) {
            this.recordTradeMoney = recordTradeMoney;
        }

        public String getRecordType() {
            return recordType;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
