/*
 * Holds a list of entries with a code, a name, an avatar and a money value, all strings, inside
 * the MSG/STATUS/OBJECT/LIST wrapper, where OBJECT is untyped. Accessors only store and return
 * fields.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class HotModel {

    private String MSG;
    private Object OBJECT;
    private String STATUS;

    /**
     * getLIST returns the same list object passed to setLIST, so edits through either reference
     * show up in both; it is null until set.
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
        private String investorsCode;
        private String investorsName;
        /**
         * Returned exactly as stored; unlike GroupMemberModel's avatar getter, no suffix is
         * appended.
         */
        private String investorsAvatar;
        /**
         * Text, not a number, so sorting or summing by it needs parsing. String order differs from
         * numeric order: "9" sorts after "10".
         */
        private String money;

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

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
