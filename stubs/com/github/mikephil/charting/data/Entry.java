// Stand-in for MPAndroidChart 2.1.6's Entry: a value at an x index, with optional extra data.
package com.github.mikephil.charting.data;

public class Entry {

    private float mVal;
    private int mXIndex;
    private Object mData;

    public Entry(float val, int xIndex) {
        this.mVal = val;
        this.mXIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.mData = data;
    }

    public float getVal() {
        return mVal;
    }

    public void setVal(float val) {
        this.mVal = val;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int x) {
        this.mXIndex = x;
    }

    public Object getData() {
        return mData;
    }
}
