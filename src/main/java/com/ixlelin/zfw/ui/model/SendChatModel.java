/*
 * Holds a STATUS and MSG pair and an OBJECT carrying a single investorsCode; LIST has no element
 * type, so any use of its entries needs a cast.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SendChatModel {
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
     * OBJECT is null until set, so reading the code needs a null check on getOBJECT() first; the
     * code itself stays a string.
     */
    public static class OBJECTBean {
        private String investorsCode;

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }
    }
}
