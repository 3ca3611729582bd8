/*
 * Holds a STATUS and MSG pair and an OBJECT with consumeOrderId, flag, days and num. Unlike the
 * other values, days and num are ints, so a missing one reads as 0 rather than null and can't be
 * told apart from a real 0.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class VoteModel {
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
     * flag and consumeOrderId stay strings and are null when unset, while the two int fields never
     * are.
     */
    public static class OBJECTBean {
        private String consumeOrderId;
        private int days;
        private String flag;
        /**
         * An int tops out at 2,147,483,647, so a larger num cannot be held here.
         */
        private int num;

        public String getConsumeOrderId() {
            return consumeOrderId;
        }

        public void setConsumeOrderId(String consumeOrderId) {
            this.consumeOrderId = consumeOrderId;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
