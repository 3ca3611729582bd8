/*
 * Holds a STATUS and MSG pair with an OBJECT of four strings: bonus, result, seconds and ticket.
 * Every value, numeric-looking or not, stays text, so callers parse bonus or seconds themselves
 * before any arithmetic. LIST is typed List<?> and needs a cast to use.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SetSinaModel {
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
     * Any number read from seconds or bonus needs a parse such as Integer.parseInt, which throws
     * NumberFormatException on empty, non-numeric or null text, so an unset field fails the same
     * way as bad input.
     */
    public static class OBJECTBean {
        private String bonus;
        private String result;
        private String seconds;
        private String ticket;

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
