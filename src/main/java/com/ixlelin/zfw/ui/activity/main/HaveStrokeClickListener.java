/*
 * Passes a debounced click on to HaveStrokeActivity's no-argument onClick. The clicked view is not
 * passed, so every view bound to this listener runs the same handler.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HaveStrokeClickListener extends DebouncingOnClickListener {
        final HaveStrokeActivity$$ViewBinder binder;
        final HaveStrokeActivity activity;

        HaveStrokeClickListener(HaveStrokeActivity$$ViewBinder binder, HaveStrokeActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick();
        }
    }
