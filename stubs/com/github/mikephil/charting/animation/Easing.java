// Stand-in for MPAndroidChart 2.1.6's Easing: the easing options a chart animation may name.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad
    }
}
