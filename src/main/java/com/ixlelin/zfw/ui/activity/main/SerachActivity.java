/*
 * Runs a search screen whose history is kept as two parallel comma-joined preference strings,
 * names under sreach_name and codes under sreach_code. initData reads the isLogin extra, rebuilds
 * the history list from those strings, and wires the result list, a delayed focus runnable and a
 * text watcher. The presenter delivers results to showSearchResult, which refills mData and tells
 * the result adapter. Clearing history empties the in-memory list and both keys, and swaps the
 * history block for the status view. Pausing the screen hides the soft keyboard.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.HistoryAdapter;
import com.ixlelin.zfw.ui.adapter.SearchResultAdapter;
import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.ui.presenter.IssuerSearchPresenter;
import com.ixlelin.zfw.ui.view.SearchView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.HideUtil;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerachActivity extends BaseActivity implements SearchView {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.serach_ed)
    EditText serachEd;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.history_list)
    ListView historyList;
    @Bind(R.id.clear_history)
    TextView clearHistory;
    @Bind(R.id.serach_history_linear)
    LinearLayout serachHistoryLinear;
    com.ixlelin.zfw.ui.adapter.SearchResultAdapter mAdapter;
    private HistoryAdapter historyAdapter;//历史记录adapter
    List<SerachModel.LISTBean> mData = new ArrayList<>();
    List<SerachModel.LISTBean> historyData = new ArrayList<>();
    /**
     * Starts as "0" and is overwritten by initData with the intent extra, which is null when the
     * extra is missing. The value is handed to the result adapter.
     */
    String isLogin = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serach;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        if (getIntent() != null) {
            isLogin = getIntent().getStringExtra("isLogin");
        }
        loadHistory();
        // showSearchResult later fills mData and calls notifyDataSetChanged on this same adapter.
        mAdapter = new SearchResultAdapter(SerachActivity.this, mData, R.layout.list_serach_item, isLogin);
        contentView.setAdapter(mAdapter);
        // A tapped result goes to the front of the search history and opens its quote page.
        contentView.setOnItemClickListener(new SearchItemClickListener(this));
        // The focus runnable runs on the UI thread 300 ms later, not during initData itself.
        AppUtils.runOnUIDelayed(new SearchFocusRunnable(this), 300);

        serachEd.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 加载历史搜索记录
     */
    final void loadHistory() {
        // Emptying the list first lets this method run again without duplicating entries.
        if (historyData.size() > 0){
            historyData.clear();
        }
        // An empty stored name string means no history. Splitting "" would still give one empty
        // title, so that case is skipped.
        if (!"".equals(PrefsUtils.INSTANCE.get("sreach_name", ""))){
                String [] title =  PrefsUtils.INSTANCE.get("sreach_name", "").split(",");
                // Entry i of the names and entry i of the codes form one record, so "A,B" with
                // "1,2" gives (A,1) and (B,2). The loop counts titles only, so the code list needs
                // at least as many entries.
                String [] code = PrefsUtils.INSTANCE.get("sreach_code", "").split(",");
                List<String> titles = new ArrayList<>(Arrays.asList(title));
                List<String> codes = new ArrayList<>(Arrays.asList(code));
                if (titles.size() > 0){
                    for(int i =0; i < titles.size(); i++){
                        SerachModel.LISTBean listBean = new SerachModel.LISTBean();
                        listBean.setInvestorsName(titles.get(i));
                        listBean.setInvestorsCode(codes.get(i));
                        historyData.add(listBean);
                    }
                }
        }
        // When there is history, the history block replaces the status view and a new adapter is
        // set on every load. Otherwise only the status view shows.
        if (historyData.size() > 0) {
            serachHistoryLinear.setVisibility(View.VISIBLE);
            commonstatusview.setVisibility(View.GONE);
            historyAdapter = new HistoryAdapter(SerachActivity.this, historyData, R.layout.list_serach_item);
            historyList.setAdapter(historyAdapter);
            historyList.setOnItemClickListener(new SearchResultClickListener(this));
        } else {
            serachHistoryLinear.setVisibility(View.GONE);
            commonstatusview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    /**
     * Returns the concrete presenter type, and createPresenter passes it on to the base class.
     */
    protected IssuerSearchPresenter createSearchPresenter() {
        return new IssuerSearchPresenter(this);
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public void showSearchResult(com.ixlelin.zfw.ui.model.SerachModel model) {
        // The previous results are dropped before the new list is added, so each response replaces
        // the list instead of appending to it.
        if (mData.size() > 0) {
            mData.clear();
        }
        mData.addAll(model.getLIST());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden from whichever view holds focus. With no focused view there is no
        // window token, and nothing is done.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.ll_backimg, R.id.clear_history})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(SerachActivity.this);
                break;
            case R.id.clear_history://清空历史记录
                // Memory and both preference keys are cleared together, so the next loadHistory
                // finds an empty name string and shows the status view.
                historyData.clear();
                serachHistoryLinear.setVisibility(View.GONE);
                commonstatusview.setVisibility(View.VISIBLE);
                PrefsUtils.INSTANCE.put("sreach_name", "");
                PrefsUtils.INSTANCE.put("sreach_code", "");

                break;
            default:
                break;
        }
    }
}
