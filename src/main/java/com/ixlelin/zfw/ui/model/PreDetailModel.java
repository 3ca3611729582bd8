/*
 * Holds a response whose OBJECTBean describes one investor profile. The profile covers birth data,
 * school, work, achievements, status, dates, images and a video URL, all as strings. Two accessors
 * do more than store and return. The avatar getter appends ApiConstants.AVATAR_SUFFIX, and the
 * video URL defaults to an empty string. The video URL is reached through getVideoUrl and
 * setVideoUrl rather than names matching its field.
 */
package com.ixlelin.zfw.ui.model;

import com.ixlelin.zfw.api.ApiConstants;

import java.util.List;

public class PreDetailModel {

    private String MSG;
    /**
     * Null until setOBJECT is called, so callers must check it before reading profile fields.
     */
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared with a wildcard type, so elements come back as Object. It is null until set.
     */
    private List<?> LIST;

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

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * Every profile field is a String. The accessors do no parsing or validation, so dates such as
     * birthday, presell and publish dates keep whatever format was set.
     */
    public static class OBJECTBean {

        private String investorsAvatar;
        private String investorsBirthday;
        private String investorsCityOfBirth;
        private String investorsCode;
        private String investorsDescription;
        private String investorsEthnicity;
        private String investorsMainAchievements;
        private String investorsName;
        private String investorsNationality;
        private String investorsPcImg;
        private String investorsPresellDate;
        private String investorsPublishDate;
        private String investorsSchool;
        private String investorsSex;
        private String investorsStatus;
        private String investorsTimeScope;
        private String investorsWork;
        /**
         * Defaults to an empty string, so getVideoUrl returns empty text rather than null until a
         * value is set. Calling setVideoUrl(null) replaces it with null.
         */
        private String investorsVideoUrl="";

        /**
         * The accessor names drop the investors prefix of the field. Code reaching this value by
         * accessor must use getVideoUrl and setVideoUrl.
         */
        public String getVideoUrl() {
            return investorsVideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.investorsVideoUrl = videoUrl;
        }

        /**
         * Appends ApiConstants.AVATAR_SUFFIX on each call. When investorsAvatar is null, the
         * result begins with the text "null", because Java concatenation renders a null reference
         * that way.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar+ApiConstants.AVATAR_SUFFIX;
        }

        /**
         * Stores the raw value. Passing a getInvestorsAvatar result back here makes the next read
         * carry the suffix twice.
         */
        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }

        public String getInvestorsBirthday() {
            return investorsBirthday;
        }

        public void setInvestorsBirthday(String investorsBirthday) {
            this.investorsBirthday = investorsBirthday;
        }

        public String getInvestorsCityOfBirth() {
            return investorsCityOfBirth;
        }

        public void setInvestorsCityOfBirth(String investorsCityOfBirth) {
            this.investorsCityOfBirth = investorsCityOfBirth;
        }

        public String getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(String investorsCode) {
            this.investorsCode = investorsCode;
        }

        public String getInvestorsDescription() {
            return investorsDescription;
        }

        public void setInvestorsDescription(String investorsDescription) {
            this.investorsDescription = investorsDescription;
        }

        public String getInvestorsEthnicity() {
            return investorsEthnicity;
        }

        public void setInvestorsEthnicity(String investorsEthnicity) {
            this.investorsEthnicity = investorsEthnicity;
        }

        public String getInvestorsMainAchievements() {
            return investorsMainAchievements;
        }

        public void setInvestorsMainAchievements(String investorsMainAchievements) {
            this.investorsMainAchievements = investorsMainAchievements;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getInvestorsNationality() {
            return investorsNationality;
        }

        public void setInvestorsNationality(String investorsNationality) {
            this.investorsNationality = investorsNationality;
        }

        public String getInvestorsPcImg() {
            return investorsPcImg;
        }

        public void setInvestorsPcImg(String investorsPcImg) {
            this.investorsPcImg = investorsPcImg;
        }

        public String getInvestorsPresellDate() {
            return investorsPresellDate;
        }

        public void setInvestorsPresellDate(String investorsPresellDate) {
            this.investorsPresellDate = investorsPresellDate;
        }

        public String getInvestorsPublishDate() {
            return investorsPublishDate;
        }

        public void setInvestorsPublishDate(String investorsPublishDate) {
            this.investorsPublishDate = investorsPublishDate;
        }

        public String getInvestorsSchool() {
            return investorsSchool;
        }

        public void setInvestorsSchool(String investorsSchool) {
            this.investorsSchool = investorsSchool;
        }

        public String getInvestorsSex() {
            return investorsSex;
        }

        public void setInvestorsSex(String investorsSex) {
            this.investorsSex = investorsSex;
        }

        public String getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(String investorsStatus) {
            this.investorsStatus = investorsStatus;
        }

        public String getInvestorsTimeScope() {
            return investorsTimeScope;
        }

        public void setInvestorsTimeScope(String investorsTimeScope) {
            this.investorsTimeScope = investorsTimeScope;
        }

        public String getInvestorsWork() {
            return investorsWork;
        }

        public void setInvestorsWork(String investorsWork) {
            this.investorsWork = investorsWork;
        }
    }
}
