/*
 * Holds four values whose OBJECT is an OBJECTBean of four fields, beside two strings and an
 * untyped list. Accessors store and return values directly with no checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class ReadMiaoShuoModel {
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

    public static class OBJECTBean {
        /**
         * investorsCode is a string, so a code with leading zeros keeps them.
         */
        private String investorsCode;
        /**
         * The content is a plain string with no length limit or escaping applied here.
         */
        private String miaochatContent;
        /**
         * miaochatType is an int that reads as 0 until set, while msgType is a string that reads
         * as null; the two are separate, and nothing here keeps them consistent.
         */
        private int miaochatType;
        private String msgType;

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public String getMiaochatContent() {
            return miaochatContent;
        }

        public void setMiaochatContent(String miaochatContent) {
            this.miaochatContent = miaochatContent;
        }

        public int getMiaochatType() {
            return miaochatType;
        }

        public void setMiaochatType(int miaochatType) {
            this.miaochatType = miaochatType;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
