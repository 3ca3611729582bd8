/*
 * Drives a booking form whose state lives in the activity's fields. initData reads the house code
 * and order type from the launching intent and requests the house detail. onActivityResult fills
 * the stay dates and night count from the calendar screen (request 1) and the guests from the
 * picker (request 2). On submit, checkInput validates those fields and builds the guest string and
 * price, then onClick either launches confirmation or checks the balance, so dates and at least
 * one guest must be chosen first. basePrice, extraChange, investorsName and peopleLimit are never
 * assigned in this class; loadHouseDetail hands the activity to HouseInfoCallback.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.UserGuestModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.ListViewForScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Booking form for one house: dates, booker, phone and guests. orderType "0" opens
 * ConfimOrderActivity with a computed price; any other type first asks for the days held of the
 * house (getUserBalance) with BookingCheckCallback.
 */
public class WriteOrderActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.house_img)
    ImageView houseImg;
    @Bind(R.id.house_intro)
    TextView houseIntro;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.order_days)
    TextView orderDays;
    @Bind(R.id.start_date)
    TextView startDate;
    @Bind(R.id.linear_start_date)
    LinearLayout linearStartDate;
    @Bind(R.id.start_date_details)
    TextView startDateDetails;
    @Bind(R.id.end_date)
    TextView endDate;
    @Bind(R.id.linear_end_date)
    LinearLayout linearEndDate;
    @Bind(R.id.end_date_details)
    TextView endDateDetails;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.linear_add)
    LinearLayout linear_add;
    @Bind(R.id.img_add)
    LinearLayout img_add;
    @Bind(R.id.linear_add2)
    RelativeLayout linear_add2;
    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.edit_order_person)
    EditText editOrderPerson;
    @Bind(R.id.order_person_phone)
    EditText orderPersonPhone;
    @Bind(R.id.pay_days)
    TextView payDays;
    @Bind(R.id.order_submit)
    Button orderSubmit;
    @Bind(R.id.pay_type)
    TextView payType;

    //房源code
    String investorsCode;
    //价格
    String positionPrice;
    //单价
    String basePrice;
    //住天数
    int order_days;
    /**
     * Used only to stamp today's date as yyyy-MM-dd for bookingCalendarDate. Check-in dates are
     * kept in dotted form and are never parsed with it.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    //时间开始
    String checkInStartDate;
    //时间结束
    String checkInEndDate;
    //预订人
    String userName;
    //预订人电话
    String userTel;
    //房客
    String hotelGuestsNames;
    //房屋简介
    String investorsName;
    //入住人数上限
    int peopleLimit;
    String remark;
    /**
     * After initData this is "0", or "1" for any other extra, including a missing one. It decides
     * between showing an amount of money and showing held days.
     */
    String orderType;
    /**
     * Per-night fee, parsed as a double and multiplied by order_days wherever it is shown.
     */
    String extraChange;
    //日历是否已打开
    private boolean calendarOpening = false;
    //所选的住房人
    HashMap<String, String> selectedGuests = new HashMap<String, String>();
    //住房人列表
    List<UserGuestModel.LISTBean> guestList = new ArrayList<>();
    //适配器
    private GuestAdapter guestAdapter;
    //最少预订天数
    private int leastBookDays = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_write;
    }

    @Override
    protected void initData() {
        // The adapter is attached before any data is known; getCount reads guestList, which starts
        // empty.
        guestAdapter = new GuestAdapter(this);
        list.setAdapter(guestAdapter);

        investorsCode = getIntent().getStringExtra("investorsCode");
        orderType = getIntent().getStringExtra("orderType");
        // Only type "0" shows the amount label and reads least_bookDay, which defaults to 0 when
        // absent. Every other value, null included, is normalized to "1".
        if ("0".equals(orderType)) {
            payType.setText("支付金额:");
            leastBookDays = getIntent().getIntExtra("least_bookDay", 0);
        } else {
            orderType = "1";
        }
        loadHouseDetail(investorsCode);

        if (MyApplication.getInstance().isLogin()) {
            // Prefills the booker phone with the saved userTel when logged in. It stays editable,
            // and checkInput reads whatever the field holds at submit.
            orderPersonPhone.setText(PrefsUtils.INSTANCE.get("userTel", ""));
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; network calls go through addSubscription with callbacks.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.linear_start_date, R.id.linear_end_date, R.id.img_add, R.id.order_submit
            , R.id.linear_add2, R.id.edit_order_person})
    public void onClick(View view) {
        // A single intent is created per click and is filled only by the branch that needs it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.linear_start_date:
            case R.id.linear_end_date:
                // calendarOpening keeps a second tap from stacking another calendar screen.
                // onActivityResult clears it on any return, cancelled or not.
                if (!calendarOpening) {
                    calendarOpening = true;
                    // Both rows open the same calendar, which returns start and end together under
                    // request code 1.
                    intent.putExtra("code", investorsCode);
                    intent.putExtra("orderType", orderType);
                    intent.setClass(this, SelectCalendarActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.img_add:
            case R.id.linear_add2:
                // Sends the current selection map and peopleLimit as "total". The reply comes back
                // under request code 2 and replaces the selection.
                Intent intent1 = new Intent(this, QueryChechInActivity.class).putExtra("selectmap", selectedGuests).putExtra("total", peopleLimit);
                startActivityForResult(intent1, 2);

                break;
            case R.id.order_submit:
                if (checkInput()) {
                    // Type "0" goes straight to confirmation with the price that checkInput just
                    // computed.
                    if ("0".equals(orderType)) {

                        intent.putExtra("investorsCode", investorsCode);
                        intent.putExtra("positionPrice", positionPrice);
                        // The night count is sent as a String under the key
                        // bookingTimesSecondsLong.
                        intent.putExtra("bookingTimesSecondsLong", order_days + "");
                        intent.putExtra("checkInStartDate", checkInStartDate);//开始时间
                        intent.putExtra("checkInEndDate", checkInEndDate);//结束时间
                        intent.putExtra("userName", userName);//预订人的名字
                        intent.putExtra("userTel", userTel);//预订人的电话
                        intent.putExtra("hotelGuestsNames", hotelGuestsNames);//房客
                        // The booking date is today's date from the device clock.
                        intent.putExtra("bookingCalendarDate", sdf.format(System.currentTimeMillis()));
                        intent.putExtra("house_details", investorsName);
                        // The summary joins start and end with "-", then adds nights as 共N晚 and
                        // the guest count from countGuests; two guest entries give 2位房客.
                        intent.putExtra("chcekIn_details", checkInStartDate + "-" + checkInEndDate + "    " + "共" + order_days + "晚" + "     " + countGuests(hotelGuestsNames) + "位房客");
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("extraChange", extraChange);
                        intent.putExtra("pay_from_which", 3);
                        intent.setClass(this, ConfimOrderActivity.class);
                        startActivity(intent);
                    } else {
                        // Other types request the user's balance for this house;
                        // BookingCheckCallback receives the activity and the still-empty intent.
                        addSubscription(ApiService2.mainService.getUserBalance(investorsCode), new BookingCheckCallback(this, intent));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks start date, end date, booker name, booker phone and guests, in that order; the first
     * failure shows its toast and returns false. userName and userTel are stored trimmed before
     * any check, so they hold the form values even when validation fails. On success it also
     * rebuilds hotelGuestsNames and positionPrice, which onClick then sends.
     */
    private boolean checkInput() {
        boolean flag = false;
        userName = editOrderPerson.getText().toString().trim();
        userTel = orderPersonPhone.getText().toString().trim();
        if (StringUtils.isEmpty(checkInStartDate)) {
            ToastUtils.showShort(getApplicationContext(), "请填写起始日期");
        } else if (StringUtils.isEmpty(checkInEndDate)) {
            ToastUtils.showShort(getApplicationContext(), "请填写离开日期");
        } else if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort(getApplicationContext(), "必须填写预定人信息");
        } else if (StringUtils.isEmpty(userTel)) {
            ToastUtils.showShort(getApplicationContext(), "必须填写预订人手机号");
        } else {
            if (guestList != null && guestList.size() > 0) {
                for (int i = 0; i < guestList.size(); i++) {
                    UserGuestModel.LISTBean bean = guestList.get(i);
                    if (bean != null) {
                        // Joins guests as name-card pairs separated by commas. The first guest
                        // assigns, dropping any value from an earlier submit; middle guests append
                        // with a trailing comma; the last appends without one. Three guests give
                        // "A-a,B-b,C-c" and a single guest gives "A-a".
                        if (guestList.size() > 1) {
                            if (i == guestList.size() - 1) {
                                hotelGuestsNames += bean.getGuestName() + "-" + bean.getGuestCard();
                            } else if (i == 0) {
                                hotelGuestsNames = bean.getGuestName() + "-" + bean.getGuestCard() + ",";
                            } else {
                                hotelGuestsNames += bean.getGuestName() + "-" + bean.getGuestCard() + ",";
                            }
                        } else {
                            hotelGuestsNames = bean.getGuestName() + "-" + bean.getGuestCard();
                        }
                    }
                }

                if (!StringUtils.isEmpty(basePrice)) {
                    // The price is the nightly base times the number of nights, kept as the
                    // double's string: "200" over 3 nights gives "600.0". extraChange is not
                    // included here.
                    positionPrice = String.valueOf(Double.valueOf(basePrice) * order_days);
                    flag = true;
                } else {
                    ToastUtils.showShort(getApplicationContext(), "当前不能预约");
                    // With no base price, only type "0" is blocked; other types still pass and go
                    // on to the balance check.
                    flag = !"0".equals(orderType);
                }
            } else {
                ToastUtils.showShort(getApplicationContext(), "必须填写入住人");
            }
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the result is checked, so a cancelled calendar can be reopened.
        calendarOpening = false;
        // A cancelled or empty result leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        } else {
            if (requestCode == 1) {
                // The night count defaults to 0 when the calendar omits dateNum.
                order_days = data.getIntExtra("dateNum", 0);
                checkInStartDate = data.getStringExtra("mStartDate");
                checkInEndDate = data.getStringExtra("mEndDate");
                if (!StringUtils.isEmpty(checkInStartDate)) {
                    // Dashes become dots so getDay, which splits on dots, can take the day part:
                    // yyyy-MM-dd becomes yyyy.MM.dd and the large label shows dd.
                    checkInStartDate = checkInStartDate.replaceAll("-", ".");
                    startDate.setText(getDay(checkInStartDate));
                    startDateDetails.setText(checkInStartDate + "   14:00入住");
                }
                if (!StringUtils.isEmpty(checkInEndDate)) {
                    checkInEndDate = checkInEndDate.replaceAll("-", ".");
                    endDate.setText(getDay(checkInEndDate));
                    endDateDetails.setText(checkInEndDate + "   14:00离开");
                }
                orderDays.setText("共" + order_days + "天");
                try {
                    if ("0".equals(orderType)) {
                        if (!StringUtils.isEmpty(basePrice)) {
                            if (!StringUtils.isEmpty(extraChange)) {
                                // Type "0" shows money as (base + fee) × nights, with the fee
                                // total in brackets. A base of 200 and a fee of 20 over 3 nights
                                // shows 660.0元(含卫生费60.0元).
                                payDays.setText((Double.parseDouble(basePrice) + Double.parseDouble(extraChange)) * order_days + "元(含卫生费" + Double.parseDouble(extraChange) * order_days + "元)");
                            } else {
                                payDays.setText(Double.parseDouble(basePrice) * order_days + "元");
                            }
                        }
                    } else {
                        // Other types show nights instead of money, still adding the fee total
                        // when one is set.
                        if (!StringUtils.isEmpty(extraChange)) {
                            payDays.setText(order_days + "天" + "(含卫生费" + Double.parseDouble(extraChange) * order_days + "元)");
                        } else {
                            payDays.setText(order_days + "天");
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric price or fee lands here and leaves payDays as it was.
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                // Maps guest id to "name,card". A value that does not split into exactly two parts
                // yields a bean with only its id set.
                selectedGuests = (HashMap<String, String>) data.getSerializableExtra("selectmap");
                List<UserGuestModel.LISTBean> list = new ArrayList<UserGuestModel.LISTBean>();
                try {
                    for (Map.Entry<String, String> entry : selectedGuests.entrySet()) {
                        String guestName = entry.getValue();
                        String guestCode = entry.getKey();
                        UserGuestModel.LISTBean bean = new UserGuestModel.LISTBean();
                        bean.setGuestId(guestCode);
                        String[] split = guestName.split("\\,");
                        if (split != null && split.length == 2) {
                            bean.setGuestName(split[0]);
                            bean.setGuestCard(split[1]);
                        }
                        list.add(bean);
                    }
                    // An empty selection shows linear_add and hides linear_add2; any selection
                    // swaps them.
                    if (selectedGuests.size() > 0) {
                        linear_add.setVisibility(View.GONE);
                        linear_add2.setVisibility(View.VISIBLE);
                    } else {
                        linear_add.setVisibility(View.VISIBLE);
                        linear_add2.setVisibility(View.GONE);
                    }
                    if (guestAdapter != null) {
                        // setGuests replaces the activity's guestList, which checkInput reads on
                        // submit.
                        guestAdapter.setGuests(list);
                    }
                } catch (Exception e) {
                    // A missing map fails at the loop, so the visibility and the list keep their
                    // earlier state.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the third dot-separated part, so "yyyy.MM.dd" gives "dd"; any other number of parts
     * gives "".
     */
    String getDay(String s) {
        String day = "";
        String[] split = s.split("\\.");
        if (split != null && split.length == 3) {
            day = split[2];
        }
        return day;
    }

    /**
     * Counts comma-separated entries: "A-a,B-b" gives 2, and a string without commas gives 1.
     */
    int countGuests(String names) {
        int guests = 1;
        String[] split = names.split("\\,");
        if (split != null) {
            guests = split.length;
        }
        return guests;
    }

    void loadHouseDetail(String code) {
        // The request is registered through addSubscription; HouseInfoCallback receives this
        // activity.
        addSubscription(ApiService2.mainService.getHouseDetail(code), new HouseInfoCallback(this));
    }

    /**
     * Reads and replaces the outer guestList directly, so the adapter and checkInput work on the
     * same list.
     */
    class GuestAdapter extends BaseAdapter {
        final WriteOrderActivity activity = WriteOrderActivity.this;
        Context context;
        UserGuestModel.LISTBean currentGuest;
        /**
         * One holder field is reused across getView calls and is reassigned to the row being bound
         * each time.
         */
        private ViewHolder holder;

        public GuestAdapter(Context context) {
            this.context = context;
        }

        public void setGuests(List<UserGuestModel.LISTBean> guests) {
            guestList = guests;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return guestList != null ? guestList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getGuest(position);
        }

        public UserGuestModel.LISTBean getGuest(int position) {
            return guestList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows inflate the item layout and cache their child views in a ViewHolder stored
            // as the tag; recycled rows reuse that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_checkin, null);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.idCardText = (TextView) convertView.findViewById(R.id.idcard);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            currentGuest = guestList.get(position);
            if (currentGuest != null) {
                holder.name.setText(currentGuest.getGuestName());
                //隐藏身份证号中间部分,号码过短时原样显示
                try {
                    // Keeps characters 0 to 3, adds ten asterisks, then keeps index 14 onward, so
                    // an 18-character number shows 4 + 10 + 4 characters. A number shorter than 14
                    // characters, or a null one, throws and falls to the catch.
                    holder.idCardText.setText(currentGuest.getGuestCard().substring(0, 4) + "**********" + currentGuest.getGuestCard().substring(14, currentGuest.getGuestCard().length()));
                } catch (Exception e) {

                    holder.idCardText.setText(currentGuest.getGuestCard());
                }
                // A new delete listener is set on each bind with the current position, so a
                // recycled row acts on the entry it now shows.
                holder.deleteButton.setOnClickListener(new DeleteGuestClickListener(this, position));
            }
            return convertView;
        }

        private class ViewHolder {
            public ImageView deleteButton;
            public TextView idCardText;
            public TextView name;
        }
    }
}
