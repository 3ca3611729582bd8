/*
 * Holds a detail result: message and status strings, a wildcard list, and one OBJECTBean that
 * groups everything else. OBJECTBean ties together a single block of base price figures, a single
 * record of investor and house details, and five lists of rows: num, price, time and type rows;
 * buy and sell price levels; rows of buyAndSell, price, time and a float radio; and history rows
 * with open, highest, lowest and close prices. Every class only stores values: getters return what
 * is stored and setters replace it, so lists are shared with whoever set them. Fields never set
 * stay null, or zero for the primitive ones.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class DetailModel {
    private String MSG;
    private String STATUS;
    /**
     * Null until setOBJECT is called; every nested value in this class is reached through it, so
     * callers must check it before reaching into getOBJECT().
     */
    private OBJECTBean OBJECT;
    /**
     * The wildcard type means entries read back only as Object and nothing but null can be added
     * through the returned list; setLIST accepts a list of any element type.
     */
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

    /**
     * Returns the stored OBJECTBean itself, so changes made through it change this model.
     */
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

    /**
     * Groups one BaseInformationBean and one InvestorsBean with five lists of the row types
     * declared below it. Each of its seven fields starts null and is replaced as a whole by its
     * setter. No member adds to, sorts or checks a list, so row order is whatever order the list
     * had when it was set.
     */
    public static class OBJECTBean {
        private BaseInformationBean baseInformation;
        private List<BuyAndSellerListBean> buyAndSellerList;
        private List<BuyFiverListBean> buyFiverList;
        private InvestorsBean investors;
        private List<MinitePriceListBean> minitePriceList;
        private List<SellFilverListBean> sellFilverList;
        /**
         * The field name starts with an upper-case T and its getter is getTInvestHisList; under
         * JavaBeans decapitalization, a name whose first two letters are upper case stays as it
         * is, so the property is TInvestHisList.
         */
        private List<TInvestHisListBean> TInvestHisList;

        public BaseInformationBean getBaseInformation() {
            return baseInformation;
        }

        /**
         * Replaces the whole block with no merge, so a new object whose prices are null wipes out
         * earlier prices rather than keeping them.
         */
        public void setBaseInformation(BaseInformationBean baseInformation) {
            this.baseInformation = baseInformation;
        }

        public List<BuyAndSellerListBean> getBuyAndSellerList() {
            return buyAndSellerList;
        }

        /**
         * Stores the caller's list itself: rows the caller later adds to that list appear here
         * too, and passing null clears the field.
         */
        public void setBuyAndSellerList(List<BuyAndSellerListBean> buyAndSellerList) {
            this.buyAndSellerList = buyAndSellerList;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        /**
         * Generic lists are invariant, so only a List of this nested BuyFiverListBean subtype is
         * accepted, not a list typed with the FiveModel parent class.
         */
        public void setBuyFiverList(List<BuyFiverListBean> buyFiverList) {
            this.buyFiverList = buyFiverList;
        }

        public InvestorsBean getInvestors() {
            return investors;
        }

        /**
         * OBJECTBean itself does not implement Serializable, so writing it with ObjectOutputStream
         * throws NotSerializableException, while an InvestorsBean taken out of it can be written
         * on its own.
         */
        public void setInvestors(InvestorsBean investors) {
            this.investors = investors;
        }

        public List<MinitePriceListBean> getMinitePriceList() {
            return minitePriceList;
        }

        /**
         * Replaces the list wholesale with no append, so adding rows means building the list
         * outside and setting it again, or changing the list obtained from the getter.
         */
        public void setMinitePriceList(List<MinitePriceListBean> minitePriceList) {
            this.minitePriceList = minitePriceList;
        }

        public List<SellFilverListBean> getSellFilverList() {
            return sellFilverList;
        }

        /**
         * Takes a list of the local SellFilverListBean subtype, so a list declared with
         * FiveModel's SellFiverListBean element type does not compile here, even though the
         * elements share inherited fields.
         */
        public void setSellFilverList(List<SellFilverListBean> sellFilverList) {
            this.sellFilverList = sellFilverList;
        }

        public List<TInvestHisListBean> getTInvestHisList() {
            return TInvestHisList;
        }

        /**
         * Stores the list as given; an empty list and null are both accepted, and nothing here
         * treats them differently.
         */
        public void setTInvestHisList(List<TInvestHisListBean> TInvestHisList) {
            this.TInvestHisList = TInvestHisList;
        }

        /**
         * Holds one set of price figures such as open, close, highest, lowest, average and current
         * price, plus turnover and vote values. All are strings except uplowFlag, so they are kept
         * as text exactly as given, and the class does no arithmetic between them; for example, it
         * never derives a change from open and close.
         */
        public static class BaseInformationBean {
            private String addPrice;
            private String averagePrice;
            private String changeMoney;
            /**
             * changPoint, increasePoint and changeMoney are independent strings, and none is
             * computed from another.
             */
            private String changPoint;
            private String circulatingTime;
            private String closePrice;
            private String higestPrice;
            private String increasePoint;
            private String investorsFixPrice;
            private String investorsPrice;
            private String lowestPrice;
            private String openPrice;
            private String price;
            private String turnoverNum;
            /**
             * The only int field here; it reads 0 when never set, which cannot be told apart from
             * a stored 0.
             */
            private int uplowFlag;
            /**
             * voteDays and votePercent are strings, so a percent value keeps whatever text it was
             * given, with or without a percent sign.
             */
            private String voteDays;
            private String votePercent;

            public String getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(String addPrice) {
                this.addPrice = addPrice;
            }

            public String getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(String averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getChangeMoney() {
                return changeMoney;
            }

            public void setChangeMoney(String changeMoney) {
                this.changeMoney = changeMoney;
            }

            public String getChangPoint() {
                return changPoint;
            }

            public void setChangPoint(String changPoint) {
                this.changPoint = changPoint;
            }

            public String getCirculatingTime() {
                return circulatingTime;
            }

            public void setCirculatingTime(String circulatingTime) {
                this.circulatingTime = circulatingTime;
            }

            public String getClosePrice() {
                return closePrice;
            }

            public void setClosePrice(String closePrice) {
                this.closePrice = closePrice;
            }

            public String getHigestPrice() {
                return higestPrice;
            }

            public void setHigestPrice(String higestPrice) {
                this.higestPrice = higestPrice;
            }

            public String getIncreasePoint() {
                return increasePoint;
            }

            public void setIncreasePoint(String increasePoint) {
                this.increasePoint = increasePoint;
            }

            public String getInvestorsFixPrice() {
                return investorsFixPrice;
            }

            public void setInvestorsFixPrice(String investorsFixPrice) {
                this.investorsFixPrice = investorsFixPrice;
            }

            public String getInvestorsPrice() {
                return investorsPrice;
            }

            public void setInvestorsPrice(String investorsPrice) {
                this.investorsPrice = investorsPrice;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(String lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public void setOpenPrice(String openPrice) {
                this.openPrice = openPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTurnoverNum() {
                return turnoverNum;
            }

            public void setTurnoverNum(String turnoverNum) {
                this.turnoverNum = turnoverNum;
            }

            public int getUplowFlag() {
                return uplowFlag;
            }

            public void setUplowFlag(int uplowFlag) {
                this.uplowFlag = uplowFlag;
            }

            public String getVoteDays() {
                return voteDays;
            }

            public void setVoteDays(String voteDays) {
                this.voteDays = voteDays;
            }

            public String getVotePercent() {
                return votePercent;
            }

            public void setVotePercent(String votePercent) {
                this.votePercent = votePercent;
            }
        }

        /**
         * One row of four strings: num, price, time and type. None is parsed, so a row whose time
         * is empty or whose type holds an unexpected value is held the same as any other.
         */
        public static class BuyAndSellerListBean {
            private String num;
            private String price;
            private String time;
            private String type;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        // One price level (num at price), as in FiveModel.
        public static class BuyFiverListBean extends FiveModel.OBJECTBean.BuyFiverListBean {
        }

        /**
         * Holds one record combining investor details (name, code, description, price, status,
         * publish date and more) with house details (address, floor, year, use, coordinates and
         * others), plus a chat room id, a video URL and a vote flag. It implements Serializable
         * with no explicit serialVersionUID, so the JVM derives one from the class shape. Changing
         * its fields or non-private methods changes that id, and earlier serialized instances then
         * fail to deserialize with InvalidClassException. Every field is a String or a primitive,
         * so default serialization covers all of them.
         */
        public static class InvestorsBean implements java.io.Serializable {
            private String chatRoomId;
            /**
             * Kept as an int rather than a boolean; it reads 0 when never set.
             */
            private int hasElevator;
            private String houseAddress;
            private String houseBuildingType;
            private String houseDecoration;
            private String houseDescription;
            private String houseFloor;
            private String houseGoodness;
            /**
             * houseLat and houseLon are doubles that default to 0.0, so a caller cannot tell an
             * unset position from one at latitude 0, longitude 0.
             */
            private double houseLat;
            private double houseLon;
            private String houseRightType;
            private String houseUse;
            private String houseVector;
            private String houseYear;
            private String investorsBirthday;
            private String investorsCode;
            private String investorsDescription;
            private String investorsEthnicity;
            private String investorsMainAchievements;
            private String investorsName;
            private String investorsNationality;
            private String investorsPcImg;
            private String investorsPrice;
            /**
             * Dates here are kept as strings with no fixed format, unlike preSellTime, which is a
             * long.
             */
            private String investorsPublishDate;
            private String investorsReleaseNum;
            private String investorsSchool;
            private String investorsStatus;
            private String investorsTimeScope;
            private String investorsTop3;
            private String investorsWork;
            /**
             * A long that defaults to 0 when never set; the class attaches no unit to it, so
             * whatever scale is stored comes back unchanged.
             */
            private long preSellTime;
            private String pricePerMeter;
            /**
             * Stored as a plain string; nothing here checks that it is a well-formed URL or
             * non-empty.
             */
            private String videoUrl;
            /**
             * A String, not a boolean: any text is accepted, and comparing it to a flag value is
             * left to the caller.
             */
            private String voteFlag;

            public String getChatRoomId() {
                return chatRoomId;
            }

            public void setChatRoomId(String chatRoomId) {
                this.chatRoomId = chatRoomId;
            }

            public int getHasElevator() {
                return hasElevator;
            }

            /**
             * Accepts any int; nothing restricts it to 0 and 1.
             */
            public void setHasElevator(int hasElevator) {
                this.hasElevator = hasElevator;
            }

            public String getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(String houseAddress) {
                this.houseAddress = houseAddress;
            }

            public String getHouseBuildingType() {
                return houseBuildingType;
            }

            public void setHouseBuildingType(String houseBuildingType) {
                this.houseBuildingType = houseBuildingType;
            }

            public String getHouseDecoration() {
                return houseDecoration;
            }

            public void setHouseDecoration(String houseDecoration) {
                this.houseDecoration = houseDecoration;
            }

            public String getHouseDescription() {
                return houseDescription;
            }

            public void setHouseDescription(String houseDescription) {
                this.houseDescription = houseDescription;
            }

            public String getHouseFloor() {
                return houseFloor;
            }

            public void setHouseFloor(String houseFloor) {
                this.houseFloor = houseFloor;
            }

            public String getHouseGoodness() {
                return houseGoodness;
            }

            public void setHouseGoodness(String houseGoodness) {
                this.houseGoodness = houseGoodness;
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

            public String getHouseRightType() {
                return houseRightType;
            }

            public void setHouseRightType(String houseRightType) {
                this.houseRightType = houseRightType;
            }

            public String getHouseUse() {
                return houseUse;
            }

            public void setHouseUse(String houseUse) {
                this.houseUse = houseUse;
            }

            public String getHouseVector() {
                return houseVector;
            }

            public void setHouseVector(String houseVector) {
                this.houseVector = houseVector;
            }

            public String getHouseYear() {
                return houseYear;
            }

            public void setHouseYear(String houseYear) {
                this.houseYear = houseYear;
            }

            public String getInvestorsBirthday() {
                return investorsBirthday;
            }

            public void setInvestorsBirthday(String investorsBirthday) {
                this.investorsBirthday = investorsBirthday;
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

            public String getInvestorsPrice() {
                return investorsPrice;
            }

            public void setInvestorsPrice(String investorsPrice) {
                this.investorsPrice = investorsPrice;
            }

            public String getInvestorsPublishDate() {
                return investorsPublishDate;
            }

            public void setInvestorsPublishDate(String investorsPublishDate) {
                this.investorsPublishDate = investorsPublishDate;
            }

            public String getInvestorsReleaseNum() {
                return investorsReleaseNum;
            }

            public void setInvestorsReleaseNum(String investorsReleaseNum) {
                this.investorsReleaseNum = investorsReleaseNum;
            }

            public String getInvestorsSchool() {
                return investorsSchool;
            }

            public void setInvestorsSchool(String investorsSchool) {
                this.investorsSchool = investorsSchool;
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

            public String getInvestorsTop3() {
                return investorsTop3;
            }

            public void setInvestorsTop3(String investorsTop3) {
                this.investorsTop3 = investorsTop3;
            }

            public String getInvestorsWork() {
                return investorsWork;
            }

            public void setInvestorsWork(String investorsWork) {
                this.investorsWork = investorsWork;
            }

            public long getPreSellTime() {
                return preSellTime;
            }

            /**
             * Accepts any long, including negatives; nothing here compares it with the current
             * time.
             */
            public void setPreSellTime(long preSellTime) {
                this.preSellTime = preSellTime;
            }

            public String getPricePerMeter() {
                return pricePerMeter;
            }

            public void setPricePerMeter(String pricePerMeter) {
                this.pricePerMeter = pricePerMeter;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVoteFlag() {
                return voteFlag;
            }

            public void setVoteFlag(String voteFlag) {
                this.voteFlag = voteFlag;
            }
        }

        /**
         * Holds the buyAndSell, price and time values as text, so ordering rows by time relies on
         * the order of the list set into minitePriceList rather than on any sorting here.
         */
        public static class MinitePriceListBean {
            private String buyAndSell;
            private String price;
            private String time;
            /**
             * The only non-String field in this row; it defaults to 0.0f and, as a float, keeps
             * about seven significant decimal digits, so 0.123456789 comes back as 0.12345679.
             */
            private float radio;

            public String getBuyAndSell() {
                return buyAndSell;
            }

            public void setBuyAndSell(String buyAndSell) {
                this.buyAndSell = buyAndSell;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public float getRadio() {
                return radio;
            }

            /**
             * Accepts any float, including negative values, NaN and infinity; nothing limits the
             * range.
             */
            public void setRadio(float radio) {
                this.radio = radio;
            }
        }

        // One price level (num at price), as in FiveModel.
        public static class SellFilverListBean extends FiveModel.OBJECTBean.SellFiverListBean {
        }

        /**
         * One history row of ten strings: total money and total number; open, highest, lowest,
         * close and today-close prices; a date; and the uplow pair. Keeping them as text lets the
         * row hold any format sent to it, but nothing checks that highest is at least lowest or
         * that uplowPrice matches the difference of two prices.
         */
        public static class TInvestHisListBean {
            private String investorsAllMoney;
            private String investorsAllNum;
            private String investorsClosePrice;
            private String investorsDate;
            private String investorsHighestPrice;
            private String investorsLowestPrice;
            private String investorsOpenPrice;
            private String investorsTodayClosePrice;
            /**
             * uplow and uplowPrice are separate strings set independently; neither setter updates
             * the other, so keeping them consistent is up to whoever fills the row.
             */
            private String uplow;
            private String uplowPrice;

            public String getInvestorsAllMoney() {
                return investorsAllMoney;
            }

            public void setInvestorsAllMoney(String investorsAllMoney) {
                this.investorsAllMoney = investorsAllMoney;
            }

            public String getInvestorsAllNum() {
                return investorsAllNum;
            }

            public void setInvestorsAllNum(String investorsAllNum) {
                this.investorsAllNum = investorsAllNum;
            }

            public String getInvestorsClosePrice() {
                return investorsClosePrice;
            }

            public void setInvestorsClosePrice(String investorsClosePrice) {
                this.investorsClosePrice = investorsClosePrice;
            }

            public String getInvestorsDate() {
                return investorsDate;
            }

            public void setInvestorsDate(String investorsDate) {
                this.investorsDate = investorsDate;
            }

            public String getInvestorsHighestPrice() {
                return investorsHighestPrice;
            }

            public void setInvestorsHighestPrice(String investorsHighestPrice) {
                this.investorsHighestPrice = investorsHighestPrice;
            }

            public String getInvestorsLowestPrice() {
                return investorsLowestPrice;
            }

            public void setInvestorsLowestPrice(String investorsLowestPrice) {
                this.investorsLowestPrice = investorsLowestPrice;
            }

            public String getInvestorsOpenPrice() {
                return investorsOpenPrice;
            }

            public void setInvestorsOpenPrice(String investorsOpenPrice) {
                this.investorsOpenPrice = investorsOpenPrice;
            }

            public String getInvestorsTodayClosePrice() {
                return investorsTodayClosePrice;
            }

            public void setInvestorsTodayClosePrice(String investorsTodayClosePrice) {
                this.investorsTodayClosePrice = investorsTodayClosePrice;
            }

            public String getUplow() {
                return uplow;
            }

            public void setUplow(String uplow) {
                this.uplow = uplow;
            }

            public String getUplowPrice() {
                return uplowPrice;
            }

            public void setUplowPrice(String uplowPrice) {
                this.uplowPrice = uplowPrice;
            }
        }
    }
}
