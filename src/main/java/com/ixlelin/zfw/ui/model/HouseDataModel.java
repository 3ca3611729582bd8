/*
 * Models a response envelope: HouseDataModel carries a MSG and a STATUS string, an OBJECT of type
 * OBJECTBean and an untyped LIST. OBJECTBean groups one TodayDealBean, one PriceTrendsBean and
 * three lists of FastBookInvestorsBean, InfomationImageBean and PreOrderIssuerBean records, all
 * plain holders read and written through getter and setter pairs. AllHouseType takes the field
 * names of all five nested beans plus an int type, so a single instance can carry the values of
 * any one of them. No method here validates, converts or copies data; every field starts null or 0
 * and keeps what its setter last stored, and moving values from a bean into AllHouseType takes one
 * setter call per field.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

/**
 * Top-level holder with four independent properties; nothing requires them to be set in any order,
 * and any of them may stay null.
 */
public class HouseDataModel {



    /**
     * Under java.beans naming, getMSG and setMSG describe a property named "MSG", not "mSG",
     * because a name whose first two letters are upper case keeps its case; getSTATUS and
     * getOBJECT work the same way.
     */
    private String MSG;

    /**
     * Null until setOBJECT is called, so a chained read such as getOBJECT().getTodayDeal() throws
     * NullPointerException on an envelope whose OBJECT was never set.
     */
    private OBJECTBean OBJECT;
    /**
     * Stored as a String with no check, so comparing statuses is plain string comparison against
     * whatever text was stored.
     */
    private String STATUS;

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

    /**
     * The wildcard type lets setLIST accept a list of any element type, but elements read back
     * come out only as Object and must be cast by the caller, where a wrong cast fails at run time
     * rather than at compile time.
     */
    private List<?> LIST;

    /**
     * Returns the stored list itself, not a copy, so removing or clearing through the returned
     * reference changes this model; through the wildcard type nothing but null can be added.
     */
    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }


    /**
     * Static nested holder, so it is created without a HouseDataModel instance. Its five fields
     * start null; a null list and an empty list are different states, and callers that iterate
     * must check for null first.
     */
    public static class OBJECTBean {

        private TodayDealBean todayDeal;

        private PriceTrendsBean priceTrends;

        /**
         * The typed lists returned by the getters below are the stored lists themselves, so adding
         * or removing through a getter result changes this bean directly.
         */
        private List<FastBookInvestorsBean> fastBookInvestors;

        private List<InfomationImageBean> infomationImage;

        private List<PreOrderIssuerBean> preOrderIssuer;

        public TodayDealBean getTodayDeal() {
            return todayDeal;
        }

        public void setTodayDeal(TodayDealBean todayDeal) {
            this.todayDeal = todayDeal;
        }

        public PriceTrendsBean getPriceTrends() {
            return priceTrends;
        }

        public void setPriceTrends(PriceTrendsBean priceTrends) {
            this.priceTrends = priceTrends;
        }

        public List<FastBookInvestorsBean> getFastBookInvestors() {
            return fastBookInvestors;
        }

        public void setFastBookInvestors(List<FastBookInvestorsBean> fastBookInvestors) {
            this.fastBookInvestors = fastBookInvestors;
        }

        public List<InfomationImageBean> getInfomationImage() {
            return infomationImage;
        }

        public void setInfomationImage(List<InfomationImageBean> infomationImage) {
            this.infomationImage = infomationImage;
        }

        public List<PreOrderIssuerBean> getPreOrderIssuer() {
            return preOrderIssuer;
        }

        public void setPreOrderIssuer(List<PreOrderIssuerBean> preOrderIssuer) {
            this.preOrderIssuer = preOrderIssuer;
        }

        /**
         * Nine String fields, stored as given; values such as priceValue or priceLinkValue are not
         * parsed, so a caller doing arithmetic must convert them and handle a failed parse. The
         * getter order differs from the field order but each pair touches only its own field.
         */
        public static class TodayDealBean {
            private String priceTitle;
            private String titleNum;
            private String priceValue;
            private String priceLinkTitle;
            private String priceYearValue;
            private String priceYearTitle;
            private String dealImg;
            private String priceLinkValue;
            /**
             * Its name matches a field in HouseDataModel's AllHouseType, so its value can be
             * carried over there through setTodealTrendImg.
             */
            private String todealTrendImg;

            /**
             * Returns the stored String as is; null if never set.
             */
            public String getTodealTrendImg() {
                return todealTrendImg;
            }

            public void setTodealTrendImg(String todealTrendImg) {
                this.todealTrendImg = todealTrendImg;
            }

            public String getTitleNum() {
                return titleNum;
            }

            public void setTitleNum(String titleNum) {
                this.titleNum = titleNum;
            }

            public String getPriceTitle() {
                return priceTitle;
            }

            public void setPriceTitle(String priceTitle) {
                this.priceTitle = priceTitle;
            }

            public String getPriceValue() {
                return priceValue;
            }

            public void setPriceValue(String priceValue) {
                this.priceValue = priceValue;
            }

            public String getPriceLinkTitle() {
                return priceLinkTitle;
            }

            public void setPriceLinkTitle(String priceLinkTitle) {
                this.priceLinkTitle = priceLinkTitle;
            }

            public String getPriceYearValue() {
                return priceYearValue;
            }

            public void setPriceYearValue(String priceYearValue) {
                this.priceYearValue = priceYearValue;
            }

            public String getPriceYearTitle() {
                return priceYearTitle;
            }

            public void setPriceYearTitle(String priceYearTitle) {
                this.priceYearTitle = priceYearTitle;
            }

            public String getDealImg() {
                return dealImg;
            }

            public void setDealImg(String dealImg) {
                this.dealImg = dealImg;
            }

            public String getPriceLinkValue() {
                return priceLinkValue;
            }

            public void setPriceLinkValue(String priceLinkValue) {
                this.priceLinkValue = priceLinkValue;
            }
        }

        /**
         * Carries the same houseArea, housePrice, houseYear and title fields as both AllHouseType
         * classes, plus infoImg; every field is a String and each is set on its own, so any may be
         * null while others are filled.
         */
        public static class PriceTrendsBean {
            private String houseYear3;
            private String housePrice3;
            private String houseArea;
            private String housePrice;
            private String houseYear2;
            private String title;
            /**
             * Appears in no other nested bean; HouseDataModel's AllHouseType has a field of the
             * same name to receive it.
             */
            private String infoImg;
            private String housePrice2;
            private String houseYear;

            /**
             * Plain accessor; returns null until setHouseYear3 stores a value.
             */
            public String getHouseYear3() {
                return houseYear3;
            }

            public void setHouseYear3(String houseYear3) {
                this.houseYear3 = houseYear3;
            }

            public String getHousePrice3() {
                return housePrice3;
            }

            public void setHousePrice3(String housePrice3) {
                this.housePrice3 = housePrice3;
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

            public String getHouseYear2() {
                return houseYear2;
            }

            public void setHouseYear2(String houseYear2) {
                this.houseYear2 = houseYear2;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public void setInfoImg(String infoImg) {
                this.infoImg = infoImg;
            }

            public String getHousePrice2() {
                return housePrice2;
            }

            public void setHousePrice2(String housePrice2) {
                this.housePrice2 = housePrice2;
            }

            public String getHouseYear() {
                return houseYear;
            }

            public void setHouseYear(String houseYear) {
                this.houseYear = houseYear;
            }
        }

        /**
         * investorsCode is a String here, matching PreOrderIssuerBean and HouseDataModel's
         * AllHouseType but not the int field of the same name in HouseAllTypeModel's AllHouseType.
         */
        public static class FastBookInvestorsBean {
            private String investorsName;
            private String investorsAvatar;
            private String investorsCode;
            /**
             * bookPrice, fastBookId and houseDevice appear in no other nested bean;
             * HouseDataModel's AllHouseType has fields of the same names for them.
             */
            private String bookPrice;
            private String fastBookId;
            private String houseDevice;
            private String investorsDescription;

            /**
             * Plain accessor; returns the id exactly as stored, null if never set.
             */
            public String getFastBookId() {
                return fastBookId;
            }

            public void setFastBookId(String fastBookId) {
                this.fastBookId = fastBookId;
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

            public String getBookPrice() {
                return bookPrice;
            }

            public void setBookPrice(String bookPrice) {
                this.bookPrice = bookPrice;
            }

            public String getHouseDevice() {
                return houseDevice;
            }

            public void setHouseDevice(String houseDevice) {
                this.houseDevice = houseDevice;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public void setInvestorsName(String investorsName) {
                this.investorsName = investorsName;
            }

            public String getInvestorsDescription() {
                return investorsDescription;
            }

            public void setInvestorsDescription(String investorsDescription) {
                this.investorsDescription = investorsDescription;
            }
        }

        /**
         * Every field is a String, serverId included, whereas HouseAllTypeModel's AllHouseType
         * stores serverId as an int; copying between the two needs Integer.parseInt, which throws
         * NumberFormatException on non-numeric text or null.
         */
        public static class InfomationImageBean {

            private String imageurl;
            /**
             * content appears in no other nested bean; HouseDataModel's AllHouseType has a field
             * of the same name for it.
             */
            private String content;
            private String crdate;
            private String ftpUrl;
            private String title;
            private String serverId;
            private String code;
            private String name;
            private String status;
            private String infoId;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the id as the String it was stored as; no numeric form is kept.
             */
            public String getServerId() {
                return serverId;
            }

            public void setServerId(String serverId) {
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * investorsStatus is the only int field across the five nested beans; it defaults to 0
         * when never set.
         */
        public static class PreOrderIssuerBean {
            private String investorsName;
            private String investorsAvatar;
            private String investorsCode;
            private String investorsPresellDate;
            private String investorsDescription;
            private String investorsFixPrice;
            private int investorsStatus;
            /**
             * Three separate date Strings, investorsPresellDate, investorsPublishDate and
             * presellDate, are held side by side with no format check and nothing linking their
             * values.
             */
            private String investorsPublishDate;
            private String presellDate;

            /**
             * Plain accessor; null until setInvestorsPublishDate is called.
             */
            public String getInvestorsPublishDate() {
                return investorsPublishDate;
            }

            public void setInvestorsPublishDate(String investorsPublishDate) {
                this.investorsPublishDate = investorsPublishDate;
            }

            public String getPresellDate() {
                return presellDate;
            }

            public void setPresellDate(String presellDate) {
                this.presellDate = presellDate;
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

            public String getInvestorsPresellDate() {
                return investorsPresellDate;
            }

            public void setInvestorsPresellDate(String investorsPresellDate) {
                this.investorsPresellDate = investorsPresellDate;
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

            /**
             * Returns the int as stored; 0 both when set to 0 and when never set.
             */
            public int getInvestorsStatus() {
                return investorsStatus;
            }

            public void setInvestorsStatus(int investorsStatus) {
                this.investorsStatus = investorsStatus;
            }

            public String getInvestorsName() {
                return investorsName;
            }

            public void setInvestorsName(String investorsName) {
                this.investorsName = investorsName;
            }
        }
    }


    /**
     * Shares its simple name with HouseAllTypeModel.AllHouseType, so a class that single-type
     * imports both will not compile and must refer to one of them by its qualified name. Its
     * fields cover the names used by the five nested beans plus type, and it has only the implicit
     * no-argument constructor.
     */
    public static class  AllHouseType {
        private String investorsAvatar;
        /**
         * A String here, matching FastBookInvestorsBean and PreOrderIssuerBean, so values copy
         * across from those beans with no conversion.
         */
        private String investorsCode;
        private String investorsDescription;
        private String investorsFixPrice;
        private String investorsName;
        private String investorsPresellDate;
        /**
         * investorsPublishDate and presellDate match PreOrderIssuerBean; in HouseAllTypeModel's
         * AllHouseType neither exists.
         */
        private String investorsPublishDate;
        private String presellDate;
        /**
         * An int, matching PreOrderIssuerBean, so setInvestorsStatus(bean.getInvestorsStatus())
         * needs no conversion.
         */
        private int investorsStatus;
        /**
         * These price, image and titleNum fields mirror TodayDealBean, apart from infoImg, which
         * mirrors PriceTrendsBean.
         */
        private String priceTitle;
        private String priceValue;
        private String priceLinkTitle;
        private String priceLinkValue;
        private String priceYearTitle;
        private String priceYearValue;
        private String dealImg;
        private String infoImg;
        private String titleNum;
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
         * A String, matching InfomationImageBean, unlike the int serverId in HouseAllTypeModel's
         * AllHouseType.
         */
        private String serverId;
        private String code;
        private String name;
        private String status;
        /**
         * todealTrendImg mirrors TodayDealBean, content mirrors InfomationImageBean, and
         * fastBookId, bookPrice and houseDevice mirror FastBookInvestorsBean.
         */
        private String todealTrendImg;
        private String content;
        private String fastBookId;
        private String bookPrice;
        private String houseDevice;
        /**
         * Package-private like its counterpart in HouseAllTypeModel, so code in this package can
         * assign it directly; no value is enforced and it starts at 0.
         */
        int type;




        /**
         * Getters and setters here store and return values unchanged with no copying or
         * conversion; fields never set read back as null, or 0 for the ints.
         */
        public String getInvestorsPublishDate() {
            return investorsPublishDate;
        }

        public void setInvestorsPublishDate(String investorsPublishDate) {
            this.investorsPublishDate = investorsPublishDate;
        }

        public String getPresellDate() {
            return presellDate;
        }

        public void setPresellDate(String presellDate) {
            this.presellDate = presellDate;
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
        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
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
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the String set by setFastBookId, or null for an instance filled from another
         * bean type.
         */
        public String getFastBookId() {
            return fastBookId;
        }

        public void setFastBookId(String fastBookId) {
            this.fastBookId = fastBookId;
        }

        public String getBookPrice() {
            return bookPrice;
        }

        public void setBookPrice(String bookPrice) {
            this.bookPrice = bookPrice;
        }

        public String getHouseDevice() {
            return houseDevice;
        }

        public void setHouseDevice(String houseDevice) {
            this.houseDevice = houseDevice;
        }

        /**
         * Returns the last stored int, set either through setType or by direct package access; any
         * int is accepted, negatives included.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * The getters from here on mirror TodayDealBean and PriceTrendsBean accessors by name, so
         * a bean's value moves over with a matching get and set call.
         */
        public String getPriceTitle() {
            return priceTitle;
        }

        public void setPriceTitle(String priceTitle) {
            this.priceTitle = priceTitle;
        }

        public String getPriceValue() {
            return priceValue;
        }

        public void setPriceValue(String priceValue) {
            this.priceValue = priceValue;
        }

        public String getPriceLinkTitle() {
            return priceLinkTitle;
        }

        public void setPriceLinkTitle(String priceLinkTitle) {
            this.priceLinkTitle = priceLinkTitle;
        }

        public String getPriceLinkValue() {
            return priceLinkValue;
        }

        public void setPriceLinkValue(String priceLinkValue) {
            this.priceLinkValue = priceLinkValue;
        }

        public String getPriceYearTitle() {
            return priceYearTitle;
        }

        public void setPriceYearTitle(String priceYearTitle) {
            this.priceYearTitle = priceYearTitle;
        }

        public String getPriceYearValue() {
            return priceYearValue;
        }

        public void setPriceYearValue(String priceYearValue) {
            this.priceYearValue = priceYearValue;
        }

        public String getDealImg() {
            return dealImg;
        }

        public void setDealImg(String dealImg) {
            this.dealImg = dealImg;
        }

        /**
         * Returns infoImg as stored; the only field here taken from PriceTrendsBean that no other
         * nested bean also declares.
         */
        public String getInfoImg() {
            return infoImg;
        }

        public void setInfoImg(String infoImg) {
            this.infoImg = infoImg;
        }

        public String getTitleNum() {
            return titleNum;
        }

        public void setTitleNum(String titleNum) {
            this.titleNum = titleNum;
        }

        /**
         * Plain accessor for the value mirrored from TodayDealBean; null until setTodealTrendImg
         * is called.
         */
        public String getTodealTrendImg() {
            return todealTrendImg;
        }

        public void setTodealTrendImg(String todealTrendImg) {
            this.todealTrendImg = todealTrendImg;
        }
    }
}
