/*
 * Holds four values whose main content is a list of LISTBean rows of four strings each, plus an
 * untyped OBJECT. Setters assign references directly and getters return them, so a caller that
 * changes the returned list changes the model's list too.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class MoreDeviceModel {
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

    public static class LISTBean {
        private String deviceDescription;
        /**
         * Kept as raw text rather than a date type, so any ordering or formatting by the last time
         * is left to the caller.
         */
        private String deviceLastTime;
        private String deviceName;
        /**
         * infoId is also a string, so comparing two rows by it needs equals rather than ==.
         */
        private String infoId;

        public String getDeviceDescription() {
            return deviceDescription;
        }

        public void setDeviceDescription(String deviceDescription) {
            this.deviceDescription = deviceDescription;
        }

        public String getDeviceLastTime() {
            return deviceLastTime;
        }

        public void setDeviceLastTime(String deviceLastTime) {
            this.deviceLastTime = deviceLastTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }
}
