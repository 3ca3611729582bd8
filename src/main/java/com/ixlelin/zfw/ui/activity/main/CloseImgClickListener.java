/*
 * Passes a debounced click on to LandSpaceDetailActivity's no-argument onClick. Because the view
 * argument is dropped, every view wired to this listener runs the same handler.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseImgClickListener extends DebouncingOnClickListener {
        final LandSpaceDetailActivity$$ViewBinder binder;
        final LandSpaceDetailActivity activity;

        CloseImgClickListener(LandSpaceDetailActivity$$ViewBinder binder, LandSpaceDetailActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick();
        }
    }
