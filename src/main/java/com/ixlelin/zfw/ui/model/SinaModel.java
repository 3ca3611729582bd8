/*
 * Holds a STATUS and MSG pair and an OBJECT with evaId, image, result and title strings, beside a
 * LIST typed List<?>. OBJECT is null until set, so its four values are read only after a null
 * check on getOBJECT().
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class SinaModel {
    private String MSG;
    private String STATUS;
    private OBJECTBean OBJECT;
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
     * All four values stay text as set; result is a String, not a boolean, so callers compare its
     * text, and image is one string rather than a list.
     */
    public static class OBJECTBean {
        private String evaId;
        private String image;
        private String result;
        private String title;

        public String getEvaId() {
            return evaId;
        }

        public void setEvaId(String evaId) {
            this.evaId = evaId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
