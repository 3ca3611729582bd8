/*
 * Wraps every row of a ListView in a MenuRow: the adapter's view at full width, with a menu of
 * buttons laid out past its right edge. Opening a menu means scrolling the row horizontally.
 * onInterceptTouchEvent and onTouchEvent track one gesture through downX, downY, touchedRow and
 * startScroll. A drag that is mostly horizontal is taken from the list and turned into a scroll of
 * that row. On release the row snaps either fully open or shut. openRow records the one row left
 * open, and any touch on a different row closes it first.
 */
package com.ixlelin.zfw.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView whose rows slide left to show the menu the SwipeMenuCreator builds; a tap on a menu
 * button calls the OnMenuItemClickListener, and the row closes unless it returns true.
 */
public class SwipeMenuListView extends ListView {

    /**
     * Returning true keeps the row open. Returning false, or setting no listener, slides it shut.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * A horizontal movement has to exceed this many pixels before it counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set once a gesture is recognised as a swipe and cleared on release, cancel or the next down.
     */
    private boolean swiping;
    /**
     * The row under the last down event. It is null when the touch missed every row or hit
     * something that is not a MenuRow.
     */
    private MenuRow touchedRow;
    /**
     * The row currently left open, if any. At most one row is remembered.
     */
    private MenuRow openRow;
    /**
     * The row's scroll offset at the down event, so that dragging an already open row continues
     * from where it stands.
     */
    private int startScroll;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The caller's adapter is wrapped so that every view it returns gets a menu. A null
        // adapter passes through unwrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // The first horizontal move that reaches here sends the ListView a CANCEL, so that
                // its own handling drops the press and any pending click, long press or vertical
                // scroll.
                if (!swiping && isHorizontalDrag(ev)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // For example, starting closed at x=300 and moving to x=200 scrolls the row to
                    // 100. slideTo keeps the value between 0 and the menu width.
                    touchedRow.slideTo(startScroll + (int) (downX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps open when more than half the menu is showing. With a 200-pixel menu,
                    // 120 opens it and 100 closes it.
                    if (touchedRow.getScrollX() > touchedRow.menuWidth() / 2) {
                        touchedRow.slideTo(touchedRow.menuWidth());
                        openRow = touchedRow;
                    } else {
                        touchedRow.slideTo(0);
                    }
                    // Consuming the up or cancel stops the ListView from treating the swipe as a
                    // click on the row.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        touchedRow = null;
        // pointToPosition returns an adapter position, and subtracting the first visible position
        // gives the child's index.
        int position = pointToPosition((int) downX, (int) downY);
        if (position != INVALID_POSITION) {
            View child = getChildAt(position - getFirstVisiblePosition());
            if (child instanceof MenuRow) {
                touchedRow = (MenuRow) child;
                startScroll = touchedRow.getScrollX();
            }
        }
        // A touch anywhere other than the open row closes it. Touching the open row itself leaves
        // it open, so its buttons can still be tapped.
        if (openRow != null && openRow != touchedRow) {
            openRow.slideTo(0);
            openRow = null;
        }
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // A row with no menu items has a menu width of 0 and never swipes. The drag must also pass
        // the slop and be wider than it is tall.
        return touchedRow != null && touchedRow.menuWidth() > 0 && dx > touchSlop && dx > dy;
    }

    /**
     * A row: the adapter's view with the menu buttons laid out to its right.
     */
    private class MenuRow extends ViewGroup {
        final View content;
        final LinearLayout menuView;
        /**
         * Rewritten on every getView, so that a recycled row reports the position it currently
         * shows when a button is clicked.
         */
        int position;

        MenuRow(Context context, View content, final SwipeMenu menu) {
            super(context);
            this.content = content;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                // A size of 0 or less keeps the TextView's default text size.
                if (item.getTitleSize() > 0) {
                    button.setTextSize(item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) {
                            slideTo(0);
                        }
                    }
                });
                // Each button is as wide as its item says and as tall as the row.
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(),
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(content);
            addView(menuView);
        }

        int menuWidth() {
            // Reads the measured width, so it is 0 until the row has been measured.
            return menuView.getMeasuredWidth();
        }

        void slideTo(int x) {
            // Keeps the offset between 0 and the menu width. With a 200-pixel menu, slideTo(-50)
            // gives 0 and slideTo(350) gives 200.
            scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first measure only finds a width when the list offers no size. The second
            // measure then fixes the content at that width exactly.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            // An unspecified width lets the menu take the sum of its button widths, and its height
            // is forced to match the content's.
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The row reports only the content's size, so the menu stays outside the visible area
            // until the row scrolls.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            // The menu starts exactly at the row's right edge, which is where scrolling by
            // menuWidth() brings it into view.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }

    /**
     * Wraps the caller's adapter, putting each of its views in a MenuRow.
     */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards the caller's change notifications, so the list refreshes whenever the
            // wrapped adapter's data changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            // The recycled row's content is offered for reuse, not the row itself, because the
            // wrapped adapter only knows its own views.
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            // A new row, with a freshly created menu, is built when nothing was recycled or when
            // the wrapped adapter returned a different view.
            if (row == null || row.content != content) {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                // A view can have only one parent, so the content is detached from any previous
                // row before it is wrapped again.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                row = new MenuRow(getContext(), content, menu);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.position = position;
            // A recycled row may still be scrolled open, so every row is shown closed.
            row.scrollTo(0, 0);
            return row;
        }
    }
}
