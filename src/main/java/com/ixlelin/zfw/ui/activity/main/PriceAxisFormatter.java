/*
 * Formats axis values with exactly two decimals and at least one integer digit: 3.1 gives "3.10"
 * and 0.456 gives "0.46". A new DecimalFormat is built on every call.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

class PriceAxisFormatter implements YAxisValueFormatter {
        final LandSpaceDetailActivity activity;

        PriceAxisFormatter(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public String getFormattedValue(float v, YAxis axis) {
            DecimalFormat mFormat = new DecimalFormat("##0.00");
            return mFormat.format(v);
        }
    }
