/*
 * Holds one flat record type, AllHouseType, whose values are stored and read back through getter
 * and setter pairs with no logic, validation or conversion in between. Most fields are Strings,
 * including those named for prices, ratios, months and dates, so any numeric or date handling
 * happens in the code that reads them. Only investorsCode, investorsStatus, serverId and type are
 * ints. A new instance starts with every String field null and every int field 0, and each field
 * keeps whatever its setter last stored.
 */
package com.ixlelin.zfw.ui.model;

/**
 * The outer class declares no fields or methods of its own; it only gives the nested type its
 * qualified name, HouseAllTypeModel.AllHouseType, which keeps it apart from the AllHouseType
 * nested in HouseDataModel.
 */
public class HouseAllTypeModel {

    /**
     * Static and with only the implicit no-argument constructor, so callers create it with new
     * HouseAllTypeModel.AllHouseType() and need no outer instance; fields are then filled one
     * setter at a time.
     */
    public static class  AllHouseType {
        private String investorsAvatar;
        /**
         * An int here, while the AllHouseType in HouseDataModel and its investor beans keep
         * investorsCode as a String, so moving a value between them needs an explicit parse or
         * format.
         */
        private int investorsCode;
        private String investorsDescription;
        private String investorsFixPrice;
        private String investorsName;
        private String investorsPresellDate;
        /**
         * Defaults to 0, so a record whose status was never set cannot be told apart from one set
         * to 0.
         */
        private int investorsStatus;
        /**
         * These eight market fields are Strings and are not checked on the way in; a value such as
         * "12.5%" is stored exactly as given, and a caller doing arithmetic must parse it and
         * handle a failed parse or null itself.
         */
        private String currentPrice;
        private String dealNum;
        private String lastMonth;
        private String lastMonthPrice;
        private String linkRatio;
        private String month;
        private String sameTermPrice;
        private String yearRatio;
        /**
         * The numbered price and year fields are independent; nothing in the class keeps them
         * filled together or in step, so any of them may be null while the others are set.
         */
        private String houseArea;
        private String housePrice;
        private String housePrice2;
        private String housePrice3;
        private String houseYear;
        private String houseYear2;
        private String houseYear3;
        private String title;
        private String crdate;
        private String ftpUrl;
        private String imageurl;
        private String infoId;
        /**
         * An int here but a String in HouseDataModel's AllHouseType and InfomationImageBean, so
         * the same value has two types across the two model files.
         */
        private int serverId;
        private String code;
        private String name;
        private String status;
        /**
         * No access modifier, so any class in this package can read or assign type directly
         * without going through setType; it starts at 0 like the other ints.
         */
        int type;


        /**
         * Each getter returns the field exactly as stored, and each setter stores its argument
         * unchanged, null included, so a null read back means the value was never set or was set
         * to null.
         */
        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
        }
        public int getInvestorsCode() {
            return investorsCode;
        }

        public void setInvestorsCode(int investorsCode) {
            this.investorsCode = investorsCode;
        }
        public String getInvestorsDescription() {
            return investorsDescription;
        }

        public void setInvestorsDescription(String investorsDescription) {
            this.investorsDescription = investorsDescription;
        }
        public String getInvestorsFixPrice() {
            return investorsFixPrice;
        }

        public void setInvestorsFixPrice(String investorsFixPrice) {
            this.investorsFixPrice = investorsFixPrice;
        }
        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }
        public String getInvestorsPresellDate() {
            return investorsPresellDate;
        }

        public void setInvestorsPresellDate(String investorsPresellDate) {
            this.investorsPresellDate = investorsPresellDate;
        }
        public int getInvestorsStatus() {
            return investorsStatus;
        }

        public void setInvestorsStatus(int investorsStatus) {
            this.investorsStatus = investorsStatus;
        }
        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }
        public String getDealNum() {
            return dealNum;
        }

        public void setDealNum(String dealNum) {
            this.dealNum = dealNum;
        }
        public String getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(String lastMonth) {
            this.lastMonth = lastMonth;
        }
        public String getLastMonthPrice() {
            return lastMonthPrice;
        }

        public void setLastMonthPrice(String lastMonthPrice) {
            this.lastMonthPrice = lastMonthPrice;
        }
        public String getLinkRatio() {
            return linkRatio;
        }

        public void setLinkRatio(String linkRatio) {
            this.linkRatio = linkRatio;
        }
        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
        public String getSameTermPrice() {
            return sameTermPrice;
        }

        public void setSameTermPrice(String sameTermPrice) {
            this.sameTermPrice = sameTermPrice;
        }
        public String getYearRatio() {
            return yearRatio;
        }

        public void setYearRatio(String yearRatio) {
            this.yearRatio = yearRatio;
        }
        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }
        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }
        public String getHousePrice2() {
            return housePrice2;
        }

        public void setHousePrice2(String housePrice2) {
            this.housePrice2 = housePrice2;
        }
        public String getHousePrice3() {
            return housePrice3;
        }

        public void setHousePrice3(String housePrice3) {
            this.housePrice3 = housePrice3;
        }
        public String getHouseYear() {
            return houseYear;
        }

        public void setHouseYear(String houseYear) {
            this.houseYear = houseYear;
        }
        public String getHouseYear2() {
            return houseYear2;
        }

        public void setHouseYear2(String houseYear2) {
            this.houseYear2 = houseYear2;
        }
        public String getHouseYear3() {
            return houseYear3;
        }

        public void setHouseYear3(String houseYear3) {
            this.houseYear3 = houseYear3;
        }
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getCrdate() {
            return crdate;
        }

        public void setCrdate(String crdate) {
            this.crdate = crdate;
        }
        public String getFtpUrl() {
            return ftpUrl;
        }

        public void setFtpUrl(String ftpUrl) {
            this.ftpUrl = ftpUrl;
        }
        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }
        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
        public int getServerId() {
            return serverId;
        }

        public void setServerId(int serverId) {
            this.serverId = serverId;
        }
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns whatever int was last stored by setType or by direct package access; no range is
         * enforced, so negative or arbitrary values pass through unchanged.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
