/*
 * Holds a response with message and status texts and an object that carries a single password
 * string, all through plain accessors.
 */
package com.ixlelin.zfw.ui.model;

public class MessageModel {

    private String MSG;
    private SmsEntity OBJECT;
    private String STATUS;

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

    public SmsEntity getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(SmsEntity OBJECT) {
        this.OBJECT = OBJECT;
    }

    /**
     * SmsEntity is a non-static inner class, so each instance needs an enclosing MessageModel
     * instance to be created.
     */
    public class SmsEntity{
        private String userPassword;

        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }
    }
}
