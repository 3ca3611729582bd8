/*
 * Holds the chosen guests in checkedGuests, keyed by guest id, from the moment initData copies in
 * the caller's selectmap until confirm returns the map. initData also reads total, attaches
 * GuestListAdapter and calls loadGuests, whose reply GuestListCallback receives. Each bound row
 * reads checkedGuests to tick its box and hands its listeners the guest's id, name and full card
 * number. A RESULT_OK from request 2 runs the same load again.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.UserGuestModel;
import com.ixlelin.zfw.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the guests of a booking from the user's saved guests (extras selectmap, the guests already
 * chosen as id to "name,card", and total, the most guests the house takes). Confirm returns the
 * chosen guests under selectmap; a row's edit button and the add button open AddChechInActivity,
 * and the list reloads when it returns.
 */
public class QueryChechInActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.guest_list)
    ListView guestList;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.add_guest)
    LinearLayout addGuest;
    @Bind(R.id.guest_confirm)
    TextView guestConfirm;

    List<UserGuestModel.LISTBean> guests = new ArrayList<>();
    GuestListAdapter adapter;
    //已选的入住人: guestId -> "姓名,身份证号"
    HashMap<String, String> checkedGuests = new HashMap<String, String>();
    //可选入住人数上限
    int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_checkin;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Unchecked cast to HashMap<String, String>; a missing extra gives null, the check below
        // skips it, and the set starts empty.
        HashMap<String, String> selected = (HashMap<String, String>) getIntent().getSerializableExtra("selectmap");
        if (selected != null) {
            // Entries are copied into this activity's own map, so ticking boxes changes
            // checkedGuests, not the map object read from the intent.
            checkedGuests.putAll(selected);
        }
        // Defaults to 0 when the caller passes no total.
        total = getIntent().getIntExtra("total", 0);
        adapter = new GuestListAdapter(this);
        guestList.setAdapter(adapter);
        commonstatusview.setOnRetryClickListener(new QueryCheckInSubmitListener(this));
        showLoading();
        loadGuests();
    }

    void loadGuests() {
        // Each call adds a new subscription; initData and onActivityResult both call this.
        addSubscription(ApiService2.mainService.getSameBodyData(), new GuestListCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.add_guest, R.id.guest_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.add_guest:
                // Request code 2 is the one onActivityResult checks before reloading the list.
                startActivityForResult(new Intent(this, AddChechInActivity.class), 2);
                break;
            case R.id.guest_confirm:
                Intent intent = new Intent();
                // The whole map goes back, including entries seeded from the incoming selectmap;
                // putExtra accepts it because HashMap is Serializable.
                intent.putExtra("selectmap", checkedGuests);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A guest was added or changed: the list is fetched again.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            showLoading();
            loadGuests();
        }
    }

    /**
     * One row per saved guest: a check box that chooses the guest, the name, the masked card
     * number and an edit button.
     */
    static class GuestListAdapter extends BaseAdapter {
        /**
         * activity and context are the same object; context is used only to inflate rows, and
         * activity to read checkedGuests.
         */
        final QueryChechInActivity activity;
        final Context context;
        /**
         * Starts empty; setData replaces it whole rather than appending to it.
         */
        private List<UserGuestModel.LISTBean> list = new ArrayList<>();

        GuestListAdapter(QueryChechInActivity activity) {
            this.activity = activity;
            this.context = activity;
        }

        public void setData(List<UserGuestModel.LISTBean> guests) {
            // The reference is kept as given, so later changes to that list show after the next
            // notifyDataSetChanged; null is accepted, and getCount then reports 0.
            list = guests;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GuestViewHolder holder;
            // A recycled row keeps its holder in the view tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                // Inflated with a null parent, so the layout params on the root of list_item_guest
                // are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_guest, null);
                holder = new GuestViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.guest_check);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.idCard = (TextView) convertView.findViewById(R.id.idcard);
                holder.edit = convertView.findViewById(R.id.guest_edit);
                convertView.setTag(holder);
            } else {
                holder = (GuestViewHolder) convertView.getTag();
            }
            UserGuestModel.LISTBean guest = list.get(position);
            // A null card becomes an empty string, so the masking and the name,card string below
            // never see null.
            String card = guest.getGuestCard() == null ? "" : guest.getGuestCard();
            holder.name.setText(guest.getGuestName());
            // 隐藏身份证号中间部分,号码过短时原样显示
            if (card.length() > 14) {
                // Example: an 18-character number keeps characters 0 to 3, shows ten stars for 4
                // to 13 and keeps 14 to 17, so 4 + 10 + 4 = 18 characters are still shown.
                holder.idCard.setText(card.substring(0, 4) + "**********" + card.substring(14));
            } else {
                holder.idCard.setText(card);
            }
            // The box is set from checkedGuests on every bind, because a recycled row may still
            // show the previous guest's state.
            holder.checkBox.setChecked(activity.checkedGuests.containsKey(guest.getGuestId()));
            // A new listener replaces the old one on each bind, so a recycled row never acts for
            // the guest it showed before; the stored value joins the name and the unmasked card
            // with a comma.
            holder.checkBox.setOnClickListener(new GuestCheckChangeListener(this, guest.getGuestId(), holder,
                    guest.getGuestName() + "," + card));
            // The edit listener likewise gets this row's id, its name and the full card number.
            holder.edit.setOnClickListener(new GuestItemClickListener(this, guest.getGuestId(), guest.getGuestName(), card));
            return convertView;
        }

        static class GuestViewHolder {
            CheckBox checkBox;
            TextView name;
            TextView idCard;
            View edit;
        }
    }
}
