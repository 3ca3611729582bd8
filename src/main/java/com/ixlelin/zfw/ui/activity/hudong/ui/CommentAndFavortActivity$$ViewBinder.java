/*
 * Finds each view of CommentAndFavortActivity by id and assigns it to the matching field. It also
 * wires the back button and the send button to listeners that get this binder and the activity.
 * unbind clears the same fields so the activity no longer holds its views. Each lookup passes a
 * description naming the field, so a missing id can be reported by name.
 */
package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

public class CommentAndFavortActivity$$ViewBinder<T extends CommentAndFavortActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and onClick because this view is stored and also
        // gets a click listener.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new CommentAndFavortClickListener(this, target));
        target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'")
                , R.id.id_viewpager, "field 'idViewpager'");
        target.upRead = finder.castView(finder.findRequiredView(source, R.id.up_read, "field 'upRead'"), R.id.up_read,
                "field 'upRead'");
        target.commentRead = finder.castView(finder.findRequiredView(source, R.id.comment_read, "field " +
                "'commentRead'"), R.id.comment_read, "field 'commentRead'");
        target.circleEt = finder.castView(finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'"), R.id
                .circleEt, "field 'circleEt'");
        view = finder.findRequiredView(source, R.id.sendBt, "field 'sendBt' and method 'onClick'");
        target.sendBt = finder.castView(view, R.id.sendBt, "field 'sendBt'");
        // The send button gets its own listener class, separate from the back button's, though
        // both act on the same target.
        view.setOnClickListener(new CommentAndFavortTapListener(this, target));
        target.editTextLl = finder.castView(finder.findRequiredView(source, R.id.editText_ll, "field 'editTextLl'"),
                R.id.editText_ll, "field 'editTextLl'");
        target.commentRelativeLayout = finder.castView(finder.findRequiredView(source, R.id.comment_relative_layout,
                "field 'commentRelativeLayout'"), R.id.comment_relative_layout, "field 'commentRelativeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.group = null;
        target.idViewpager = null;
        target.upRead = null;
        target.commentRead = null;
        target.circleEt = null;
        target.sendBt = null;
        target.editTextLl = null;
        target.commentRelativeLayout = null;
    }
}
