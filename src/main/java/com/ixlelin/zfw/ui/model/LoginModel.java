/*
 * Holds one response: a message text, a status text, one user record and a list of group entries.
 * The class has only getters and setters and no logic. A caller reads STATUS and MSG, then the
 * user details from OBJECT and the groups from LIST. No value is checked or converted, so every
 * field returns the text that was set. The only defaults are the empty list, the empty avatar text
 * and the alert flag text.
 */
package com.ixlelin.zfw.ui.model;

import java.util.ArrayList;
import java.util.List;

public class LoginModel {

    private String MSG;
    /**
     * Stays null until setOBJECT is called, so callers must check it before reading any user
     * field.
     */
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Starts as an empty ArrayList, so getLIST returns a list rather than null until setLIST is
     * called. Calling setLIST(null) replaces it with null. The getter hands back this same list,
     * so a caller's changes to it show up here.
     */
    private List<LISTBean> LIST = new ArrayList<LISTBean>();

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

    /**
     * User details. Every field is a String, including the flags and the fee rate, so any numeric
     * or boolean use needs parsing by the caller.
     */
    public static class OBJECTBean {

        private String userId;
        private String userName;
        private String userTel;
        /**
         * Defaults to an empty string rather than null, so getUserAvatar returns empty text when
         * no value was set. Unlike the avatar getters in MineFgModel and OpenRedModel, this one
         * appends no suffix.
         */
        private String userAvatar = "";
        private String newUserFlag;
        private String userFeeRate;
        private String userEasemobId;
        private String userEasemobPassword;
        private String issuerFlag;
        private String brokerRealName;
        private String brokerNo;
        private String mobileCountryCode;
        private String userPayStats;
        private String userPasswordFlag;
        /**
         * Keeps the text "2" until setMiaochatAlertFlag is called. An explicit
         * setMiaochatAlertFlag(null) overrides that default with null.
         */
        private String miaochatAlertFlag = "2";
        private String wxFeeLabelFlag;

        public String getUserPasswordFlag() {
            return userPasswordFlag;
        }

        public void setUserPasswordFlag(String userPasswordFlag) {
            this.userPasswordFlag = userPasswordFlag;
        }

        public String getWxFeeLabelFlag() {
            return wxFeeLabelFlag;
        }

        public void setWxFeeLabelFlag(String wxFeeLabelFlag) {
            this.wxFeeLabelFlag = wxFeeLabelFlag;
        }

        public String getMiaochatAlertFlag() {
            return miaochatAlertFlag;
        }

        public void setMiaochatAlertFlag(String miaochatAlertFlag) {
            this.miaochatAlertFlag = miaochatAlertFlag;
        }

        public String getNewUserFlag() {
            return newUserFlag;
        }

        public void setNewUserFlag(String newUserFlag) {
            this.newUserFlag = newUserFlag;
        }

        public String getUserFeeRate() {
            return userFeeRate;
        }

        public void setUserFeeRate(String userFeeRate) {
            this.userFeeRate = userFeeRate;
        }

        public String getUserEasemobId() {
            return userEasemobId;
        }

        public void setUserEasemobId(String userEasemobId) {
            this.userEasemobId = userEasemobId;
        }

        public String getUserEasemobPassword() {
            return userEasemobPassword;
        }

        public void setUserEasemobPassword(String userEasemobPassword) {
            this.userEasemobPassword = userEasemobPassword;
        }

        public String getIssuerFlag() {
            return issuerFlag;
        }

        public void setIssuerFlag(String issuerFlag) {
            this.issuerFlag = issuerFlag;
        }

        public String getBrokerRealName() {
            return brokerRealName;
        }

        public void setBrokerRealName(String brokerRealName) {
            this.brokerRealName = brokerRealName;
        }

        public String getBrokerNo() {
            return brokerNo;
        }

        public void setBrokerNo(String brokerNo) {
            this.brokerNo = brokerNo;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        public void setMobileCountryCode(String mobileCountryCode) {
            this.mobileCountryCode = mobileCountryCode;
        }

        public String getUserPayStats() {
            return userPayStats;
        }

        public void setUserPayStats(String userPayStats) {
            this.userPayStats = userPayStats;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * One group entry in LIST. Its groupAvatar is a list of strings that stays null until it is
     * set, unlike the outer LIST, which starts empty.
     */
    public static class LISTBean {

        private String groupClass;
        private String nickName;
        private String groupId;
        private String groupName;
        private List<String> groupAvatar;

        public String getGroupClass() {
            return groupClass;
        }

        public void setGroupClass(String groupClass) {
            this.groupClass = groupClass;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<String> getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(List<String> groupAvatar) {
            this.groupAvatar = groupAvatar;
        }
    }
}
