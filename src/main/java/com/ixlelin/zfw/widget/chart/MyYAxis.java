/*
 * Y axis that carries extra values for its renderer to draw in place of the computed ticks: a base
 * value, several price values and a unit string. Callers set these plain fields before rendering,
 * and MyYAxisRenderer reads them when it draws labels. setShowMaxAndUnit also switches the axis to
 * showing only its min and max.
 */
package com.ixlelin.zfw.widget.chart;

import com.github.mikephil.charting.components.YAxis;

public class MyYAxis extends YAxis {
    /**
     * Starts as NaN, so until setBaseValue is called the renderer formats NaN for the grey third
     * label.
     */
    private float baseValue = Float.NaN;
    private float mMiddlePrice,mMiddlePrice1;
    private float mLowprice,mLowprice1;
    private float mTenPrice,mTenPrice1;
    private String minValue;

    public float getMiddlePrice() {
        return mMiddlePrice;
    }

    public void setMiddlePrice(float MiddlePrice) {
        mMiddlePrice = MiddlePrice;
    }

    public float getMiddlePrice1() {
        return mMiddlePrice1;
    }

    public void setMiddlePrice1(float MiddlePrice1) {
        mMiddlePrice1 = MiddlePrice1;
    }


    public float getLowprice1() {
        return mLowprice1;
    }

    public void setLowprice1(float Lowprice1) {
        mLowprice1 = Lowprice1;
    }

    public float getTenPrice() {
        return mTenPrice;
    }

    public void setTenPrice(float TenPrice) {
        mTenPrice = TenPrice;
    }

    public float getTenPrice1() {
        return mTenPrice1;
    }

    public void setTenPrice1(float TenPrice1) {
        mTenPrice1 = TenPrice1;
    }

    public MyYAxis() {
        super();
    }

    public MyYAxis(AxisDependency position) {
        super(position);
    }

    /**
     * Turns on min/max-only mode and stores the text; MyYAxisRenderer takes its two-label unit
     * branch only when the mode is on and this text is non-empty.
     */
    public void setShowMaxAndUnit(String minValue) {
        setShowOnlyMinMax(true);
        this.minValue = minValue;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public String getMinValue() {
        return minValue;
    }


    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }

    public float getLowprice() {
        return mLowprice;
    }

    public void setLowprice(float lowprice) {
        mLowprice = lowprice;
    }

}
