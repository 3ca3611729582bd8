/*
 * Holds a list of guests: STATUS and MSG strings, an untyped OBJECT and a LIST of LISTBean rows
 * with guestCard, guestId and guestName.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class UserGuestModel {
    private String MSG;
    private Object OBJECT;
    private String STATUS;
    /**
     * getLIST returns the stored list, which is null until set, so iterate only after a null
     * check.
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

    /**
     * Each row's three values are strings; guestId is text, so two ids match by equals, not ==,
     * and "007" and "7" count as different ids.
     */
    public static class LISTBean {
        private String guestCard;
        private String guestId;
        private String guestName;

        public String getGuestCard() {
            return guestCard;
        }

        public void setGuestCard(String guestCard) {
            this.guestCard = guestCard;
        }

        public String getGuestId() {
            return guestId;
        }

        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }
    }
}
