/*
 * Attaches three views from the inflated layout to CountryActivity's fields and gives the back
 * view a click listener built from this binder and the target. bind must run before the activity
 * reads those fields, and unbind sets them back to null so the target stops holding the views.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.city.ContactListViewImpl;

public class CountryActivity$$ViewBinder<T extends CountryActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.route_mude_text, "field 'routeMudeText'");
    target.routeMudeText = finder.castView(view, R.id.route_mude_text, "field 'routeMudeText'");
    view = finder.findRequiredView(source, R.id.city_listview, "field 'cityListview'");
    target.cityListview = finder.castView(view, R.id.city_listview, "field 'cityListview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The description above names both the field and the onClick method because this view gets a
    // listener as well as a field.
    view.setOnClickListener(new CountryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.routeMudeText = null;
    target.cityListview = null;
    target.llBackimg = null;
  }
}
