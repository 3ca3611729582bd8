package com.ixlelin.zfw.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animations a Banner can be given by class.
 */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    /** Pages fold in and out from their edges like an accordion. */
    public static class AccordionTransformer implements ViewPager.PageTransformer {
        /**
         * position runs from -1 to 1 across the screen. A page leaving to the left shrinks toward
         * its left edge, and one coming from the right shrinks toward its right edge. For example,
         * -0.25 gives scale 0.75.
         */
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }
}
