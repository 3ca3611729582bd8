/*
 * A focusable popup that shows the inflated date_popup_window layout at its content size over a
 * transparent background. It also uses Glide to load one of three indicator images into
 * img_position, picked by the position passed to the constructor.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;
import com.ixlelin.zfw.R;

public class DatePopupWindow extends PopupWindow {
    //上下文
    private Activity context;

    private View mMenuView;

    private ImageView img_position;

    public DatePopupWindow(Activity context,int position) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the root's layout_ attributes from the XML
        // are not applied and the popup's own width and height settings below decide its size.
        mMenuView = inflater.inflate(R.layout.date_popup_window, null);
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽度
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高度
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        Logger.d("user:"+position);
        // The view is looked up in the inflated content view, so the date_popup_window layout must
        // contain img_position.
        img_position=(ImageView)mMenuView.findViewById(R.id.img_position);
        // Position 1 loads the left image and 2 the right one; any other value, such as 0 or 3,
        // falls back to the center image.
        if (position==1){
            Glide.with(context).load(Integer.valueOf(R.mipmap.select_left)).into(img_position);
        }else if (position==2){
            Glide.with(context).load(Integer.valueOf(R.mipmap.select_right)).into(img_position);
        }else {
            Glide.with(context).load(Integer.valueOf(R.mipmap.select_center)).into(img_position);
        }


    }

}
