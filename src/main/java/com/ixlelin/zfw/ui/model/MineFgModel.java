/*
 * Holds a response with a message, a status, an untyped list and an OBJECTBean. The bean carries
 * asset totals, recharge and withdrawal amounts, purse, position price, name and avatar, all as
 * strings. The avatar getter is the only accessor that derives its result: it appends
 * ApiConstants.AVATAR_SUFFIX to the stored value. The inner bean implements Serializable, but the
 * outer model does not.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.io.Serializable;
import java.util.List;

public class MineFgModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared with a wildcard type, so elements come back as Object and the reader must cast
     * them. getLIST returns null until the list is set.
     */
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

    /**
     * Serializable on its own, independent of the outer class. All its fields are Strings, which
     * are serializable too. No serialVersionUID is declared, so the JVM computes one from the
     * class shape, and adding or removing members changes it.
     */
    public static class OBJECTBean implements Serializable{

        private String generalAssets;
        private String netRecharge;
        private String userPayStats;
        private String positionPrice;
        private String withDrawMoney;
        private String withdrawCommissionCharge;
        private String totalWithdrawMoney;
        private String totalRechargeMoney;
        private String totalWorth;
        private String userPurse;
        private String userName;
        private String userAvatar;
        //投资定数
        private String investmentNumber;

        public String getGeneralAssets() {
            return generalAssets;
        }

        public void setGeneralAssets(String generalAssets) {
            this.generalAssets = generalAssets;
        }

        public String getNetRecharge() {
            return netRecharge;
        }

        public void setNetRecharge(String netRecharge) {
            this.netRecharge = netRecharge;
        }

        public String getUserPayStats() {
            return userPayStats;
        }

        public void setUserPayStats(String userPayStats) {
            this.userPayStats = userPayStats;
        }

        public String getWithDrawMoney() {
            return withDrawMoney;
        }

        public void setWithDrawMoney(String withDrawMoney) {
            this.withDrawMoney = withDrawMoney;
        }

        public String getWithdrawCommissionCharge() {
            return withdrawCommissionCharge;
        }

        public void setWithdrawCommissionCharge(String withdrawCommissionCharge) {
            this.withdrawCommissionCharge = withdrawCommissionCharge;
        }

        public String getTotalWithdrawMoney() {
            return totalWithdrawMoney;
        }

        public void setTotalWithdrawMoney(String totalWithdrawMoney) {
            this.totalWithdrawMoney = totalWithdrawMoney;
        }

        public String getTotalRechargeMoney() {
            return totalRechargeMoney;
        }

        public void setTotalRechargeMoney(String totalRechargeMoney) {
            this.totalRechargeMoney = totalRechargeMoney;
        }

        public String getUserPurse() {
            return userPurse;
        }

        public void setUserPurse(String userPurse) {
            this.userPurse = userPurse;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Appends ApiConstants.AVATAR_SUFFIX on every call, while setUserAvatar stores the raw
         * value. Passing a getter result back into the setter therefore makes the next read carry
         * the suffix twice. If nothing was set, the result starts with the text "null", because
         * Java string concatenation renders a null reference that way.
         */
        public String getUserAvatar() {
            return userAvatar+ ApiConstants.AVATAR_SUFFIX;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getPositionPrice() {
            return positionPrice;
        }

        public void setPositionPrice(String positionPrice) {
            this.positionPrice = positionPrice;
        }

        public String getInvestmentNumber() {
            return investmentNumber;
        }

        public void setInvestmentNumber(String investmentNumber) {
            this.investmentNumber = investmentNumber;
        }

        public String getTotalWorth() {
            return totalWorth;
        }

        public void setTotalWorth(String totalWorth) {
            this.totalWorth = totalWorth;
        }
    }
}
