/*
 * Checks the country code picker started from the login screen. The country list must load with
 * several entries, and a search for 香港 must narrow it to one row. Tapping that row must start
 * LoginActivity again with the choice, and the test delivers that intent to the waiting login
 * screen, whose code field must then end in +852.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The country/area code picker hands the chosen code back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class CountryTest {

    @Test
    public void pickedCountryCodeShowsOnTheLoginScreen() {
        LoginActivity login = Account.openLogin(Account.startApp());
        login.findViewById(R.id.select_country_relative).performClick();
        CountryActivity picker = AppHost.follow(CountryActivity.class, 5000);
        ListView list = (ListView) picker.findViewById(R.id.city_listview);
        // More than one row shows the full list has loaded before the search narrows it.
        assertTrue("the countries load", AppHost.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 5000));

        ((EditText) picker.findViewById(R.id.route_mude_text)).setText("香港");
        assertTrue("the search keeps only the match", AppHost.waitFor(
                () -> list.getAdapter().getCount() == 1, 5000));
        ListAdapter adapter = list.getAdapter();
        // The row is clicked with its real item id, as a tap on the list would report it.
        list.performItemClick(adapter.getView(0, null, list), 0, adapter.getItemId(0));

        // LoginActivity is singleTop and waits under the picker: Android hands it the choice.
        Intent back = AppHost.started(LoginActivity.class, 5000);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(login, back);
        // The field is checked only for ending with +852, since it may carry text before the code.
        assertTrue(((TextView) login.findViewById(R.id.login_phone_code)).getText().toString().endsWith("+852"));
    }
}
