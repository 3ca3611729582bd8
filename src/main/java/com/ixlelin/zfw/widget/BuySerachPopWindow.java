/*
 * Builds the whole popup in code: a vertical white panel holding a single-line EditText above a
 * ListView. Each keystroke re-runs filter, which rebuilds two parallel lists: the matching beans
 * in shown and their display strings in the adapter. Because the two are rebuilt together, a
 * tapped row's position indexes straight into shown. The constructor copies the incoming products
 * once into all and ends with an empty filter, so every product is listed before any typing.
 * setmCallBack can be called any time before a row is tapped.
 */
package com.ixlelin.zfw.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.model.DepositoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick-a-product popup for the buy and sell forms: a search box over the given products (matched
 * by code or name); picking one hands its name, code, current price and change to the callback.
 */
public class BuySerachPopWindow extends PopupWindow {

    /**
     * Copy of the products taken in the constructor. A null list leaves it empty, and later adds
     * or removals on the caller's list are not seen here.
     */
    private final List<DepositoryModel.LISTBean> all = new ArrayList<DepositoryModel.LISTBean>();
    /**
     * Beans currently listed, in the same order as the adapter's rows; filter keeps the two in
     * step.
     */
    private final List<DepositoryModel.LISTBean> shown = new ArrayList<DepositoryModel.LISTBean>();
    private final ArrayAdapter<String> adapter;
    private final boolean isSell;
    private CallBack mCallBack;
    private String mType;

    public BuySerachPopWindow(BaseActivity activity, boolean isSell, List<DepositoryModel.LISTBean> mDatas) {
        super(activity);
        this.isSell = isSell;
        if (mDatas != null) {
            all.addAll(mDatas);
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint(isSell ? "输入持仓代码或名称" : "输入代码或名称");
        content.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so stray spaces around the keyword do not stop a match; an all-space
                // entry lists everything.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Works because shown and the adapter rows are rebuilt together in filter, so
                // position n is the bean behind row n.
                DepositoryModel.LISTBean bean = shown.get(position);
                if (mCallBack != null) {
                    mCallBack.searchResult(bean.getInvestorsName(), bean.getInvestorsCode(),
                            bean.getNewOrderPrice(), bean.getUplowPrice());
                }
                // The popup closes after a pick even when no callback is set.
                dismiss();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the search box take keyboard input inside the popup. Outside-touchable,
        // together with the background drawable set below, lets a tap outside dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // An empty keyword fills the list with every product before the user types.
        filter("");
    }

    private void filter(String keyword) {
        shown.clear();
        List<String> rows = new ArrayList<String>();
        for (DepositoryModel.LISTBean bean : all) {
            // A null code or name counts as an empty string, so it never matches a non-empty
            // keyword and shows as a blank in the row.
            String code = bean.getInvestorsCode() == null ? "" : bean.getInvestorsCode();
            String name = bean.getInvestorsName() == null ? "" : bean.getInvestorsName();
            // Matching is a case-sensitive substring test on either field. With code 600001 and
            // name Alpha, the keywords 0001 or lph match, but alpha does not.
            if (keyword.length() == 0 || code.contains(keyword) || name.contains(keyword)) {
                shown.add(bean);
                rows.add(code + "  " + name);
            }
        }
        adapter.clear();
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /** "1" when picking for a buy order, "2" for a sell order. */
    public void setmType(String mType) {
        this.mType = mType;
    }

    public interface CallBack {
        void searchResult(String name, String code, String currentPrice, String range);
    }
}
