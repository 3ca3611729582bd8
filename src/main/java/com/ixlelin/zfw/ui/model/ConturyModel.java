/*
 * Holds a result made of a message, a status string, an untyped object and a list of entries, each
 * pairing a name with a phone area code. Every getter returns the field as stored and every setter
 * overwrites it, with no checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class ConturyModel {
    private String MSG;
    private Object OBJECT;
    private String STATUS;
    /**
     * Null until setLIST is called; the setter keeps the caller's list itself, so later changes to
     * that list show through getLIST.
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
        private String name;
        private String phoneAreaCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }
    }
}
