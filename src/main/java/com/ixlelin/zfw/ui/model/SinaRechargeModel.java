/*
 * Holds STATUS and MSG strings and an OBJECT whose deposit_list holds one DepositListBean per
 * deposit with amount, status and status_time. Reading a row goes getOBJECT(), getDeposit_list(),
 * then get(i), and each step can yield null or an empty list.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SinaRechargeModel {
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
     * The list is returned as stored, so a caller's change to it changes this model.
     */
    public static class OBJECTBean {
        private List<DepositListBean> deposit_list;

        public List<DepositListBean> getDeposit_list() {
            return deposit_list;
        }

        public void setDeposit_list(List<DepositListBean> deposit_list) {
            this.deposit_list = deposit_list;
        }

        /**
         * status here is the row's own state and separate from the outer STATUS; it and amount and
         * status_time are all strings, so sorting by time or summing amounts needs parsing first.
         */
        public static class DepositListBean {
            private String amount;
            private String status;
            private String status_time;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_time() {
                return status_time;
            }

            public void setStatus_time(String status_time) {
                this.status_time = status_time;
            }
        }
    }
}
