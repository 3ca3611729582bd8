/*
 * Holds four values whose main content is a list of LISTBean items of six string fields each, with
 * OBJECT a bare Object. Every member is a plain accessor that stores or returns references as
 * given, so lists are shared rather than copied and any field may be null until its setter runs.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class InformationModel {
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
     * Every field, including status and code, is a free-form string that nothing here limits to a
     * set of values, so a caller comparing it must guard against null.
     */
    public static class LISTBean {
        private String code;
        /**
         * imgurl and url are held as plain strings and are not parsed or checked as addresses.
         */
        private String imgurl;
        private String name;
        private String status;
        private String title;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
