/*
 * Binds the send-red-packet screen's views into a SendRedActivity and clears them again. bind
 * looks up the total text, the send button and the close frame by id, stores each in the target's
 * fields, and hooks the two clickable views to the target's single onViewClicked handler, which
 * tells them apart by view id; unbind nulls the same three fields.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class SendRedActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.redpacket.SendRedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain all
        // three views; the string only names the field in that error message.
        view = finder.findRequiredView(source, R.id.red_total, "field 'redTotal'");
        target.redTotal = finder.castView(view, R.id.red_total, "field 'redTotal'");
        view = finder.findRequiredView(source, R.id.red_sned_btn, "field 'redSnedBtn' and method 'onViewClicked'");
        target.redSnedBtn = finder.castView(view, R.id.red_sned_btn, "field 'redSnedBtn'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on send or close
        // reaches onViewClicked once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.red_close, "field 'redClose' and method 'onViewClicked'");
        target.redClose = finder.castView(view, R.id.red_close, "field 'redClose'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.onViewClicked(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.redTotal = null;
        target.redSnedBtn = null;
        target.redClose = null;
    }
}
