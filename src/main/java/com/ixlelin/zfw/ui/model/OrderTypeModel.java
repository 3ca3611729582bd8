/*
 * Holds a response whose LIST entries each carry a reservation second value, a title and a type as
 * strings. OBJECT is left as a plain Object.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class OrderTypeModel {

    private String MSG;
    /**
     * Typed as Object, so whatever was set is returned unchanged and the reader must cast it.
     */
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

        /**
         * Kept as text, so any count of seconds must be parsed by the caller before arithmetic.
         */
        private String reservationSecond;
        private String reservationTitle;
        private String reservationType;

        public String getReservationSecond() {
            return reservationSecond;
        }

        public void setReservationSecond(String reservationSecond) {
            this.reservationSecond = reservationSecond;
        }

        public String getReservationTitle() {
            return reservationTitle;
        }

        public void setReservationTitle(String reservationTitle) {
            this.reservationTitle = reservationTitle;
        }

        public String getReservationType() {
            return reservationType;
        }

        public void setReservationType(String reservationType) {
            this.reservationType = reservationType;
        }
    }
}
