/*
 * Pairs STATUS and MSG text and an untyped LIST with one OBJECTBean. The bean carries the
 * investor's name, description and picture, a regular and a fast-book price, two extra-change
 * amounts and a people limit. Accessors store and return values as given, with no checks.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

/**
 * 入住登记信息
 */
public class ChechInHouseModel {

    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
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

        /**
         * Prices and extra-change amounts are strings, so any total needs parsing first. new
         * BigDecimal and Double.parseDouble both throw NullPointerException on null, and only a
         * decimal type keeps cents exact.
         */
        private String extraChange;
        private String fastExtraChange;
        private String investorsPcImg;
        private String investorsName;
        private String fastBookPrice;
        /**
         * The only int field, so an unset limit reads 0 rather than null, and a caller cannot tell
         * a missing limit from a limit of zero.
         */
        private int peopleLimit;
        private String investorsDescription;
        private String price;

        /**
         * fastExtraChange and fastBookPrice sit alongside extraChange and price. Nothing here ties
         * either pair to the other or checks that both members of a pair are set.
         */
        public String getFastExtraChange() {
            return fastExtraChange;
        }

        public void setFastExtraChange(String fastExtraChange) {
            this.fastExtraChange = fastExtraChange;
        }

        public String getExtraChange() {
            return extraChange;
        }

        public void setExtraChange(String extraChange) {
            this.extraChange = extraChange;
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

        public String getInvestorsPcImg() {
            return investorsPcImg;
        }

        public void setInvestorsPcImg(String investorsPcImg) {
            this.investorsPcImg = investorsPcImg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFastBookPrice() {
            return fastBookPrice;
        }

        public void setFastBookPrice(String fastBookPrice) {
            this.fastBookPrice = fastBookPrice;
        }

        public int getPeopleLimit() {
            return peopleLimit;
        }

        public void setPeopleLimit(int peopleLimit) {
            this.peopleLimit = peopleLimit;
        }
    }
}
