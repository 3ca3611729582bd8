/*
 * Contract a presenter uses to hand a city screen its contact items and reach its contact list.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.widget.city.ContactItemInterface;
import com.ixlelin.zfw.widget.city.ContactListViewImpl;

import java.util.List;

public interface CityView {
    void showContacts(List<ContactItemInterface> contactItemList);

    ContactListViewImpl getContactListView();
}
