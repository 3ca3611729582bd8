/*
 * Connects ProtectActivity to its layout. bind looks up the switch, the device list and the status
 * view by id, casts each to its field's type and stores it on the target, then puts
 * ProtectActivityClickListener on the back button. unbind clears the three view fields, so the
 * activity must not touch them before bind or after unbind.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the switch, device list and status view of ProtectActivity; the back button calls its
 * onClick through ProtectActivityClickListener.
 */
public class ProtectActivity$$ViewBinder<T extends ProtectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the layout has no view with
        // this id, so the layout and these ids must change together.
        view = finder.findRequiredView(source, R.id.protect_switch_button, "field 'switchButton'");
        target.switchButton = finder.castView(view, R.id.protect_switch_button, "field 'switchButton'");
        view = finder.findRequiredView(source, R.id.protect_device_list, "field 'deviceList'");
        target.deviceList = finder.castView(view, R.id.protect_device_list, "field 'deviceList'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new ProtectActivityClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.switchButton = null;
        target.deviceList = null;
        target.commonstatusview = null;
    }
}
