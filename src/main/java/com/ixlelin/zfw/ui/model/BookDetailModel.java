/*
 * Holds one detailed booking record. The outer class pairs STATUS and MSG text with a single
 * OBJECTBean and an untyped LIST. OBJECTBean carries the booking's identifiers, status, times,
 * house, guest and check-in fields. Every member is a plain mutable field behind a getter and
 * setter with no checks, so unset String and object fields read as null and the two flags read as
 * false. Nothing orders the calls, and each field holds whatever its setter last stored.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BookDetailModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * Declared as List<?>, so callers can read elements only as Object and cannot add any element
     * except null without a cast.
     */
    private List<?> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public OBJECTBean getOBJECT() {
        // Returns the stored reference itself, so changes made through the returned bean show up
        // in this model; it is null unless a bean has been stored.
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
     * Every field is text except the two booleans, so dates, times and amounts keep whatever
     * format they arrive in, and any arithmetic or date comparison needs the caller to parse them
     * first.
     */
    public static class OBJECTBean {

        private String bookingId;
        private String bookingUserId;
        private String bookingInvestorsId;
        private String bookingStatus;
        /**
         * Held as a String; turning it into a number needs parsing, and Long.parseLong throws
         * NumberFormatException on null or non-digit text.
         */
        private String bookingTimesSecondsLong;
        private String bookingTimeValue;
        private String bookingOrderNo;
        private String houseName;
        private String houseAvatar;
        private String userName;
        private String userTel;
        private String houseAddress;
        private String orderType;
        private String checkInStartDate;
        private String checkInEndDate;
        /**
         * The explicit false initializers match Java's default for boolean fields, so a bean whose
         * flags are never set reports false from getFlag and getCompletionFlag.
         */
        private boolean flag = false;
        private boolean completionFlag = false;
        private String bookingAuditingTime;
        private String hotelGuestsNames;
        private String extraChange;//优惠金额

        public String getExtraChange() {
            return extraChange;
        }

        public void setExtraChange(String extraChange) {
            this.extraChange = extraChange;
        }

        public String getBookingAuditingTime() {
            return bookingAuditingTime;
        }

        public void setBookingAuditingTime(String bookingAuditingTime) {
            this.bookingAuditingTime = bookingAuditingTime;
        }

        public String getHotelGuestsNames() {
            return hotelGuestsNames;
        }

        public void setHotelGuestsNames(String hotelGuestsNames) {
            this.hotelGuestsNames = hotelGuestsNames;
        }

        /**
         * java.beans introspection also accepts a get-prefixed getter for a boolean, so this still
         * exposes a completionFlag property even though there is no isCompletionFlag.
         */
        public boolean getCompletionFlag() {
            return completionFlag;
        }

        public void setCompletionFlag(boolean completionFlag) {
            this.completionFlag = completionFlag;
        }

        /**
         * Start and end dates are independent strings, and nothing here checks that both are set
         * or that the start comes before the end.
         */
        public String getCheckInStartDate() {
            return checkInStartDate;
        }

        public void setCheckInStartDate(String checkInStartDate) {
            this.checkInStartDate = checkInStartDate;
        }

        public String getCheckInEndDate() {
            return checkInEndDate;
        }

        public void setCheckInEndDate(String checkInEndDate) {
            this.checkInEndDate = checkInEndDate;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseAvatar() {
            return houseAvatar;
        }

        public void setHouseAvatar(String houseAvatar) {
            this.houseAvatar = houseAvatar;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getBookingInvestorsId() {
            return bookingInvestorsId;
        }

        public void setBookingInvestorsId(String bookingInvestorsId) {
            this.bookingInvestorsId = bookingInvestorsId;
        }

        public String getBookingOrderNo() {
            return bookingOrderNo;
        }

        public void setBookingOrderNo(String bookingOrderNo) {
            this.bookingOrderNo = bookingOrderNo;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getBookingTimeValue() {
            return bookingTimeValue;
        }

        public void setBookingTimeValue(String bookingTimeValue) {
            this.bookingTimeValue = bookingTimeValue;
        }

        public String getBookingTimesSecondsLong() {
            return bookingTimesSecondsLong;
        }

        public void setBookingTimesSecondsLong(String bookingTimesSecondsLong) {
            this.bookingTimesSecondsLong = bookingTimesSecondsLong;
        }

        public String getBookingUserId() {
            return bookingUserId;
        }

        public void setBookingUserId(String bookingUserId) {
            this.bookingUserId = bookingUserId;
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

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
