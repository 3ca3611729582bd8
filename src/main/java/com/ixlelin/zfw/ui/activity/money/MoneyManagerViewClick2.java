/*
 * Sends view clicks to MoneyManagerActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which calls doClick and ignores clicks that follow too quickly.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyManagerViewClick2 extends DebouncingOnClickListener
{
    final MoneyManagerActivity$$ViewBinder binder;
    final MoneyManagerActivity activity;

    MoneyManagerViewClick2(MoneyManagerActivity$$ViewBinder binder, MoneyManagerActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
