/*
 * Holds one fast-booking record as a plain data holder: a top-level wrapper with MSG and STATUS
 * strings, a single OBJECT payload and an untyped LIST. The payload carries titles, prices, host
 * details, location and a list of per-platform prices. Every field is private behind a getter and
 * setter that store and return the value unchanged, with no validation, initializers or derived
 * values. Nothing is shared between instances and no call order is required; any field never set
 * stays null, or 0 for the int and double fields.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class FastBookingDataModel {

    private String MSG;
    /**
     * Null until setOBJECT is called, so a chain such as getOBJECT().getBookPrice() needs a null
     * check on the payload first.
     */
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * The element type is a wildcard, so items can only be read as Object and need a cast, while
     * setLIST accepts a list of any element type.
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

    public static class OBJECTBean {

        private String bedSubTitle;
        private String bedTitle;
        /**
         * Kept as text, so any arithmetic or comparison needs parsing first, and a null or
         * non-numeric value will fail at that parse rather than here.
         */
        private String bookPrice;
        /**
         * Typed as plain Object, so the getter gives no type guarantee; check the runtime type
         * before casting.
         */
        private Object createTime;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int fastBookId;
        private String houserSubTitle;
        private String houserTitle;
        private String investorsAvatar;
        private String investorsCode;
        private String investorsDescription;
        private String investorsId;
        private String investorsName;
        private String investorsPcImg;
        /**
         * Kept as text and independent of leastBookDay_Str; setting either one leaves the other
         * unchanged.
         */
        private String leastBookDay;
        private String peopleSubTitle;
        private String peopleTitle;
        private String releaseTag;

        /**
         * May be null or empty. Each entry carries its own fastBookId, and nothing here checks it
         * against the enclosing record's fastBookId.
         */
        private List<BookPlatformBean> bookPlatform;
        /**
         * Both coordinates are primitive doubles that default to 0.0, so a record with no location
         * set reports 0.0, 0.0 rather than null.
         */
        private double houseLat;
        private double houseLon;
        private String houseDevice;
        private String houseDescription;
        private String peopleLimit;
        private String extraChange;
        private String houseBuildingSummary;
        private String houseAddress;
        private String leastBookDay_Str;

        public String getLeastBookDay_Str() {
            return leastBookDay_Str;
        }

        public void setLeastBookDay_Str(String leastBookDay_Str) {
            this.leastBookDay_Str = leastBookDay_Str;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public double getHouseLat() {
            return houseLat;
        }

        public void setHouseLat(double houseLat) {
            this.houseLat = houseLat;
        }

        public double getHouseLon() {
            return houseLon;
        }

        public void setHouseLon(double houseLon) {
            this.houseLon = houseLon;
        }

        public String getHouseDevice() {
            return houseDevice;
        }

        public void setHouseDevice(String houseDevice) {
            this.houseDevice = houseDevice;
        }

        public String getHouseDescription() {
            return houseDescription;
        }

        public void setHouseDescription(String houseDescription) {
            this.houseDescription = houseDescription;
        }

        public String getPeopleLimit() {
            return peopleLimit;
        }

        public void setPeopleLimit(String peopleLimit) {
            this.peopleLimit = peopleLimit;
        }

        public String getExtraChange() {
            return extraChange;
        }

        public void setExtraChange(String extraChange) {
            this.extraChange = extraChange;
        }

        public String getHouseBuildingSummary() {
            return houseBuildingSummary;
        }

        public void setHouseBuildingSummary(String houseBuildingSummary) {
            this.houseBuildingSummary = houseBuildingSummary;
        }

        public String getBedSubTitle() {
            return bedSubTitle;
        }

        public void setBedSubTitle(String bedSubTitle) {
            this.bedSubTitle = bedSubTitle;
        }

        public String getBedTitle() {
            return bedTitle;
        }

        public void setBedTitle(String bedTitle) {
            this.bedTitle = bedTitle;
        }

        public String getBookPrice() {
            return bookPrice;
        }

        public void setBookPrice(String bookPrice) {
            this.bookPrice = bookPrice;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getFastBookId() {
            return fastBookId;
        }

        public void setFastBookId(int fastBookId) {
            this.fastBookId = fastBookId;
        }

        public String getHouserSubTitle() {
            return houserSubTitle;
        }

        public void setHouserSubTitle(String houserSubTitle) {
            this.houserSubTitle = houserSubTitle;
        }

        public String getHouserTitle() {
            return houserTitle;
        }

        public void setHouserTitle(String houserTitle) {
            this.houserTitle = houserTitle;
        }

        public String getInvestorsAvatar() {
            return investorsAvatar;
        }

        public void setInvestorsAvatar(String investorsAvatar) {
            this.investorsAvatar = investorsAvatar;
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

        public String getInvestorsId() {
            return investorsId;
        }

        public void setInvestorsId(String investorsId) {
            this.investorsId = investorsId;
        }

        public String getInvestorsName() {
            return investorsName;
        }

        public void setInvestorsName(String investorsName) {
            this.investorsName = investorsName;
        }

        public String getInvestorsPcImg() {
            return investorsPcImg;
        }

        public void setInvestorsPcImg(String investorsPcImg) {
            this.investorsPcImg = investorsPcImg;
        }

        public String getLeastBookDay() {
            return leastBookDay;
        }

        public void setLeastBookDay(String leastBookDay) {
            this.leastBookDay = leastBookDay;
        }

        public String getPeopleSubTitle() {
            return peopleSubTitle;
        }

        public void setPeopleSubTitle(String peopleSubTitle) {
            this.peopleSubTitle = peopleSubTitle;
        }

        public String getPeopleTitle() {
            return peopleTitle;
        }

        public void setPeopleTitle(String peopleTitle) {
            this.peopleTitle = peopleTitle;
        }

        public String getReleaseTag() {
            return releaseTag;
        }

        public void setReleaseTag(String releaseTag) {
            this.releaseTag = releaseTag;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to that list are
         * visible through this object.
         */
        public List<BookPlatformBean> getBookPlatform() {
            return bookPlatform;
        }

        public void setBookPlatform(List<BookPlatformBean> bookPlatform) {
            this.bookPlatform = bookPlatform;
        }

        /**
         * One platform entry: a name and a price as text, plus two int ids that read as 0 when
         * never set.
         */
        public static class BookPlatformBean {
            private String bookPlatformName;
            /**
             * Text like bookPrice, so it needs the same parsing and null handling before any
             * numeric use.
             */
            private String bookPlatformPrice;
            private int bookPriceId;
            private int fastBookId;

            public String getBookPlatformName() {
                return bookPlatformName;
            }

            public void setBookPlatformName(String bookPlatformName) {
                this.bookPlatformName = bookPlatformName;
            }

            public String getBookPlatformPrice() {
                return bookPlatformPrice;
            }

            public void setBookPlatformPrice(String bookPlatformPrice) {
                this.bookPlatformPrice = bookPlatformPrice;
            }

            public int getBookPriceId() {
                return bookPriceId;
            }

            public void setBookPriceId(int bookPriceId) {
                this.bookPriceId = bookPriceId;
            }

            public int getFastBookId() {
                return fastBookId;
            }

            public void setFastBookId(int fastBookId) {
                this.fastBookId = fastBookId;
            }
        }
    }
}
