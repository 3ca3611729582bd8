/*
 * Shows a user's booking orders in a ListView and turns each order's status code into a status
 * label plus up to two action buttons. setData replaces the rows. getView binds one row and
 * attaches click listeners to its buttons. Those listeners do the follow-up work: opening the pay
 * or evaluate screens, or sending cancel, delete and complete requests through addSubscription.
 * The listeners share the adapter's mContext, dialogMessage, actionType and orderChangeListener
 * fields, so the action chosen in a dialog is read back from the adapter when the request is sent
 * and again when its answer arrives.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.BookingListModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class BookingListAdapter extends BaseAdapter {

    /**
     * Rows in display order; setData swaps the contents of this list in place rather than
     * replacing the list object.
     */
    List<BookingListModel.LISTBean> mDatas = new ArrayList<>();
    Context mContext;
    /**
     * Text for the confirmation dialog, written by OrderActionClickListener just before the dialog
     * is built.
     */
    String dialogMessage;
    /**
     * Created on the first addSubscription call; it holds every request started from a row.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * The cancel, delete and complete callbacks call this without a null check, so it must be set
     * before a user can act on an order.
     */
    OrderChangeListener orderChangeListener;
    /**
     * Holder of the most recently bound row; getView reassigns it on each call, so it only has
     * meaning inside getView.
     */
    ViewHolder viewHolder;
    /**
     * "0" means cancel and "1" means delete, chosen from the order status when the cancel/delete
     * button is tapped. The value is sent to the server as it is, and CancelOrderCallback reads it
     * again to pick the success message.
     */
    String actionType;

    /**
     * Clears the current rows and copies in all of datas; datas must not be null, because addAll
     * would throw. Nothing is redrawn here, so the list needs notifyDataSetChanged afterwards.
     */
    public void setData(List<BookingListModel.LISTBean> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<BookingListModel.LISTBean>();
        }
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
    }

    public BookingListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id points to a different order after setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View lookups run only when a row is inflated. Recycled rows reuse the ViewHolder stored
        // in the tag.
        // A recycled view without a holder (not one of these rows) is replaced by a new row.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_order, null);
            viewHolder.orderNumber = (TextView) convertView.findViewById(R.id.order_number);
            viewHolder.orderStatus = (TextView) convertView.findViewById(R.id.order_status);
            viewHolder.houseImage = (ImageView) convertView.findViewById(R.id.house_img);
            viewHolder.houseName = (TextView) convertView.findViewById(R.id.house_name);
            viewHolder.houseTime = (TextView) convertView.findViewById(R.id.house_time);
            viewHolder.houseDays = (TextView) convertView.findViewById(R.id.house_days);
            viewHolder.totalTime = (TextView) convertView.findViewById(R.id.total_time);
            viewHolder.cancelOrDeleteButton = (TextView) convertView.findViewById(R.id.cancle_delete);
            viewHolder.payOrEvaluateButton = (TextView) convertView.findViewById(R.id.pay_finish_evaluate);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 设置数据
        final BookingListModel.LISTBean booking = mDatas.get(position);
        if (booking != null) {
            // Both buttons start hidden on every bind because rows are recycled; each status
            // branch below reveals only the buttons it uses.
            viewHolder.cancelOrDeleteButton.setVisibility(View.GONE);
            viewHolder.payOrEvaluateButton.setVisibility(View.GONE);

            viewHolder.orderNumber.setText(booking.getBookingOrderNo());
            // The image URL is ApiConstants.baseImageUrl followed by the house avatar path;
            // fail_image shows while the image loads and on error.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions
                    .Builder(viewHolder.houseImage, ApiConstants.baseImageUrl+booking.getHouseAvatar())
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .build());
            viewHolder.houseName.setText(booking.getHouseName());
            // The check-in range is the two date strings joined by a hyphen.
            viewHolder.houseTime.setText(booking.getCheckInStartDate() + "-" + booking.getCheckInEndDate());
            // The nights field and the total field both show getBookingTimesSecondsLong; only the
            // suffix differs.
            viewHolder.houseDays.setText("共" + booking.getBookingTimesSecondsLong()+"晚");
            viewHolder.totalTime.setText(booking.getBookingTimesSecondsLong()+ "天");

            //订单状态：1待付款/2待入住/3交易成功/4交易关闭/31、33已取消/35待退款
            if ("1".equals(booking.getBookingStatus())) { //待付款
                viewHolder.orderStatus.setText("等待支付");
                viewHolder.cancelOrDeleteButton.setVisibility(View.VISIBLE);
                viewHolder.cancelOrDeleteButton.setText("取消预约");
                viewHolder.payOrEvaluateButton.setVisibility(View.VISIBLE);
                viewHolder.payOrEvaluateButton.setText("支付");
                // Pending payment: cancel goes through the confirmation dialog, and pay opens the
                // order confirmation screen.
                viewHolder.payOrEvaluateButton.setOnClickListener(new PayClickListener(this,booking));
            } else if ("2".equals(booking.getBookingStatus())) { //待入住
                viewHolder.orderStatus.setText("待入住");
                // Awaiting check-in: with the completion flag set, the row offers only
                // confirm-complete; otherwise it offers only cancel.
                if (booking.getCompletionFlag()) {
                    viewHolder.payOrEvaluateButton.setVisibility(View.VISIBLE);
                    viewHolder.payOrEvaluateButton.setText("确认完成");
                    viewHolder.payOrEvaluateButton.setOnClickListener(new ConfirmFinishClickListener(this,booking));
                } else {
                    viewHolder.cancelOrDeleteButton.setVisibility(View.VISIBLE);
                    viewHolder.cancelOrDeleteButton.setText("取消预约");
                }
            } else if ("3".equals(booking.getBookingStatus())) { //交易成功
                viewHolder.orderStatus.setText("交易成功");
                viewHolder.cancelOrDeleteButton.setVisibility(View.VISIBLE);
                viewHolder.cancelOrDeleteButton.setText("删除订单");
                viewHolder.payOrEvaluateButton.setVisibility(View.VISIBLE);
                viewHolder.payOrEvaluateButton.setText("评价");
                // Completed deals can be deleted or evaluated; the closed and cancelled statuses
                // below offer only delete.
                viewHolder.payOrEvaluateButton.setOnClickListener(new EvaluateClickListener(this,booking));
            } else if ("4".equals(booking.getBookingStatus())) { //交易关闭
                viewHolder.orderStatus.setText("交易关闭");
                viewHolder.cancelOrDeleteButton.setVisibility(View.VISIBLE);
                viewHolder.cancelOrDeleteButton.setText("删除订单");
            } else if ("31".equals(booking.getBookingStatus()) || "33".equals(booking.getBookingStatus())) { //已取消
                viewHolder.orderStatus.setText("已取消");
                viewHolder.cancelOrDeleteButton.setVisibility(View.VISIBLE);
                viewHolder.cancelOrDeleteButton.setText("删除订单");
            } else if ("35".equals(booking.getBookingStatus())) { //待退款
                // Pending refund shows the label with no buttons.
                viewHolder.orderStatus.setText("待退款");
            } else {
                // An unrecognised status code hides the status label as well as the buttons.
                viewHolder.orderStatus.setVisibility(View.GONE);
                viewHolder.cancelOrDeleteButton.setVisibility(View.GONE);
                viewHolder.cancelOrDeleteButton.setVisibility(View.GONE);
            }
            // The cancel/delete listener is attached on every bind, even when the button is
            // hidden; on click it reads the status again to choose between cancel and delete.
            viewHolder.cancelOrDeleteButton.setOnClickListener(new OrderActionClickListener(this,booking));
        }
    return convertView;
}

/**
 * Caches a row's views in the row's tag so that recycled rows skip findViewById.
 */
private static class ViewHolder {
    TextView orderNumber;
    TextView orderStatus;
    ImageView houseImage;
    TextView houseName;
    TextView houseTime;
    TextView houseDays;
    TextView totalTime;
    TextView cancelOrDeleteButton;
    TextView payOrEvaluateButton;
}

    public void setOrderChangeListener(OrderChangeListener orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    /**
     * Implemented by the host screen. onOrderChanged runs, delivered on the main thread by
     * addSubscription, after the server accepts a cancel, delete or complete request.
     */
    public interface OrderChangeListener {
        void onOrderChanged();
    }

    /**
     * Runs the observable on the io scheduler and delivers results on the Android main thread, so
     * callbacks can show toasts and touch views. The subscription is kept in
     * mCompositeSubscription.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
