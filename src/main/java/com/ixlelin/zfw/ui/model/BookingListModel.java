/*
 * Holds a list of booking summaries. STATUS and MSG text sit beside an OBJECT typed only as Object
 * and a LIST of LISTBean rows. Each row carries a booking's ids, status, order number, house name
 * and picture, check-in dates, order type and two flags. Every LISTBean field name also appears in
 * BookDetailModel.OBJECTBean, which adds further guest and time fields. All accessors read or
 * write fields directly without checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class BookingListModel {

    private String STATUS;
    private String MSG;
    /**
     * Typed as Object, so any value stored here must be cast by the caller, and a wrong cast fails
     * with ClassCastException at that point.
     */
    private Object OBJECT;

    /**
     * getLIST hands back the stored list itself, so adding or removing rows through it changes
     * this model; it stays null until a list is stored.
     */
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

    public static class LISTBean {
        private String bookingId;
        private String bookingInvestorsId;
        /**
         * Held as text, so any numeric use needs parsing first, which fails on null or non-digit
         * values.
         */
        private String bookingTimesSecondsLong;
        private String bookingOrderNo;
        private String bookingStatus;
        /**
         * Without an initializer, completionFlag and flag take Java's default of false, the same
         * starting value the detail bean sets explicitly.
         */
        private boolean completionFlag;
        private String houseAvatar;
        private String checkInStartDate;
        private String checkInEndDate;
        private String houseName;
        private boolean flag;
        private String orderType;
        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public boolean getCompletionFlag() {
            return completionFlag;
        }

        public void setCompletionFlag(boolean completionFlag) {
            this.completionFlag = completionFlag;
        }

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

        public String getBookingTimesSecondsLong() {
            return bookingTimesSecondsLong;
        }

        public void setBookingTimesSecondsLong(String bookingTimesSecondsLong) {
            this.bookingTimesSecondsLong = bookingTimesSecondsLong;
        }
    }
}
