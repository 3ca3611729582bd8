/*
 * Holds a search answer as a list of rows, each naming an investorsCode, investorsName and
 * favorState, beside STATUS, MSG and an untyped OBJECT. getLIST returns the stored list itself, so
 * changes a caller makes to it show in this model too.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SerachModel {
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

    /**
     * favorState is a string rather than a boolean, so callers compare its text; no value is
     * checked when it is set.
     */
    public static class LISTBean {
        private String favorState;
        private String investorsCode;
        private String investorsName;

        public String getFavorState() {
            return favorState;
        }

        public void setFavorState(String favorState) {
            this.favorState = favorState;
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
    }
}
