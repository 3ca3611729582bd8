/*
 * Holds a STATUS and MSG pair with an OBJECT that carries one envelopId; the LIST is typed
 * List<?>, so its entries can only be read as Object.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SetRedModel {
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
     * envelopId is stored as a string; a missing OBJECT leaves getOBJECT() returning null, so read
     * the id only after a null check.
     */
    public static class OBJECTBean {
        private String envelopId;

        public String getEnvelopId() {
            return envelopId;
        }

        public void setEnvelopId(String envelopId) {
            this.envelopId = envelopId;
        }
    }
}
