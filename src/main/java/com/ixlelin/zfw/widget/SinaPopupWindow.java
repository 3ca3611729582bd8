/*
 * Offers a transparent popup, sized to its content, with three entries (all, in and out), each
 * passing its tap to a host callback. The constructor inflates the layout and binds one handler to
 * each entry. The host must set the matching callbacks through the setters before showing the
 * window. A handler runs its callback first and only then dismisses the popup.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.zfw.R;

public class SinaPopupWindow extends PopupWindow
{

    private View mMenuView;
    private Activity context;
    /**
     * Each callback field starts null and is read only when its own entry is tapped.
     */
    private AllListener mAlllistener;//全部接口
    private InListener mInListener;//转入接口
    private OutListener mOutListener;//转出接口

    public SinaPopupWindow(Activity context){
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE );
        // pop_all, pop_in and pop_out must all exist in this layout for the lookups and listener
        // assignments below.
        mMenuView = inflater.inflate(R.layout.sinarecord_popup_window, null);
        TextView pop_all = (TextView) mMenuView.findViewById(R.id.pop_all);
        TextView pop_in = (TextView) mMenuView.findViewById(R.id.pop_in);
        TextView pop_out = (TextView) mMenuView.findViewById(R.id.pop_out);

        pop_all.setOnClickListener(new PopAllLister());
        pop_in.setOnClickListener(new PopInLister());
        pop_out.setOnClickListener(new PopOutLister());


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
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

    private class PopOutLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The pop_out entry calls the out callback set through setmOutListener, then closes
            // the popup.
            mOutListener.outListener();
            SinaPopupWindow.this.dismiss();
        }
    }

    private class PopInLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The pop_in entry calls the in callback, so setmInListener must come before any tap
            // on it.
            mInListener.inListener();
            SinaPopupWindow.this.dismiss();

        }
    }

    private class PopAllLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The pop_all entry follows the same pattern with the all callback.
            mAlllistener.allListener();
            SinaPopupWindow.this.dismiss();

        }
    }

    public interface AllListener{
        public void allListener();
    }

    public interface InListener{
        public void inListener();
    }
    public interface OutListener{
        public void outListener();
    }

    public AllListener getmAlllistener(){
        return mAlllistener;
    }
    public void setmAlllistener(AllListener mAlllistener){
        this.mAlllistener=mAlllistener;
    }

    public InListener getmInListener(){
        return mInListener;
    }
    public void setmInListener(InListener mInListener){
        this.mInListener=mInListener;
    }

    public OutListener getmOutListener(){
        return mOutListener;
    }
    public void setmOutListener(OutListener mOutListener){
        this.mOutListener=mOutListener;
    }

}
