/*
 * Holds four values whose OBJECT is a Product of price fields and two price-level lists, beside
 * two strings and an untyped LIST. Every price is kept as a string, so this class does no
 * arithmetic and keeps any text it is given; callers must parse before comparing. The two nested
 * list types only subclass FiveModel beans and add no members, so their entries carry exactly what
 * those parent classes define.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class RefreshPriceModel {
    private String MSG;
    private String STATUS;
    private Product OBJECT;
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

    public Product getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(Product OBJECT) {
        this.OBJECT = OBJECT;
    }

    public List<?> getLIST() {
        return LIST;
    }

    public void setLIST(List<?> LIST) {
        this.LIST = LIST;
    }

    /**
     * Product is a static nested class, so it needs no outer RefreshPriceModel instance and can be
     * built on its own.
     */
    public static class Product {
        private String addPrice;
        /**
         * The buy and sell lists are separate references; nothing here checks their sizes, their
         * order, or that either one is non-null.
         */
        private List<BuyFiverListBean> buyFiverList;
        private String investorsClosePrice;
        private String investorsFixPrice;
        /**
         * isPresell is a string rather than a boolean, so callers compare it against text, and it
         * is null when never set.
         */
        private String isPresell;
        /**
         * limitDownPrice and limitUpPrice are independent strings; this class does not check that
         * the lower limit is below the upper one or that newOrderPrice lies between them.
         */
        private String limitDownPrice;
        private String limitUpPrice;
        private String newOrderPrice;
        private List<SellFiverListBean> sellFiverList;
        /**
         * uplowPrice and uplowStatus are stored separately, and nothing ties the status to the
         * sign of the price.
         */
        private String uplowPrice;
        private String uplowStatus;

        public String getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        public void setBuyFiverList(List<BuyFiverListBean> buyFiverList) {
            this.buyFiverList = buyFiverList;
        }

        public String getInvestorsClosePrice() {
            return investorsClosePrice;
        }

        public void setInvestorsClosePrice(String investorsClosePrice) {
            this.investorsClosePrice = investorsClosePrice;
        }

        public String getInvestorsFixPrice() {
            return investorsFixPrice;
        }

        public void setInvestorsFixPrice(String investorsFixPrice) {
            this.investorsFixPrice = investorsFixPrice;
        }

        public String getIsPresell() {
            return isPresell;
        }

        public void setIsPresell(String isPresell) {
            this.isPresell = isPresell;
        }

        public String getLimitDownPrice() {
            return limitDownPrice;
        }

        public void setLimitDownPrice(String limitDownPrice) {
            this.limitDownPrice = limitDownPrice;
        }

        public String getLimitUpPrice() {
            return limitUpPrice;
        }

        public void setLimitUpPrice(String limitUpPrice) {
            this.limitUpPrice = limitUpPrice;
        }

        public String getNewOrderPrice() {
            return newOrderPrice;
        }

        public void setNewOrderPrice(String newOrderPrice) {
            this.newOrderPrice = newOrderPrice;
        }

        public List<SellFiverListBean> getSellFiverList() {
            return sellFiverList;
        }

        public void setSellFiverList(List<SellFiverListBean> sellFiverList) {
            this.sellFiverList = sellFiverList;
        }

        public String getUplowPrice() {
            return uplowPrice;
        }

        public void setUplowPrice(String uplowPrice) {
            this.uplowPrice = uplowPrice;
        }

        public String getUplowStatus() {
            return uplowStatus;
        }

        public void setUplowStatus(String uplowStatus) {
            this.uplowStatus = uplowStatus;
        }

        // One price level (num at price), as in FiveModel.
        public static class BuyFiverListBean extends FiveModel.OBJECTBean.BuyFiverListBean {
        }

        // One price level (num at price), as in FiveModel.
        public static class SellFiverListBean extends FiveModel.OBJECTBean.SellFiverListBean {
        }
    }
}
