/*
 * Holds a STATUS and MSG pair and an OBJECT with bankAccountNo, bankCode and cardId, all kept as
 * strings; the LIST is typed List<?> and needs a cast to be used.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SinaBindCard {
    private String MSG;
    private String STATUS;
    private OBJECTBean OBJECT;
    private List<?> LIST;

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

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * Keeping bankAccountNo as a String preserves leading zeros and any length, which a numeric
     * type would drop or overflow on; for example "0012" stays four characters instead of becoming
     * 12.
     */
    public static class OBJECTBean {
        private String bankAccountNo;
        private String bankCode;
        private String cardId;

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
