/*
 * Holds a STATUS and MSG pair and an OBJECT of seven strings matching the fields of a WeChat Pay
 * app payment request: appid, mch_id, nonce_str, packages, prepay_id, sign and timeStamp. sign is
 * checked against the other values, so all of them must be passed on exactly as received.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class WeChatModel {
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
     * packages holds the value WeChat Pay calls package, which is a reserved word in Java and
     * can't name a field.
     */
    public static class OBJECTBean {
        private String appid;
        private String mch_id;
        private String nonce_str;
        private String packages;
        private String prepay_id;
        private String sign;
        /**
         * timeStamp stays a String, so none of its digits are changed by a numeric type.
         */
        private String timeStamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getPackages() {
            return packages;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
