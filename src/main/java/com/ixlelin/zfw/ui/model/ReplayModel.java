/*
 * Carries a page of reply rows: STATUS and MSG strings, an untyped OBJECT and a LIST of LISTBean.
 * Each row inherits every field of UpFavortModel.LISTBean, so a change to that class also changes
 * what a reply row holds and exposes.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class ReplayModel {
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
     * A reply row: the row of a like (UpFavortModel) plus the reply's own text, id and author id.
     */
    public static class LISTBean extends UpFavortModel.LISTBean {
        /**
         * Kept apart from the inherited myContent, so one row can hold both texts at once.
         */
        private String content;
        /**
         * Held beside the inherited parentEvaId; the two are separate fields and neither is filled
         * from the other.
         */
        private String evaId;
        private String userId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaId() {
            return evaId;
        }

        public void setEvaId(String evaId) {
            this.evaId = evaId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
