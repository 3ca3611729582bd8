/*
 * Connects the evaluation success layout to an OrderEvaluateFinishActivity. bind looks up the
 * finish row and the look and back-to-main buttons by id and stores each in the target's field. It
 * gives each one a debouncing listener that calls target.onClick with the clicked view. unbind
 * nulls those three fields so the activity no longer holds its views.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class OrderEvaluateFinishActivity$$ViewBinder<T extends OrderEvaluateFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view variable serves all three lookups, so each listener must be attached right
        // after its own lookup and before the next one.
        view = (View) finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        target.finish = (LinearLayout) finder.castView(view, R.id.finish, "field 'finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam narrows the clicked view to onClick's parameter type before the call.
                target.onClick((LinearLayout) finder.castParam(v, "doClick", 0, "onClick", 0));
            }
        });
        view = (View) finder.findRequiredView(source, R.id.evaluate_look, "field 'evaluateLook' and method 'onClick'");
        target.evaluateLook = (Button) finder.castView(view, R.id.evaluate_look, "field 'evaluateLook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick((Button) finder.castParam(v, "doClick", 0, "onClick", 0));
            }
        });
        view = (View) finder.findRequiredView(source, R.id.back_main, "field 'backMain' and method 'onClick'");
        target.backMain = (Button) finder.castView(view, R.id.back_main, "field 'backMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick((Button) finder.castParam(v, "doClick", 0, "onClick", 0));
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.finish = null;
        target.evaluateLook = null;
        target.backMain = null;
    }
}
