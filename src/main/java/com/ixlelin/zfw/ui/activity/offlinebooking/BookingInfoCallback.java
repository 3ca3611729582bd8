/*
 * Fills the quick booking screen from the booking data response. When STATUS is "0" and OBJECT is
 * present, it loads the image banner, sets up the map once, fills the text fields, shows up to
 * four facility icons and adds one row per booking platform. checkInImg, currentPrice and
 * leastBookDays are stored on the activity, and the order sheet listeners put them into the order
 * intent. Map taps and the description expand and collapse rows get listener objects that reach
 * the activity through this callback. Request failures are ignored, and a non-"0" status only
 * toasts the server message.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.FastBookingDataModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideImageLoader;
import com.ixlelin.zfw.widget.banner.Transformer;

import java.util.Arrays;
import java.util.List;

class BookingInfoCallback extends HttpCallback {
    /**
     * The activity whose views and fields this callback fills; the listeners created here reach it
     * through this field.
     */
    final QuickBookingActivity activity;

    /**
     * Failures are dropped with no message and no retry.
     */
    public void onFailure(int i, String s) {
    }

    public void onFinish() {
    }

    /**
     * Casts the untyped response to FastBookingDataModel, so a body of any other type throws
     * ClassCastException here.
     */
    public void onSuccess(Object obj) {
        showBookingInfo((FastBookingDataModel) obj);
    }

    public void showBookingInfo(FastBookingDataModel fastbookingdatamodel) {
        if ("0".equals(fastbookingdatamodel.getSTATUS())) {
            FastBookingDataModel.OBJECTBean objectbean = fastbookingdatamodel.getOBJECT();
            // A "0" status with no OBJECT leaves the screen as it is and shows no message.
            if (objectbean != null) {
                double houseLat = objectbean.getHouseLat();
                double houseLon = objectbean.getHouseLon();
                String address = objectbean.getHouseAddress();
                // The banner is shown only when InvestorsPcImg is non-empty. The value is a
                // comma-separated list, so "a.jpg,b.jpg" gives two pages and sets checkInImg to
                // "a.jpg".
                if (!StringUtils.isEmpty(objectbean.getInvestorsPcImg())) {
                    activity.imageList = Arrays.asList(objectbean.getInvestorsPcImg().split(","));
                    if (activity.imageList != null && activity.imageList.size() > 0) {
                        activity.checkInImg = (String) activity.imageList.get(0);
                    }
                    activity.banner.setVisibility(View.VISIBLE);
                    activity.banner.setBannerStyle(2);
                    activity.banner.setImageLoader(new GlideImageLoader());
                    activity.banner.setImages(activity.imageList);
                    activity.banner.setBannerAnimation(Transformer.Accordion);
                    // Auto-play is on with a delay of 3000 between pages; style 2 and indicator
                    // gravity 6 are passed straight to the banner library.
                    activity.banner.isAutoPlay(true);
                    activity.banner.setDelayTime(3000);
                    activity.banner.setIndicatorGravity(6);
                    activity.banner.start();
                }
                // The map marker, info window and tap listener are set up only on the first
                // successful response. firstMapLoad is cleared at once, so later responses skip
                // this block and the map keeps its first position.
                if (activity.firstMapLoad) {
                    activity.firstMapLoad = false;
                    activity.baiduMap = activity.mMapView.getMap();
                    activity.mMapView.showScaleControl(false);
                    activity.mMapView.showZoomControls(false);
                    // Removes the map view's child at index 1. This sits in the once-only block
                    // because repeating it would remove whichever child then sits at index 1.
                    activity.mMapView.removeViewAt(1);
                    // Clears any overlays before the single house marker is added.
                    activity.baiduMap.clear();
                    LatLng latlng = new LatLng(houseLat, houseLon);
                    BitmapDescriptor bitmapdescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
                    MarkerOptions markeroptions = (new MarkerOptions()).position(latlng).icon(bitmapdescriptor);
                    activity.baiduMap.addOverlay(markeroptions);
                    // Centres the map on the house at zoom level 14.
                    MapStatus mapstatus = (new MapStatus.Builder()).target(latlng).zoom(14F).build();
                    MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newMapStatus(mapstatus);
                    activity.baiduMap.setMapStatus(mapstatusupdate);
                    TextView textview = new TextView(activity.getApplicationContext());
                    textview.setGravity(17);
                    textview.setBackgroundResource(R.drawable.map_address);
                    textview.setText(address);
                    textview.setTextColor(activity.getResources().getColor(R.color.normal_text));
                    textview.setClickable(false);
                    // The address label is a non-clickable text view shown as an info window
                    // anchored at the house position, with -48 passed as its offset.
                    InfoWindow infowindow = new InfoWindow(textview, latlng, -48);
                    activity.baiduMap.showInfoWindow(infowindow);
                    // Any tap on the map opens the house map screen with the coordinates and
                    // address captured here.
                    activity.baiduMap.setOnMapClickListener(new MapClickToDetailListener(this, houseLat, houseLon, address));
                }
                activity.houseAddress.setText(objectbean.getInvestorsName());
                // price shows the raw BookPrice, and currentPrice keeps the same value as a String
                // for the order intent.
                activity.price.setText((new StringBuilder()).append("").append(objectbean.getBookPrice()).toString());
                activity.currentPrice = String.valueOf(objectbean.getBookPrice());
                activity.houseDescriptionText = objectbean.getHouseDescription();
                activity.houseDescription.setText(activity.houseDescriptionText);
                // A description longer than four lines is cut to four and the expand row is shown;
                // otherwise the expand row is hidden. Both listeners are attached in either case.
                if (activity.houseDescription.getLineCount() > 4) {
                    activity.houseDescription.setMaxLines(4);
                    activity.linear_down.setVisibility(View.VISIBLE);
                } else {
                    activity.linear_down.setVisibility(View.GONE);
                }
                // Both listeners get this response's OBJECT, so expand and collapse show the text
                // from the latest reply.
                activity.linear_down.setOnClickListener(new DescriptionExpandListener(this, objectbean));
                activity.linear_up.setOnClickListener(new DescriptionCollapseListener(this, objectbean));
                activity.house_type.setText(objectbean.getHouserTitle());
                activity.house_intro.setText(objectbean.getHouserSubTitle());
                activity.house_type2.setText(objectbean.getPeopleTitle());
                activity.house_intro2.setText(objectbean.getPeopleSubTitle());
                activity.house_type3.setText(objectbean.getBedTitle());
                activity.house_intro3.setText(objectbean.getBedSubTitle());
                activity.leastBookDay.setText(objectbean.getLeastBookDay_Str());
                // leastBookDays is replaced only when LeastBookDay is non-empty, and otherwise
                // keeps its earlier value. The displayed text comes from the separate
                // LeastBookDay_Str field.
                if (!StringUtils.isEmpty(objectbean.getLeastBookDay()))
                    activity.leastBookDays = Integer.parseInt(objectbean.getLeastBookDay());
                activity.houseDevice = objectbean.getHouseDevice();
                if (!StringUtils.isEmpty(activity.houseDevice)) {
                    // HouseDevice is a comma-separated list of two-part entries joined by "-", and
                    // only the first part is used. facilities5 shows the total count, so five
                    // entries give "+5" while at most four icons are loaded.
                    String devices[] = activity.houseDevice.split(",");
                    int j = devices.length;
                    activity.facilities5.setText((new StringBuilder()).append("+").append(j).toString());
                    // at most four facility icons are shown
                    int k;
                    if (j > 4)
                        k = 4;
                    else
                        k = j;
                    for (int l = 0; l < k; l++) {
                        // Empty entries and entries that do not split into exactly two parts are
                        // skipped. Slot l always matches entry l, so a skipped entry leaves its
                        // slot as it was rather than passing the slot to the next entry.
                        if (StringUtils.isEmpty(devices[l]))
                            continue;
                        String deviceParts[] = devices[l].split("-");
                        if (deviceParts.length != 2)
                            continue;
                        // Entry l fills facilities slot l+1: the slot is made visible and its icon
                        // is loaded from baseImageUrl plus the first part plus ".png". For
                        // example, "12-WiFi" loads baseImageUrl + "12.png", with the default head
                        // image as placeholder and on error.
                        if (l == 0) {
                            activity.facilities1.setVisibility(View.VISIBLE);
                            ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(activity.facilities1, (new StringBuilder()).append(ApiConstants.baseImageUrl).append(deviceParts[0]).append(".png").toString())).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).build());
                            continue;
                        }
                        if (l == 1) {
                            activity.facilities2.setVisibility(View.VISIBLE);
                            ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(activity.facilities2, (new StringBuilder()).append(ApiConstants.baseImageUrl).append(deviceParts[0]).append(".png").toString())).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).build());
                        } else if (l == 2) {
                            activity.facilities3.setVisibility(View.VISIBLE);
                            ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(activity.facilities3, (new StringBuilder()).append(ApiConstants.baseImageUrl).append(deviceParts[0]).append(".png").toString())).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).build());
                        } else if (l == 3) {
                            activity.facilities4.setVisibility(View.VISIBLE);
                            ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(activity.facilities4, (new StringBuilder()).append(ApiConstants.baseImageUrl).append(deviceParts[0]).append(".png").toString())).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).build());
                        }
                    }

                }
                // One row is inflated per booking platform and appended to pingtai_linear;
                // existing rows in that container are not removed first.
                List list = objectbean.getBookPlatform();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        FastBookingDataModel.OBJECTBean.BookPlatformBean bookplatformbean = (FastBookingDataModel.OBJECTBean.BookPlatformBean) list.get(i);
                        View view = LayoutInflater.from(BMapManager.getContext()).inflate(R.layout.activity_house_platfrom, null);
                        View view1 = view.findViewById(R.id.view);
                        // The divider is hidden on the last row only, so with three platforms rows
                        // 0 and 1 show it and row 2 does not.
                        if (i == -1 + list.size())
                            view1.setVisibility(View.GONE);
                        else
                            view1.setVisibility(View.VISIBLE);
                        TextView textview1 = (TextView) view.findViewById(R.id.platfrom);
                        TextView textview2 = (TextView) view.findViewById(R.id.price_per_night);
                        textview1.setText(bookplatformbean.getBookPlatformName());
                        textview2.setText(bookplatformbean.getBookPlatformPrice());
                        activity.pingtai_linear.addView(view);
                    }

                }
            }
        } else {
            // A non-"0" status shows the server's MSG as a toast.
            ToastUtils.showShort(activity, fastbookingdatamodel.getMSG());
        }
    }

    BookingInfoCallback(QuickBookingActivity quickbookingactivity) {
        super();
        this.activity = quickbookingactivity;
    }
}
