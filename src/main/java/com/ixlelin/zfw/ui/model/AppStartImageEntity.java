/*
 * Holds a single-object response whose OBJECT describes one image record with text, date, URL and
 * area strings plus int id, validity and status fields. The top-level LIST is a wildcard list, so
 * callers don't know its element type.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class AppStartImageEntity {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * With List<?>, elements can be read only as Object and nothing but null can be added, so
     * callers must cast what they take out.
     */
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

    /**
     * Returns the stored list itself; it is null until setLIST is called.
     */
    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * OBJECTBean is static nested, so it can be built on its own without an enclosing entity.
     */
    public static class OBJECTBean {

        private String bootImage;
        private String bootImageArea;
        /**
         * Dates are kept as raw strings, so comparing them needs parsing, since no format is
         * enforced here.
         */
        private String bootImageCreateDate;
        /**
         * bootImageId, bootImageIsValid and bootImageStatus are ints, so an unset one reads as 0
         * and can't be told from a real zero.
         */
        private int bootImageId;
        private String bootImageInfo;
        private int bootImageIsValid;
        private int bootImageStatus;
        private String bootImageTitle;
        /**
         * No string field is trimmed, checked or normalized by its setter.
         */
        private String bootImageUrl;
        private String bootImageValidDate;

        public String getBootImage() {
            return bootImage;
        }

        public void setBootImage(String bootImage) {
            this.bootImage = bootImage;
        }

        public String getBootImageArea() {
            return bootImageArea;
        }

        public void setBootImageArea(String bootImageArea) {
            this.bootImageArea = bootImageArea;
        }

        public String getBootImageCreateDate() {
            return bootImageCreateDate;
        }

        public void setBootImageCreateDate(String bootImageCreateDate) {
            this.bootImageCreateDate = bootImageCreateDate;
        }

        public int getBootImageId() {
            return bootImageId;
        }

        public void setBootImageId(int bootImageId) {
            this.bootImageId = bootImageId;
        }

        public String getBootImageInfo() {
            return bootImageInfo;
        }

        public void setBootImageInfo(String bootImageInfo) {
            this.bootImageInfo = bootImageInfo;
        }

        public int getBootImageIsValid() {
            return bootImageIsValid;
        }

        /**
         * Takes any int; no check limits the value to a particular set.
         */
        public void setBootImageIsValid(int bootImageIsValid) {
            this.bootImageIsValid = bootImageIsValid;
        }

        public int getBootImageStatus() {
            return bootImageStatus;
        }

        public void setBootImageStatus(int bootImageStatus) {
            this.bootImageStatus = bootImageStatus;
        }

        public String getBootImageTitle() {
            return bootImageTitle;
        }

        public void setBootImageTitle(String bootImageTitle) {
            this.bootImageTitle = bootImageTitle;
        }

        public String getBootImageUrl() {
            return bootImageUrl;
        }

        public void setBootImageUrl(String bootImageUrl) {
            this.bootImageUrl = bootImageUrl;
        }

        public String getBootImageValidDate() {
            return bootImageValidDate;
        }

        public void setBootImageValidDate(String bootImageValidDate) {
            this.bootImageValidDate = bootImageValidDate;
        }
    }
}
