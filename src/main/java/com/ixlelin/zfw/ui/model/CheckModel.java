/*
 * Holds a reply with the same MSG, STATUS, OBJECT and LIST shape. Each LIST entry carries four
 * payment-setup status strings: bank card, password, activation and certification. The accessors
 * only store and return values, so missing ones read as null.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class CheckModel {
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
     * Two fields use snake case and two use camel case. The getter and setter names copy each
     * field name, underscores included, so renaming a field means renaming its accessors too.
     */
    public static class LISTBean {
        /**
         * Statuses are kept as raw text; what they mean is left to the code that reads them.
         */
        private String pay_bankcard_status;
        private String pay_password_status;
        private String payActivationStatus;
        private String payCertificationStatus;

        public String getPay_bankcard_status() {
            return pay_bankcard_status;
        }

        public void setPay_bankcard_status(String pay_bankcard_status) {
            this.pay_bankcard_status = pay_bankcard_status;
        }

        public String getPay_password_status() {
            return pay_password_status;
        }

        public void setPay_password_status(String pay_password_status) {
            this.pay_password_status = pay_password_status;
        }

        public String getPayActivationStatus() {
            return payActivationStatus;
        }

        public void setPayActivationStatus(String payActivationStatus) {
            this.payActivationStatus = payActivationStatus;
        }

        public String getPayCertificationStatus() {
            return payCertificationStatus;
        }

        public void setPayCertificationStatus(String payCertificationStatus) {
            this.payCertificationStatus = payCertificationStatus;
        }
    }
}
