/*
 * Holds a zone-list reply whose LIST entries pair a zone id with its display name.
 */
package com.ixlelin.zfw.ui.model;

import java.io.Serializable;
import java.util.List;

public class CityModel {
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
     * Serializable so an entry can travel in an Intent extra. PriceFragment reads it with
     * getSerializableExtra("CityBean"), casts it back, and uses getZoneId as its zone filter and
     * getZoneName as the label.
     */
    public static class LISTBean implements Serializable {
        /**
         * Public and without accessors, unlike the other two fields.
         */
        public String cityName;
        private String zoneId;
        private String zoneName;

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }
}
