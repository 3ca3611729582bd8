/*
 * Holds a response made of a status string, a message and a nested payment object with payInfo and
 * outTradeNo, each read and written only through plain accessors.
 */
package com.ixlelin.zfw.ui.model;

public class AliPayModel {

    private String STATUS;
    private String MSG;
    private AlipayRecharge OBJECT;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public AlipayRecharge getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(AlipayRecharge OBJECT) {
        this.OBJECT = OBJECT;
    }

    /**
     * This class is non-static, so an instance can only be created through an existing
     * AliPayModel.
     */
    public class AlipayRecharge {

        private String payInfo;
        private String outTradeNo;

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
