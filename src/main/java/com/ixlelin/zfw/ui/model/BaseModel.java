/*
 * Holds the generic response fields: message, untyped OBJECT, status, a wildcard LIST and
 * RETURN_MSG, each stored as given.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BaseModel {


    private String MSG;
    private Object OBJECT;
    private String STATUS;
    private List<?> LIST;
    private String RETURN_MSG;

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

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * RETURN_MSG has no setter, so only code that writes the field directly can fill it; otherwise
     * this returns null.
     */
    public String getRETURN_MSG() {
        return RETURN_MSG;
    }

}
