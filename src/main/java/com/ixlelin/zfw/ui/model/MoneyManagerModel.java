/*
 * Holds a response with purse, bank card, withdrawal amount, card type, bank id, payment status,
 * position price and commission amount, all as strings behind plain accessors. Two differently
 * named setters write the same bankId field. The commission field is reached through accessors
 * whose names differ from the field name.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class MoneyManagerModel {

    private String MSG;
    /**
     * Null until setOBJECT is called, so callers must check it before reading bank or purse
     * fields.
     */
    private OBJECTBean OBJECT;
    private String STATUS;
    private List<?> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(OBJECTBean OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    public static class OBJECTBean {

        private String userPurse;
        private String bankCard;
        private String withDrawMoney;
        private String bankCardType;
        private String bankId;
        private String userPayStats;
        private String positionPrice;
        //提现手续费收取金额
        private String userFreeCommissionMoney;

        /**
         * Writes the same bankId field as setBankCardId below. Either name sets the value that
         * getBankId returns, and whichever is called last wins.
         */
        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        /**
         * This get/set pair is the only way to reach userFreeCommissionMoney. Code that looks the
         * value up by accessor name must use getUserFreeCommityMondey and
         * setUserFreeCommityMondey, not a name derived from the field.
         */
        public String getUserFreeCommityMondey() {
            return userFreeCommissionMoney;
        }

        public void setUserFreeCommityMondey(String userFreeCommissionMoney) {
            this.userFreeCommissionMoney = userFreeCommissionMoney;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getWithDrawMoney() {
            return withDrawMoney;
        }

        public void setWithDrawMoney(String withDrawMoney) {
            this.withDrawMoney = withDrawMoney;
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

        /**
         * A second setter for bankId. A call to it overwrites any value stored through setBankId,
         * and the reverse also holds.
         */
        public void setBankCardId(String bankId) {
            this.bankId = bankId;
        }

        public String getUserPurse() {
            return userPurse;
        }

        public void setUserPurse(String userPurse) {
            this.userPurse = userPurse;
        }

        public String getPositionPrice() {
            return positionPrice;
        }

        public void setPositionPrice(String positionPrice) {
            this.positionPrice = positionPrice;
        }

        public String getUserPayStats() {
            return userPayStats;
        }

        public void setUserPayStats(String userPayStats) {
            this.userPayStats = userPayStats;
        }
    }
}
