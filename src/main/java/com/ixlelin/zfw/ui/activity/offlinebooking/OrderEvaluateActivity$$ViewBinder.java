/*
 * Connects the order evaluation layout to an OrderEvaluateActivity. bind finds each required view
 * by id and casts it into the matching target field. It also gives the back row and the submit
 * button a debouncing click listener that forwards to target.onClick. unbind clears the same four
 * fields so the activity stops holding its views, and bind has to run before any of those fields
 * are read.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class OrderEvaluateActivity$$ViewBinder<T extends OrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so a missing view is
        // reported against both.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam narrows the clicked view to the type onClick declares, and the
                // debouncing base class drops taps that arrive in quick succession.
                target.onClick((LinearLayout) finder.castParam(v, "doClick", 0, "onClick", 0));
            }
        });
        target.writeEvaluateNote = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.write_evaluate_note, "field 'writeEvaluateNote'"), R.id.write_evaluate_note, "field 'writeEvaluateNote'");
        target.enaluateGrid = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.enaluate_grid, "field 'enaluateGrid'"), R.id.enaluate_grid, "field 'enaluateGrid'");
        // The same view variable is reused here, so the back row's listener was attached before
        // this lookup replaced it.
        view = (View) finder.findRequiredView(source, R.id.evaluate_commit_btn, "field 'evaluateCommitBtn' and method 'onClick'");
        target.evaluateCommitBtn = (Button) finder.castView(view, R.id.evaluate_commit_btn, "field 'evaluateCommitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick((Button) finder.castParam(v, "doClick", 0, "onClick", 0));
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.writeEvaluateNote = null;
        target.enaluateGrid = null;
        target.evaluateCommitBtn = null;
    }
}
