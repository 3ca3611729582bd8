/*
 * Holds a price snapshot inside the usual MSG/STATUS/OBJECT/LIST wrapper. The payload carries one
 * price string plus two lists of num/price pairs, one for the buy side and one for the sell side.
 * Accessors store and return values unchanged; the one mismatched pair exposes the openPrice field
 * under the buyerOrderPrice name.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class FiveModel {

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
         * No accessor uses the openPrice name, so code that goes by bean property names sees
         * buyerOrderPrice, while code that reads fields directly sees openPrice.
         */
        private String openPrice;

        private List<BuyFiverListBean> buyFiverList;

        private List<SellFiverListBean> sellFiverList;

        // Exposed as the buyer order price, backed by the openPrice field
        public String getBuyerOrderPrice() {
            return openPrice;
        }

        /**
         * Writes openPrice; after setBuyerOrderPrice("10"), getBuyerOrderPrice() returns "10".
         */
        public void setBuyerOrderPrice(String buyerOrderPrice) {
            this.openPrice = buyerOrderPrice;
        }

        public List<BuyFiverListBean> getBuyFiverList() {
            return buyFiverList;
        }

        public void setBuyFiverList(List<BuyFiverListBean> buyFiverList) {
            this.buyFiverList = buyFiverList;
        }

        public List<SellFiverListBean> getSellFiverList() {
            return sellFiverList;
        }

        public void setSellFiverList(List<SellFiverListBean> sellFiverList) {
            this.sellFiverList = sellFiverList;
        }

        /**
         * Same shape as SellFiverListBean but a separate type, so a buy list cannot be passed
         * where a sell list is expected. Both num and price stay as text.
         */
        public static class BuyFiverListBean {
            private String num;
            private String price;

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
        }

        public static class SellFiverListBean {
            private String num;
            private String price;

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
        }
    }
}
