/*
 * Holds STATUS and MSG strings and an OBJECT whose detail_list holds one DetailListBean per entry,
 * each with acount, amount, desc, time and type as text. A caller reaches the rows in two steps,
 * getOBJECT() then getDetail_list(), and either step can return null when the value was never set.
 * LIST is typed List<?> and needs a cast to use.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SinaAccountModel {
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
     * getDetail_list returns the stored list, not a copy, so sorting or removing entries through
     * it changes this model.
     */
    public static class OBJECTBean {
        private List<DetailListBean> detail_list;

        public List<DetailListBean> getDetail_list() {
            return detail_list;
        }

        public void setDetail_list(List<DetailListBean> detail_list) {
            this.detail_list = detail_list;
        }

        /**
         * All five fields are strings and read as null when unset; amount needs parsing before any
         * sum, and time stays in whatever text form it was set.
         */
        public static class DetailListBean {
            private String acount;
            private String amount;
            private String desc;
            private String time;
            private String type;

            public String getAcount() {
                return acount;
            }

            public void setAcount(String acount) {
                this.acount = acount;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
