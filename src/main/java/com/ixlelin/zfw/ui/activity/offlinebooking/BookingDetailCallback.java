/*
 * Fills OrderDetailActivity from a booking-detail reply. When STATUS is "0" and the detail object
 * is present, the booking status picks the status icon and title, the reminder, and which of the
 * cancel/delete and action buttons show. It also sets their click listeners and the confirmMessage
 * and operateType the activity keeps. The rest of the method then writes house, price, guest and
 * contact fields, and rebuilds the guest rows in checkin_linear with ID numbers masked. Any other
 * STATUS shows the server message as a toast, and onFinish hides the loading view.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BookDetailModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.text.DecimalFormat;

class BookingDetailCallback extends HttpCallback
{
	final OrderDetailActivity activity;
	
  BookingDetailCallback(OrderDetailActivity activity)
  {
	this.activity = activity;
  }
  
  @Override
  public void onFailure(int code, String message)
  {
  }

  @Override
  public void onFinish()
  {
	// The loading view is hidden only here; onSuccess and onFailure leave it as it is.
	this.activity.hideLoading();
  }

  @Override
  public void onSuccess(Object result)
  {
    handleBookingDetail((BookDetailModel) result);
  }
  
  public void handleBookingDetail(final BookDetailModel model)
  {
    // With STATUS "0" but no OBJECT, nothing on screen changes and no toast is shown.
    if ("0".equals(model.getSTATUS()))
    {
      final BookDetailModel.OBJECTBean detail = model.getOBJECT();
      if (detail != null)
      {
    	// investorsCode is stored before the status branches, so it is set for every status,
    	// including those that fall to the final else.
    	this.activity.investorsCode = detail.getBookingInvestorsId();
        // The branches for statuses 1 through 35 each set the visibility of orderRemind,
        // orderCancleDeteal and orderPayBtn themselves, because a reload can bring a different
        // status than the one the views currently show.
        if ("1".equals(model.getOBJECT().getBookingStatus()))
        {
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_normal)).build());
          this.activity.orderStatus.setText("等待支付");
          this.activity.orderRemind.setVisibility(View.VISIBLE);
          this.activity.orderRemind.setText("请您在24小时之内完成支付，否则订单会自动取消");
          this.activity.orderCancleDeteal.setVisibility(View.VISIBLE);
          this.activity.orderCancleDeteal.setText(this.activity.getString(R.string.cancle_order));
          this.activity.orderPayBtn.setVisibility(View.VISIBLE);
          this.activity.orderPayBtn.setText("支付");
          this.activity.confirmMessage = "确认取消预约？";
          // 0 cancels the booking, 1 deletes it
          this.activity.operateType = 0;
          // The pay listener reaches the activity through this callback and reads orderId when it
          // is clicked, not when it is attached.
          this.activity.orderPayBtn.setOnClickListener(new PayOrderClickListener(this));
        }else if ("2".equals(model.getOBJECT().getBookingStatus()))
        {
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_normal)).build());
          this.activity.orderStatus.setText("待入住");
          this.activity.orderRemind.setVisibility(View.GONE);
          // When the completion flag is set, only the confirm-complete button shows. Otherwise
          // only cancel shows, and getFlag only changes the prompt by adding a no-refund warning,
          // while operateType stays 0 either way.
          if (detail.getCompletionFlag())
          {
            this.activity.orderCancleDeteal.setVisibility(View.GONE);
            this.activity.orderPayBtn.setVisibility(View.VISIBLE);
            this.activity.orderPayBtn.setText("确认完成");
            this.activity.orderPayBtn.setOnClickListener(new ConfirmCompleteClickListener(this));
          }
          else
          {
            this.activity.orderCancleDeteal.setVisibility(View.VISIBLE);
            this.activity.orderCancleDeteal.setText(this.activity.getString(R.string.cancle_order));
            this.activity.orderPayBtn.setVisibility(View.GONE);
            if (detail.getFlag()){ 
            	this.activity.confirmMessage = "确认取消预约？\n当前取消预约订单将不予退款";
            	this.activity.operateType = 0;
            }else {
            	this.activity.confirmMessage = "确认取消预约？";
                this.activity.operateType = 0;	
            }
            
          }
        }else if ("3".equals(model.getOBJECT().getBookingStatus()))
        {
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_normal)).build());
          this.activity.orderStatus.setText("交易成功");
          this.activity.orderRemind.setVisibility(View.GONE);
          this.activity.orderCancleDeteal.setVisibility(View.VISIBLE);
          this.activity.orderCancleDeteal.setText(this.activity.getString(R.string.detele_order));
          this.activity.orderPayBtn.setVisibility(View.VISIBLE);
          this.activity.orderPayBtn.setText("评价");
          this.activity.confirmMessage = "确认删除预约？";
          this.activity.operateType = 1;
          // The evaluate listener is given this response's detail object, so it works with the
          // data of this reply.
          this.activity.orderPayBtn.setOnClickListener(new EvaluateClickListener(this, detail));
        }else if ("4".equals(model.getOBJECT().getBookingStatus()))
        {
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_normal)).build());
          this.activity.orderStatus.setText("交易关闭");
          this.activity.orderRemind.setVisibility(View.GONE);
          this.activity.orderCancleDeteal.setVisibility(View.VISIBLE);
          this.activity.orderCancleDeteal.setText(this.activity.getString(R.string.detele_order));
          this.activity.orderPayBtn.setVisibility(View.GONE);
          this.activity.confirmMessage = "确认删除预约？";
          this.activity.operateType = 1;
        }else if (("31".equals(model.getOBJECT().getBookingStatus())) || ("33".equals(model.getOBJECT().getBookingStatus())))
        {
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_cancle)).build());
          this.activity.orderStatus.setText("已取消");
          this.activity.orderRemind.setVisibility(View.VISIBLE);
          this.activity.orderRemind.setText("用户取消订单");
          this.activity.orderCancleDeteal.setVisibility(View.VISIBLE);
          this.activity.orderCancleDeteal.setText(this.activity.getString(R.string.detele_order));
          this.activity.orderPayBtn.setVisibility(View.GONE);
          this.activity.confirmMessage = "确认删除预约？";
          this.activity.operateType = 1;
        }else if ("35".equals(model.getOBJECT().getBookingStatus()))
        {
          // Status 35 hides both buttons and leaves confirmMessage and operateType as they were
          // before.
          ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.imgStatus, Integer.valueOf(R.mipmap.order_cancle)).build());
          this.activity.orderStatus.setText("待退款");
          this.activity.orderRemind.setVisibility(View.VISIBLE);
          this.activity.orderRemind.setText("订单已取消，等待退款");
          this.activity.orderCancleDeteal.setVisibility(View.GONE);
          this.activity.orderPayBtn.setVisibility(View.GONE);
        }
        else
        {
          // Any other status only hides the pay button, so the icon, title, remark and
          // cancel/delete view keep whatever they showed before.
          this.activity.orderPayBtn.setVisibility(View.GONE);
        }
        
        this.activity.houseIntro.setText(detail.getHouseName());
        // The image URL is baseImageUrl followed by the avatar path, and the same default image
        // covers both loading and error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.houseImg, ApiConstants.baseImageUrl + detail.getHouseAvatar()).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(this.activity, 2)).build());
        this.activity.orderTime.setText("入住时间" + detail.getCheckInStartDate() + "-" + detail.getCheckInEndDate());
        this.activity.orderDays.setText("共" + detail.getBookingTimesSecondsLong() + "晚");
        // Order type "0" shows the money row and hides the time row. Any other type shows the time
        // row with the day count, the base price and an optional cleaning fee.
        if ("0".equals(detail.getOrderType()))
        {
          this.activity.ll_order_time.setVisibility(View.GONE);
          this.activity.ll_order_money.setVisibility(View.VISIBLE);
          // With an empty base price, houseWorth is not written at all and keeps whatever text it
          // already had.
          if (!StringUtils.isEmpty(detail.getBookingTimeValue()))
          {
            if (!StringUtils.isEmpty(detail.getExtraChange()))
            {
              // With both values present, the total shown is their sum to two decimals: base "300"
              // and fee "50" give "350.00元", and the fee line reads "(含卫生清洁费50元)". A non-numeric
              // value makes parseDouble throw NumberFormatException, which this method does not
              // catch.
              DecimalFormat decimalFormat = new DecimalFormat("#0.00");
              this.activity.house_extraChange.setVisibility(View.VISIBLE);
              this.activity.house_extraChange.setText("(含卫生清洁费" + detail.getExtraChange() + "元)");
              this.activity.houseWorth.setText(decimalFormat.format(Double.parseDouble(detail.getBookingTimeValue()) + Double.parseDouble(detail.getExtraChange())) + "元");
            }
            else
            {
              this.activity.houseWorth.setText(detail.getBookingTimeValue() + "元");
            }
          }
        }else
        {
          this.activity.ll_order_time.setVisibility(View.VISIBLE);
          this.activity.ll_order_money.setVisibility(View.GONE);
          this.activity.orderPayDays.setText(detail.getBookingTimesSecondsLong() + "天");
          this.activity.house_worth2.setText(detail.getBookingTimeValue() + "元");
          // In this layout the fee stays on its own row and is not added to the price.
          if (!StringUtils.isEmpty(detail.getExtraChange()))
          {
            this.activity.ll_time_extraChange.setVisibility(View.VISIBLE);
            this.activity.house_extraChange2.setText(detail.getExtraChange() + "元");
          }
        }
        // The guest list has its own try, so an error here, such as null guest names, stops the
        // list. The contact, address and order fields below are still filled.
        try
        {
          // Guests come as "name-idcard" entries separated by commas
          String[] guests = detail.getHotelGuestsNames().split(",");
          // A reload after cancel or complete fills the list again from empty.
          this.activity.checkin_linear.removeAllViews();
          for (int i = 0; i < guests.length; i++)
          {
            // Each row is inflated without a parent, using the context from BMapManager rather
            // than the activity.
            View itemView = LayoutInflater.from(BMapManager.getContext()).inflate(R.layout.activity_order_checkin_info, null);
            View divider = itemView.findViewById(R.id.view);
            TextView nameText = (TextView)itemView.findViewById(R.id.name);
            TextView idCardText = (TextView)itemView.findViewById(R.id.idcard);
            // Only the last row hides its divider, so no line follows the final guest.
            if (i == guests.length - 1)
              divider.setVisibility(View.GONE);
            else
              divider.setVisibility(View.VISIBLE);
            // An empty entry, as between the commas of "a-1,,b-2", still adds a row that keeps the
            // layout's default texts.
            if (!StringUtils.isEmpty(guests[i]))
              if (guests[i].contains("-"))
              {
                String[] guestParts = guests[i].split("-");
                // Entries that split into other than two parts, such as "a-b-c", set neither the
                // name nor the ID.
                if (guestParts.length == 2)
                {
                  nameText.setText(guestParts[0]);
                  try
                  {
                    // Mask the middle digits of the ID card number
                    String prefix = guestParts[1].substring(0, 4);
                    // An 18-character number keeps its first 4 and last 4 characters with ten
                    // stars between, so "123456789012345678" becomes "1234**********5678". A
                    // number shorter than 14 characters makes substring throw, and the catch then
                    // shows it unmasked.
                    String suffix = guestParts[1].substring(14, guestParts[1].length());
                    idCardText.setText(prefix + "**********" + suffix);
                  }
                  catch (Exception e)
                  {
                	  idCardText.setText(guestParts[1]);
                  }
                }
              }else
              {
            	  // An entry without a hyphen is taken as a name only, and the ID field keeps its
            	  // default text.
            	  nameText.setText(guests[i]);
              }
            this.activity.checkin_linear.addView(itemView);
          }
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
        this.activity.orderPerson.setText(detail.getUserName() + "  手机号: " + detail.getUserTel());
        this.activity.houseAddress.setText(detail.getHouseAddress());
        this.activity.orderNumber.setText(detail.getBookingOrderNo());
        this.activity.orderDate.setText(detail.getBookingAuditingTime());
        this.activity.linearHouseDetails.setOnClickListener(new HouseDetailsClickListener(this, model));
        // This listener is attached after the branches, so it is set for every status. Status 35
        // and the fallback do not change confirmMessage or operateType, so those keep their
        // earlier values.
        this.activity.orderCancleDeteal.setOnClickListener(new CancelBookingClickListener(this));
      }
    }
    else
    {
      ToastUtils.showShort(this.activity, model.getMSG());
    }
  }
}
