/*
 * Shows the market tab, which has two parts: a column of summary rows built from one house-data
 * reply, and a house list filtered by time span, sort order and zone. initView sets the labels,
 * hooks up pull-to-refresh and starts both loads through HousePricePresenter, which answers
 * through the HouseDataView methods. showHouseData flattens the reply into houseTypeList, and
 * showTypeRows turns that list into rows. Each tap on the time or sort label moves to the next
 * entry of its arrays and reloads only the list, while a zone picked in SelectCityActivity reloads
 * both parts.
 */
package com.ixlelin.zfw.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.House.SelectCityActivity;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.SerachActivity;
import com.ixlelin.zfw.ui.model.CityModel;
import com.ixlelin.zfw.ui.model.HouseDataModel;
import com.ixlelin.zfw.ui.presenter2.HousePricePresenter;
import com.ixlelin.zfw.ui.view2.HouseDataView;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;
import com.ixlelin.zfw.widget.PullToRefreshLayout;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.List;

/**
 * Market tab: the day's deals, price trends, news, fast bookings and pre-orders of the chosen
 * zone above the house list, which can be ordered by time span and by change.
 */
public class PriceFragment extends BaseFragment implements HouseDataView {

    /**
     * Request code checked in onActivityResult; results that arrive with any other code are
     * ignored there.
     */
    private static final int REQUEST_ZONE = 1;
    /**
     * TIME_TYPES and TIME_NAMES are parallel arrays: the request value at index i is shown with
     * the label at index i. Both arrays must have the same length for the modulo cycling in
     * onClick to work.
     */
    private static final String[] TIME_TYPES = {"1", "2", "3"};
    private static final String[] TIME_NAMES = {"今日", "本周", "本月"};
    /**
     * Sort request values and their labels, paired by index in the same way as the time arrays.
     */
    private static final String[] SORT_TYPES = {"0", "1", "2"};
    private static final String[] SORT_NAMES = {"默认排序", "涨幅最高", "跌幅最高"};

    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.price_search_text)
    TextView searchText;
    @Bind(R.id.price_message_layout)
    RelativeLayout messageLayout;
    @Bind(R.id.price_message_image)
    ImageView messageImage;
    @Bind(R.id.price_refresh_layout)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.price_type_layout)
    LinearLayout typeLayout;
    @Bind(R.id.price_time_text)
    TextView timeText;
    @Bind(R.id.price_sort_text)
    TextView sortText;
    @Bind(R.id.price_zone_text)
    TextView zoneText;
    @Bind(R.id.price_list)
    ListViewForScrollView houseList;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /** Any message refreshes the badge; senders check it for null. */
    public static Handler handler;

    /**
     * Summary items in display order. Row click listeners hold positions in this list, and
     * showHouseData rebuilds it completely on each reply.
     */
    List<HouseDataModel.AllHouseType> houseTypeList = new ArrayList<>();
    /**
     * Current filters sent with every loadHouses call. They start at the first array entries so
     * they match the labels initView sets.
     */
    String mTime = TIME_TYPES[0];
    String sortType = SORT_TYPES[0];
    /** "0" is every zone. */
    String zoneId = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price;
    }

    @Override
    protected BasePresenter createPresenter() {
        // initView, loadAll and onClick all cast presenter to HousePricePresenter, so this method
        // must return that type.
        return new HousePricePresenter(getActivity());
    }

    @Override
    protected void initView(View view) {
        // Replaced on every initView, so the static handler refers to the most recently built view
        // of this fragment.
        handler = new PriceMessageHandler(this);
        timeText.setText(TIME_NAMES[0]);
        sortText.setText(SORT_NAMES[0]);
        zoneText.setText("全部");
        refreshLayout.setOnRefreshListener(new PriceRefreshListener(this));
        ((HousePricePresenter) presenter).setupViews();
        // The loading state is shown before every request, here and in onClick and
        // onActivityResult.
        commonstatusview.showLoading();
        loadAll();
    }

    /**
     * Starts both requests: the list uses all three filters and the summary uses only the zone.
     * That is why time and sort taps call loadHouses alone.
     */
    void loadAll() {
        ((HousePricePresenter) presenter).loadHouses(mTime, sortType, zoneId);
        ((HousePricePresenter) presenter).loadHouseData(zoneId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounts the badge on every return to the tab, for example after the user has read
        // messages in MessageActivity.
        updateMessageBadge();
    }

    public void initStatusBar() {
        // fakeStatusBar is null before binding and after unbind; in that case the method returns
        // without doing anything.
        if (fakeStatusBar == null) {
            return;
        }
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    }

    @OnClick({R.id.price_search_text, R.id.price_message_layout, R.id.price_time_text, R.id.price_sort_text, R.id.price_zone_text})
    public void onClick(View view) {
        // One intent object serves all branches; the time and sort branches never start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.price_search_text:
                intent.setClass(getActivity(), SerachActivity.class);
                // Login state is sent as the string "1" or "0", not as a boolean extra.
                intent.putExtra("isLogin", MyApplication.getInstance().isLogin() ? "1" : "0");
                startActivity(intent);
                break;
            case R.id.price_message_layout:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(getActivity(), MessageActivity.class);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    // Tells LoginActivity which screen the user came from, by class name.
                    intent.putExtra("fromPager", MainActivity.class.getName());
                }
                startActivity(intent);
                break;
            case R.id.price_time_text:
                // Moves to the next time span. With mTime "3" the index is 2, and (2 + 1) % 3
                // gives 0, so the value wraps to "1" and the first label is shown.
                int time = (indexOf(TIME_TYPES, mTime) + 1) % TIME_TYPES.length;
                mTime = TIME_TYPES[time];
                timeText.setText(TIME_NAMES[time]);
                commonstatusview.showLoading();
                ((HousePricePresenter) presenter).loadHouses(mTime, sortType, zoneId);
                break;
            case R.id.price_sort_text:
                // Sort wraps the same way: "2" at index 2 goes back to "0". An unknown value
                // counts as index 0, so it moves to index 1.
                int sort = (indexOf(SORT_TYPES, sortType) + 1) % SORT_TYPES.length;
                sortType = SORT_TYPES[sort];
                sortText.setText(SORT_NAMES[sort]);
                commonstatusview.showLoading();
                ((HousePricePresenter) presenter).loadHouses(mTime, sortType, zoneId);
                break;
            case R.id.price_zone_text:
                intent.setClass(getActivity(), SelectCityActivity.class);
                // The picked zone comes back in onActivityResult under REQUEST_ZONE.
                startActivityForResult(intent, REQUEST_ZONE);
                break;
            default:
                break;
        }
    }

    /**
     * Linear search over the short arrays. Returns 0 when the value is absent, so even an
     * unexpected filter value maps to a valid index.
     */
    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectCityActivity answers with result code 0 and the "CityBean" extra; back gives no data.
        if (requestCode == REQUEST_ZONE && data != null && data.getSerializableExtra("CityBean") != null) {
            // The extra is cast to CityModel.LISTBean, so the sender must put that Serializable
            // type under this key.
            CityModel.LISTBean city = (CityModel.LISTBean) data.getSerializableExtra("CityBean");
            // The zone feeds both requests, so this calls loadAll rather than loadHouses.
            zoneId = city.getZoneId();
            zoneText.setText(city.getZoneName());
            commonstatusview.showLoading();
            loadAll();
        }
    }

    /** Unread support-chat messages plus the pushes counted for this user. */
    void updateMessageBadge() {
        // Skips the update before binding, after unbind, or while the fragment is detached, since
        // the handler can deliver a message at any of those times.
        if (messageImage == null || getActivity() == null) {
            return;
        }
        // A signed-out user keeps a count of 0, which resets the icon and removes the launcher
        // badge.
        int count = 0;
        if (MyApplication.getInstance().isLogin()) {
            // The push count is stored per user under "JpushNum" plus the user id, for example
            // "JpushNum42" for id "42". A missing key gives 0.
            count = PrefsUtils.INSTANCE.getInt("JpushNum" + PrefsUtils.INSTANCE.get("userId", ""), 0);
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("customer", EMConversation.EMConversationType.Chat, true);
            if (conversation != null) {
                count += conversation.getUnreadMsgCount();
            }
        }
        // Example: 2 pushes plus 3 unread chat messages give a count of 5, which shows the notify
        // icon and a launcher badge of 5.
        if (count > 0) {
            messageImage.setImageResource(R.mipmap.message_notify);
            ShortcutBadger.applyCount(getActivity(), count);
        } else {
            messageImage.setImageResource(R.mipmap.message_normal);
            ShortcutBadger.removeCount(getActivity());
        }
    }

    /**
     * Rebuilds houseTypeList from one reply in a fixed order: today's deal (type 2), price trends
     * (3), each news item (4), each fast booking (5), then each pre-order (1). Null parts are
     * skipped, and a null model leaves the list empty. The type number later decides how
     * showTypeRows fills each row.
     */
    @Override
    public void showHouseData(HouseDataModel.OBJECTBean model) {
        // Clearing first keeps repeated replies from stacking duplicate rows.
        houseTypeList.clear();
        if (model != null) {
            HouseDataModel.OBJECTBean.TodayDealBean deal = model.getTodayDeal();
            if (deal != null) {
                HouseDataModel.AllHouseType item = new HouseDataModel.AllHouseType();
                item.setType(2);
                item.setTitleNum(deal.getTitleNum());
                item.setPriceTitle(deal.getPriceTitle());
                item.setPriceValue(deal.getPriceValue());
                item.setPriceLinkTitle(deal.getPriceLinkTitle());
                item.setPriceLinkValue(deal.getPriceLinkValue());
                item.setPriceYearTitle(deal.getPriceYearTitle());
                item.setPriceYearValue(deal.getPriceYearValue());
                item.setDealImg(deal.getDealImg());
                item.setTodealTrendImg(deal.getTodealTrendImg());
                houseTypeList.add(item);
            }
            HouseDataModel.OBJECTBean.PriceTrendsBean trends = model.getPriceTrends();
            if (trends != null) {
                HouseDataModel.AllHouseType item = new HouseDataModel.AllHouseType();
                item.setType(3);
                item.setTitle(trends.getTitle());
                item.setHouseArea(trends.getHouseArea());
                item.setHouseYear(trends.getHouseYear());
                item.setHousePrice(trends.getHousePrice());
                item.setHouseYear2(trends.getHouseYear2());
                item.setHousePrice2(trends.getHousePrice2());
                item.setHouseYear3(trends.getHouseYear3());
                item.setHousePrice3(trends.getHousePrice3());
                item.setInfoImg(trends.getInfoImg());
                houseTypeList.add(item);
            }
            if (model.getInfomationImage() != null) {
                for (HouseDataModel.OBJECTBean.InfomationImageBean news : model.getInfomationImage()) {
                    HouseDataModel.AllHouseType item = new HouseDataModel.AllHouseType();
                    item.setType(4);
                    item.setTitle(news.getTitle());
                    item.setCrdate(news.getCrdate());
                    item.setFtpUrl(news.getFtpUrl());
                    item.setImageurl(news.getImageurl());
                    item.setInfoId(news.getInfoId());
                    item.setServerId(news.getServerId());
                    item.setCode(news.getCode());
                    item.setName(news.getName());
                    item.setStatus(news.getStatus());
                    item.setContent(news.getContent());
                    houseTypeList.add(item);
                }
            }
            if (model.getFastBookInvestors() != null) {
                for (HouseDataModel.OBJECTBean.FastBookInvestorsBean fast : model.getFastBookInvestors()) {
                    HouseDataModel.AllHouseType item = new HouseDataModel.AllHouseType();
                    item.setType(5);
                    item.setFastBookId(fast.getFastBookId());
                    item.setInvestorsAvatar(fast.getInvestorsAvatar());
                    item.setInvestorsCode(fast.getInvestorsCode());
                    item.setBookPrice(fast.getBookPrice());
                    item.setHouseDevice(fast.getHouseDevice());
                    item.setInvestorsName(fast.getInvestorsName());
                    item.setInvestorsDescription(fast.getInvestorsDescription());
                    houseTypeList.add(item);
                }
            }
            if (model.getPreOrderIssuer() != null) {
                for (HouseDataModel.OBJECTBean.PreOrderIssuerBean pre : model.getPreOrderIssuer()) {
                    HouseDataModel.AllHouseType item = new HouseDataModel.AllHouseType();
                    // Type 1 has no case of its own in showTypeRows, so it falls to the default
                    // branch.
                    item.setType(1);
                    item.setInvestorsPublishDate(pre.getInvestorsPublishDate());
                    item.setPresellDate(pre.getPresellDate());
                    item.setInvestorsAvatar(pre.getInvestorsAvatar());
                    item.setInvestorsCode(pre.getInvestorsCode());
                    item.setInvestorsPresellDate(pre.getInvestorsPresellDate());
                    item.setInvestorsDescription(pre.getInvestorsDescription());
                    item.setInvestorsFixPrice(pre.getInvestorsFixPrice());
                    item.setInvestorsStatus(pre.getInvestorsStatus());
                    item.setInvestorsName(pre.getInvestorsName());
                    houseTypeList.add(item);
                }
            }
        }
        showTypeRows();
    }

    /**
     * Redraws typeLayout from scratch for the current list. Each row's click listener gets its
     * index into houseTypeList. That index stays valid because every rebuild of the list in
     * showHouseData is followed by a redraw here.
     */
    private void showTypeRows() {
        typeLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < houseTypeList.size(); i++) {
            HouseDataModel.AllHouseType item = houseTypeList.get(i);
            // Inflated against typeLayout to get its layout params but not attached, so the
            // addView call below adds it exactly once.
            View row = inflater.inflate(R.layout.list_item_price_type, typeLayout, false);
            TextView title = (TextView) row.findViewById(R.id.price_type_title);
            TextView content = (TextView) row.findViewById(R.id.price_type_content);
            switch (item.getType()) {
                case 2:
                    title.setText(item.getPriceTitle());
                    content.setText(item.getTitleNum() + " / " + item.getPriceValue());
                    break;
                case 3:
                    title.setText(item.getTitle());
                    // Trend rows show only the third year and price pair.
                    content.setText(item.getHouseArea() + " " + item.getHouseYear3() + " " + item.getHousePrice3());
                    break;
                case 4:
                    title.setText(item.getTitle());
                    content.setText(item.getCrdate());
                    break;
                case 5:
                    title.setText(item.getInvestorsName());
                    content.setText(item.getBookPrice());
                    break;
                default:
                    title.setText(item.getInvestorsName());
                    content.setText(item.getInvestorsFixPrice());
                    break;
            }
            row.setOnClickListener(new PriceItemClickListener(this, i));
            typeLayout.addView(row);
        }
    }

    @Override
    public CommonStatusView getStatusView() {
        // Lets the presenter reach the status view shown while loading.
        return commonstatusview;
    }

    @Override
    public ListViewForScrollView getScrollListView() {
        // Lets the presenter fill the house list.
        return houseList;
    }
}
