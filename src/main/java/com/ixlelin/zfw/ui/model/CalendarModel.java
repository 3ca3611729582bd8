/*
 * Pairs STATUS and MSG text with an OBJECTBean holding one publishDate and a LIST of LISTBean
 * entries, each naming a day and a yearMonth. Every value is a string, stored and returned as
 * given.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class CalendarModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;

    private List<LISTBean> LIST;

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

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public static class OBJECTBean {

        private String publishDate;

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }
    }

    /**
     * Day and yearMonth are separate strings, so a full date exists only once a caller joins them,
     * and nothing here checks the format or range of either one.
     */
    public static class LISTBean {
        private String day;
        private String yearMonth;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
