/*
 * Holds one bank-card reply: a MSG text, a STATUS text, an untyped OBJECT and a LIST of cards. The
 * getters and setters only store and return values as given. Nothing is checked or defaulted, so
 * any field the reply omits reads back as null.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BankCardModel {
    private String MSG;
    /**
     * Declared as Object, so its content has no type here and the reader must cast it.
     */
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

    /**
     * One card. Every field, including the default flag bankIsDefault, is a String, so callers
     * compare text rather than booleans.
     */
    public static class LISTBean {
        private String bankCard;
        private String bankCardType;
        private String bankId;
        private String bankIsDefault;
        private String bankOwner;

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

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankIsDefault() {
            return bankIsDefault;
        }

        public void setBankIsDefault(String bankIsDefault) {
            this.bankIsDefault = bankIsDefault;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }
    }
}
