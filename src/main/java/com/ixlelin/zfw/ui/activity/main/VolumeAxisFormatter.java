/*
 * Formats axis values as plain numbers with two decimals and at least one integer digit: 1200
 * gives "1200.00" and 0.5 gives "0.50". There are no grouping separators or unit scaling, and a
 * new DecimalFormat is built on every call.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

class VolumeAxisFormatter implements YAxisValueFormatter {
        final LandSpaceDetailActivity activity;

        VolumeAxisFormatter(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public String getFormattedValue(float v, YAxis axis) {
            DecimalFormat mFormat = new DecimalFormat("##0.00");
            return mFormat.format(v);
        }
    }
