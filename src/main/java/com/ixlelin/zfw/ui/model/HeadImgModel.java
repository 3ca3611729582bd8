/*
 * Holds one image URL string in the OBJECT payload of the MSG/STATUS/OBJECT/LIST wrapper,
 * alongside an untyped wildcard LIST.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class HeadImgModel {

    private String MSG;
    /**
     * Null until set, so getOBJECT().getImageURL() needs a null check on the payload first.
     */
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

        private String imageURL;

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
