/*
 * Holds a response whose OBJECTBean carries an amount text, a code and a nested HeadBean. HeadBean
 * holds counts, amounts, type, user, title, total price and investor fields. Several accessor
 * names do not match the fields they touch. getSeconds and setSeconds use the outer amount, and
 * getAmountUser and setAmountUser use amountUsed. HeadBean's avatar getter appends
 * ApiConstants.AVATAR_SUFFIX to the stored value.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.util.List;

public class OpenRedModel {

    private String MSG;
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

        private String amount;
        /**
         * Null until setHead is called, so code reading head fields must check it first.
         */
        private HeadBean head;
        private String code;

        /**
         * Reads the outer amount field, which is separate from HeadBean's own amount. OBJECTBean
         * has no getAmount, so this is the only getter for that value.
         */
        public String getSeconds() {
            return amount;
        }

        /**
         * Writes the outer amount field. HeadBean's amount is not affected.
         */
        public void setSeconds(String amount) {
            this.amount = amount;
        }

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public static class HeadBean {

            /**
             * Counts and amounts such as childrens, childrensUsed, amount and amountUsed are kept
             * as text. Comparing or subtracting them, for example childrens minus childrensUsed,
             * needs parsing by the caller.
             */
            private String childrens;
            private String childrensUsed;
            private String amount;
            private String amountUsed;
            private String type;
            private String userId;
            private String userName;
            private String userAvatar;
            private String title;
            private String totalPrice;
            private String investorsName;
            private String investorsCode;

            public String getInvestorsName() {
                return investorsName;
            }

            public void setInvestorsName(String investorsName) {
                this.investorsName = investorsName;
            }

            public String getInvestorsCode() {
                return investorsCode;
            }

            public void setInvestorsCode(String investorsCode) {
                this.investorsCode = investorsCode;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getChildrensUsed() {
                return childrensUsed;
            }

            public void setChildrensUsed(String childrensUsed) {
                this.childrensUsed = childrensUsed;
            }

            /**
             * Reads amountUsed. Only the getAmountUser and setAmountUser pair touches that field.
             */
            public String getAmountUser() {
                return amountUsed;
            }

            public void setAmountUser(String amountUser) {
                this.amountUsed = amountUser;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Appends ApiConstants.AVATAR_SUFFIX on each call, while setUserAvatar stores the raw
             * value. When userAvatar is null, the result begins with the text "null", because Java
             * concatenation renders a null reference that way.
             */
            public String getUserAvatar() {
                return userAvatar+ApiConstants.AVATAR_SUFFIX;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getChildrens() {
                return childrens;
            }

            public void setChildrens(String childrens) {
                this.childrens = childrens;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
