/*
 * Holds counts, reward amounts and user details. STATUS and MSG sit beside one OBJECTBean and a
 * LIST of that same OBJECTBean type, so a single entry and the list rows share one shape. Each
 * bean keeps a broker number, counts, reward amounts and the user's avatar, name and phone, all as
 * text. Accessors pass references in and out without checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BranchsModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;

    /**
     * Uses the same OBJECTBean type as the OBJECT field, so code written for one bean can handle
     * each list row the same way.
     */
    private List<OBJECTBean> LIST;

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

    public List<OBJECTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<OBJECTBean> LIST) {
        this.LIST = LIST;
    }

    public static class OBJECTBean {

        private String brokerNo;
        /**
         * Counts are held as text. Only aCount starts with a value, the string "0"; hCount, sCount
         * and the other fields start null. Parsing an unset hCount or sCount with Integer.parseInt
         * therefore throws NumberFormatException.
         */
        private String hCount;
        private String sCount;
        private String rewardPurse;
        //间接邀请人数
        private String aCount = "0";
        //用户头像
        private String userAvatar;
        //用户名称
        private String userName;
        //用户电话
        private String userTel;
        //直接邀请奖励
        private String aReward;
        //间接邀请奖励
        private String tReward;

        public String getAReward() {
            return aReward;
        }

        public void setAReward(String aReward) {
            this.aReward = aReward;
        }

        public String getTReward() {
            return tReward;
        }

        public void setTReward(String tReward) {
            this.tReward = tReward;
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

        /**
         * The userTel accessors use a lowercase u after get and set, unlike the other accessors in
         * this bean, so callers must use these exact names.
         */
        public String getuserTel() {
            return userTel;
        }

        public void setuserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getACount() {
            return aCount;
        }

        public void setACount(String aCount) {
            this.aCount = aCount;
        }

        public String getBrokerNo() {
            return brokerNo;
        }

        public void setBrokerNo(String brokerNo) {
            this.brokerNo = brokerNo;
        }

        public String getHCount() {
            return hCount;
        }

        public void setHCount(String hCount) {
            this.hCount = hCount;
        }

        public String getSCount() {
            return sCount;
        }

        public void setSCount(String sCount) {
            this.sCount = sCount;
        }

        public String getRewardPurse() {
            return rewardPurse;
        }

        public void setRewardPurse(String rewardPurse) {
            this.rewardPurse = rewardPurse;
        }
    }
}
