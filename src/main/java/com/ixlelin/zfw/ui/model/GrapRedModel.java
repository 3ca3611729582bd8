/*
 * Holds four values, the MSG and STATUS strings, an OBJECTBean and an untyped LIST, each behind a
 * plain getter and setter that store or return the value with no checks, so null passes through
 * unchanged.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class GrapRedModel {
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
     * Keeps amount as a string, so a caller that does arithmetic on it must parse it and handle
     * null or non-numeric text itself.
     */
    public static class OBJECTBean {
        private String amount;
        private String code;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
