/*
 * Holds a response whose OBJECT carries two strings, brokerRealName and brokerUserTel, alongside
 * the usual status, message and wildcard LIST fields.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BindPersonModel {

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

    /**
     * Returns null until setOBJECT is called, so callers must check before reading the nested
     * fields.
     */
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
     * OBJECTBean is static nested, so it can be created without an enclosing BindPersonModel.
     */
    public static class OBJECTBean {

        private String brokerRealName;
        private String brokerUserTel;

        public String getBrokerRealName() {
            return brokerRealName;
        }

        public void setBrokerRealName(String brokerRealName) {
            this.brokerRealName = brokerRealName;
        }

        public String getBrokerUserTel() {
            return brokerUserTel;
        }

        /**
         * Stores the value as given; no format check is made.
         */
        public void setBrokerUserTel(String brokerUserTel) {
            this.brokerUserTel = brokerUserTel;
        }
    }
}
