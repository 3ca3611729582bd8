/*
 * Forwards a debounced click to CountryActivity's no-argument onClick. The clicked view is
 * dropped, so that handler cannot tell which bound view fired it.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
      final CountryActivity$$ViewBinder binder;
      final CountryActivity target;
      CountryClickListener(CountryActivity$$ViewBinder binder, CountryActivity target) {
        this.binder = binder;
        this.target = target;
      }
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    }
