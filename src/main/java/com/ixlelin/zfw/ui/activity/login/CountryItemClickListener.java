/*
 * Handles a tap in the country picker list: it shows the chosen entry, splits it into a name and a
 * dialing code, and sends both back to the login or register screen that opened the picker.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.city.ContactItemInterface;

import java.util.List;

class CountryItemClickListener implements AdapterView.OnItemClickListener {
    final  CountryActivity activity;

    CountryItemClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes whichever list the adapter is showing, so search mode must be
        // paired with the filtered list here.
        List<ContactItemInterface> cities = activity.inSearchMode ? activity.filteredCities : activity.cities;
        activity.routeMudeText.setText(cities.get(position).getDisplayInfo());
        Intent intent = new Intent();
        // Display info is "<name>+<code>"
        String[] str = new String(cities.get(position).getDisplayInfo()).split("\\u002B");
        // The entry must contain a '+'. For example, "China+86" gives chageCity "China" and code
        // "86".
        intent.putExtra("chageCity", str[0]);
        intent.putExtra("code", str[1]);
        // Only loginFlag "1" returns to LoginActivity; null or any other value goes to
        // RegisterActivity.
        if (activity.loginFlag != null && "1".equals(activity.loginFlag)) {
            intent.setClass(activity, LoginActivity.class);
        } else {
            intent.setClass(activity, RegisterActivity.class);
        }
        // The login and register screens are singleTop: CLEAR_TOP closes this picker and hands the
        // choice to the waiting screen's onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
