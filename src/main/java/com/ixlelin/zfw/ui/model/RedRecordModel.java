/*
 * Holds four values whose OBJECT is an OBJECTBean of three strings, beside two strings and an
 * untyped list, all reached through plain accessors with no checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class RedRecordModel {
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
     * best, sum and times are all strings, so any comparison or arithmetic on them needs parsing,
     * and this class does not relate sum to times or best.
     */
    public static class OBJECTBean {
        private String best;
        private String sum;
        private String times;

        public String getBest() {
            return best;
        }

        public void setBest(String best) {
            this.best = best;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
