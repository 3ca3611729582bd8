/*
 * Formats axis values as percentages with two decimals: 0.0125 gives "1.25%" and -0.5 gives
 * "-50.00%". A new DecimalFormat is built on every call.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

class PercentAxisFormatter implements YAxisValueFormatter {
        final LandSpaceDetailActivity activity;

        PercentAxisFormatter(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public String getFormattedValue(float v, YAxis axis) {
            DecimalFormat mFormat = new DecimalFormat("#0.00%");
            return mFormat.format(v);
        }
    }
