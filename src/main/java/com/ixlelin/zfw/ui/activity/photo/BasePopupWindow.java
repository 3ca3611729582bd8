/*
 * Base popup window that shows a content view and an optional data list. The long constructor
 * stores the view, its context and the list, and passes any extra arguments to applyOptions. It
 * then makes the window touchable and dismisses it on outside touches. Last it calls initViews,
 * initEvents and init, in that order. These hooks run inside the superclass constructor, so a
 * subclass's own field initializers have not run yet when they execute.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * PopupWindow基类，可通过可选参数交给子类处理
 */
public abstract class BasePopupWindow<T> extends PopupWindow {

    protected Context context;
    protected View mContentView;
    protected List<T> mDatas;

    public BasePopupWindow(View contentView, int width, int height,
                           boolean focusable, List<T> datas) {
        // An empty array makes the long constructor skip applyOptions.
        this(contentView, width, height, focusable, datas, new Object[0]);
    }

    public BasePopupWindow(View contentView, int width, int height,
                           boolean focusable, List<T> datas, Object... extraArgs) {
        super(contentView, width, height, focusable);
        mContentView = contentView;
        context = contentView.getContext();
        // A null list leaves mDatas null, so subclasses must check it before use.
        if (datas != null) {
            mDatas = datas;
        }
        if (extraArgs != null && extraArgs.length > 0) {
            applyOptions(extraArgs);
        }
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        // 点击外部时关闭
        setTouchInterceptor(new TouchDismissListener(this));
        initViews();
        initEvents();
        init();

    }

    /**
     * 可选参数，在不确定的子popupwindow内处理
     *
     * @param extraArgs
     */
    protected abstract void applyOptions(Object... extraArgs);

    /**
     * * 初始化View，控件的加载
     */
    public abstract void initViews();

    /**
     * 事件处理
     */
    public abstract void initEvents();

    /**
     * 其他初始化
     */
    public abstract void init();

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
