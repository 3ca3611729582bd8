/*
 * Records a tapped search result in the search history kept in preferences, then opens
 * DetailsActivity for it. The history is stored as two parallel comma-terminated strings: names
 * under sreach_name and codes under sreach_code. The tapped entry is moved to, or inserted at, the
 * front of both.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SerachActivity activity;

    SearchItemClickListener(SerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // split drops trailing empty strings, so "A,B," gives [A, B]. An empty stored value still
        // gives one element, the empty string, so the lists are never empty here.
        String[] oldnames = PrefsUtils.INSTANCE.get("sreach_name", "").split(",");
        String[] oldcodes = PrefsUtils.INSTANCE.get("sreach_code", "").split(",");
        ArrayList<String> sreach_name = new ArrayList(Arrays.asList(oldnames));
        ArrayList<String> sreach_code = new ArrayList(Arrays.asList(oldcodes));
        if (sreach_name.size() > 0) {
            // Only the first matching name is removed, together with the code at the same index,
            // which requires both lists to have the same length and order. Example: with "A,B,"
            // stored and B tapped, the list becomes [A], then B is put in front, giving [B, A].
            for (int j = 0; j < sreach_name.size(); j++) {
                if (((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsName().equals(sreach_name.get(j))) {
                    sreach_name.remove(j);
                    sreach_code.remove(j);
                    break;
                }
            }
            // Entries are never trimmed, so the history grows by one each time a new name is
            // tapped.
            sreach_name.add(0, ((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsName());
            sreach_code.add(0, ((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsCode());
        }
        StringBuilder sb1;
        int i;
        if (sreach_name.size() > 0) {
            sb1 = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // Every entry is written with a trailing comma. Example: [B, A] is saved as "B,A,",
            // which is the format the split above reads back.
            for (i = 0; i < sreach_name.size(); i++) {
                sb1.append(((String) sreach_name.get(i)) + ",");
                sb2.append(((String) sreach_code.get(i)) + ",");
            }
            PrefsUtils.INSTANCE.put("sreach_name", sb1.toString());
            PrefsUtils.INSTANCE.put("sreach_code", sb2.toString());
        } else {
            PrefsUtils.INSTANCE.put("sreach_name", new StringBuilder(String.valueOf(((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsName())).append(",").toString());
            PrefsUtils.INSTANCE.put("sreach_code", new StringBuilder(String.valueOf(((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsCode())).append(",").toString());
        }
        // The name and code reach DetailsActivity as the "name" and "code" extras.
        Intent intent = new Intent();
        intent.putExtra("name", ((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsName());
        intent.putExtra("code", ((SerachModel.LISTBean) this.activity.mData.get(position)).getInvestorsCode());
        intent.setClass(this.activity, DetailsActivity.class);
        this.activity.startActivity(intent);
    }
}
