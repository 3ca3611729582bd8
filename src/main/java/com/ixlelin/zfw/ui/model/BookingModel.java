/*
 * Pairs STATUS and MSG text with an OBJECTBean that carries only a bookingId, plus an untyped
 * LIST. The accessors store and return references as given, so an unset bookingId reads as null.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BookingModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * A List<?> accepts no added elements except null without a cast.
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

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    public static class OBJECTBean {

        private String bookingId;

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }
    }
}
