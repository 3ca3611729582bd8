/*
 * Holds four values whose OBJECT is a read-only OBJECTBean of house facts, beside two strings and
 * an untyped list. The outer class has a getter and setter for each field, but the nested bean
 * exposes getters only, so code outside it cannot change those facts through its API.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class HouseInformationModel {
    private String MSG;
    private OBJECTBean OBJECT;
    private String STATUS;
    /**
     * The wildcard type means elements read back are plain Object values, and only null can be
     * added to the returned list.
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
     * The house's property and neighbourhood facts.
     */
    public static class OBJECTBean {
        /**
         * Every fact except the lift flag is a string, returned exactly as stored with no parsing
         * or trimming.
         */
        private String houseRightType;
        private String houseUse;
        private String houseYear;
        private String houseBuildingType;
        private String houseDecoration;
        private String houseFloor;
        private String houseVector;
        private String houseVillage;
        private String houseAddress;
        private String houseFacilities;
        /**
         * A primitive int, so it reads as 0 when no value was ever assigned and can never be null,
         * unlike the string fields above.
         */
        private int hasElevator;

        public String getHouseRightType() {
            return houseRightType;
        }

        public String getHouseUse() {
            return houseUse;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public String getHouseBuildingType() {
            return houseBuildingType;
        }

        public String getHouseDecoration() {
            return houseDecoration;
        }

        public String getHouseFloor() {
            return houseFloor;
        }

        public String getHouseVector() {
            return houseVector;
        }

        public String getHouseVillage() {
            return houseVillage;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getHouseFacilities() {
            return houseFacilities;
        }

        /** 1 when the building has a lift. */
        public int getHasElevator() {
            return hasElevator;
        }
    }
}
