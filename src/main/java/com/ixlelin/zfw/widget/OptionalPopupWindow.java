/*
 * Shows a transparent popup, sized to its content, with delete, top and edit entries, and forwards
 * each tap to a callback set by the host. The constructor takes a topStatus string that decides
 * whether the top entry appears at all. It then inflates the layout and attaches one click handler
 * per entry. The host must register the callbacks through the setters before showing the window.
 * Each handler calls its callback and then dismisses the popup.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixlelin.zfw.R;

public class OptionalPopupWindow extends PopupWindow
{

    private View mMenuView;
    private Activity context;

    private DeleteListener deleteListener;//删除接口
    private TopListener topListener;//是否置顶接口

    private EditListener editListener;


    public OptionalPopupWindow(Activity context, String topStatus)
    {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.fragment_optional_popup_window, null);
        RelativeLayout delete_relative = (RelativeLayout) mMenuView.findViewById(R.id.delete_relative);
        RelativeLayout top_relative = (RelativeLayout) mMenuView.findViewById(R.id.top_relative);
        RelativeLayout edit_relative = (RelativeLayout) mMenuView.findViewById(R.id.edit_relative);
        delete_relative.setOnClickListener(new PopDeleteLister());
        top_relative.setOnClickListener(new PopTopLister());
        edit_relative.setOnClickListener(new PopEditLister());
        // The comparison is written as "0".equals, so a null topStatus hides the entry without
        // throwing. For example, "0" makes the row VISIBLE, while "1" makes it GONE, which removes
        // it from the layout so the popup shrinks to the other two rows.
        if("0".equals(topStatus)){
            top_relative.setVisibility(View.VISIBLE);
        }else {
            top_relative.setVisibility(View.GONE);
        }
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setSoftInputMode(134217728);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0X00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


    }

    private class PopDeleteLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // setDeleteListener must have been called first. The callback runs before dismiss, so
            // the popup is still showing while it executes.
            deleteListener.deleteListener();
            OptionalPopupWindow.this.dismiss();
        }
    }

    private class PopTopLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // This handler can only be reached when topStatus was "0", because a GONE row receives
            // no taps, so setTopListener is needed only in that case.
            topListener.topListener();
            OptionalPopupWindow.this.dismiss();

        }
    }

    private class PopEditLister implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // setEditListener is needed before the first tap. The handler runs the callback and
            // then closes the popup.
            editListener.editListener();
            OptionalPopupWindow.this.dismiss();
        }
    }

    public interface DeleteListener
    {
        public void deleteListener();
    }

    public interface TopListener
    {
        public void topListener();
    }

    public interface EditListener
    {
        public void editListener();
    }

    public DeleteListener getDeleteListener()
    {
        return deleteListener;
    }

    public void setDeleteListener(DeleteListener deleteListener)
    {
        this.deleteListener = deleteListener;
    }

    public TopListener getTopListener()
    {
        return topListener;
    }

    public void setTopListener(TopListener topListener)
    {
        this.topListener = topListener;
    }

    public EditListener getEditListener() {
        return editListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }
}
