/*
 * Passes view clicks to AccoutManagerActivity.onClick. ButterKnife's DebouncingOnClickListener
 * calls doClick and drops repeat clicks that arrive too quickly after the first one.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerViewClick extends DebouncingOnClickListener
{
    final AccoutManagerActivity$$ViewBinder binder;
    final AccoutManagerActivity activity;

    AccountManagerViewClick(AccoutManagerActivity$$ViewBinder binder, AccoutManagerActivity activity)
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
