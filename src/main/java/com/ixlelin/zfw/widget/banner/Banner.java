/*
 * The setters only store values; start() then builds a fresh adapter, rebuilds the indicator for
 * the current style and image count, marks page 0 and schedules auto play. Pages come from the
 * inner adapter, which asks the ImageLoader to fill each ImageView and reports taps by position.
 * Every page change goes through showPosition, which updates the title, the "n/total" text and the
 * dot colours. Auto play is a runnable on a main-looper handler that moves one page and posts
 * itself again; it is cancelled on stop, on each start and on detach. Style and gravity shape the
 * indicator only when start() rebuilds it.
 */
package com.ixlelin.zfw.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.widget.banner.listener.OnBannerListener;
import com.ixlelin.zfw.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging image banner: one page per image (drawn by the given ImageLoader), an optional title
 * line, a dot or number indicator, and automatic paging every delayTime ms while auto play is on.
 * Styles: 0 no indicator, 1 dots, 2 "n/total", 3 and above titles with dots.
 * Indicator gravity: 5 left, 6 centre, 7 right.
 */
public class Banner extends FrameLayout {

    /**
     * The pager fills the frame; the bottom bar (title and dots) and the number view are added
     * after it, so they are drawn over the pages.
     */
    private final ViewPager viewPager;
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final LinearLayout dotsLayout;
    private final TextView numberView;
    /**
     * Tied to the main looper, so autoTask changes the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Items are passed unchanged to the ImageLoader; the list size sets the page count, the dot
     * count and the total in the number text.
     */
    private final List<Object> images = new ArrayList<Object>();
    private final List<String> titles = new ArrayList<String>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    /**
     * Defaults: dots style, centred indicator, 2000 ms between pages, auto play on.
     */
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean autoPlay = true;

    /**
     * Moves to the next page and wraps after the last, e.g. with 3 images page 2 goes to 0. It
     * posts itself again only while there are more than one image and autoPlay is true, so turning
     * autoPlay off ends the loop at the next tick.
     */
    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1 && autoPlay) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        // pad is 6 dp in pixels, so the bar has 12 dp padding at the sides and 6 dp at top and
        // bottom.
        int pad = dp(6);
        bottomBar.setPadding(pad * 2, pad, pad * 2, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero width with weight 1 lets the title take all the room left of the dots.
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.addView(dotsLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setPadding(pad, pad / 2, pad, pad / 2);
        // The number view sits at the bottom right whatever indicatorGravity is.
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        numberParams.setMargins(pad, pad, pad, pad);
        addView(numberView, numberParams);

        // Every page change, by swipe or by auto play, refreshes the indicator through
        // showPosition.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * The elements are copied, so later edits to the caller's list don't reach the banner; null
     * leaves it with no images.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles.clear();
        if (bannerTitles != null) {
            titles.addAll(bannerTitles);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The transformer is made by reflection through its no-argument constructor; if that throws,
     * including for a null class, the pager gets no transformer.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            viewPager.setPageTransformer(true, null);
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages and the indicator from what was set, then starts auto play. */
    public Banner start() {
        // Any pending tick is cancelled before the adapter is replaced.
        stopAutoPlay();
        // A new adapter each time makes the pager rebuild its pages from the current images.
        viewPager.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        // Page 0 is shown directly rather than waiting for the page listener.
        showPosition(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing first keeps at most one tick pending; with zero or one image nothing is
        // scheduled.
        handler.removeCallbacks(autoTask);
        if (autoPlay && images.size() > 1) {
            handler.postDelayed(autoTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the handler from paging a view that is off screen and from
        // holding on to it.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        dotsLayout.removeAllViews();
        // Titles need style 3 or above and a non-empty list; style 3 with no titles shows dots
        // alone.
        boolean showTitles = bannerStyle >= 3 && !titles.isEmpty();
        boolean showDots = bannerStyle == 1 || bannerStyle >= 3;
        titleView.setVisibility(showTitles ? VISIBLE : GONE);
        numberView.setVisibility(bannerStyle == 2 ? VISIBLE : GONE);
        dotsLayout.setVisibility(showDots ? VISIBLE : GONE);
        bottomBar.setBackgroundColor(showTitles ? 0x44000000 : Color.TRANSPARENT);
        // Without titles the indicator is placed by indicatorGravity: 5 left, 7 right, anything
        // else centred. With titles the gravity is left as it was, and the weighted title pushes
        // the dots to the right.
        if (!showTitles) {
            int gravity = indicatorGravity == 5 ? Gravity.LEFT : indicatorGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
            bottomBar.setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
        if (showDots) {
            int size = dp(6);
            // One dot per image, 6 dp square with 3 dp on each side; the colours are set later by
            // showPosition.
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                dotsLayout.addView(dot, params);
            }
        }
    }

    private void showPosition(int position) {
        // When there are fewer titles than images, pages past the last title keep the text shown
        // before.
        if (position < titles.size()) {
            titleView.setText(titles.get(position));
        }
        // The number is 1-based over the count, e.g. the third of 5 pages shows "3/5"; with no
        // images the text is empty.
        numberView.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
        // Each dot gets a new oval, white for the current page and translucent white otherwise; in
        // styles 0 and 2 there are no dots and the loop does nothing.
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            dotsLayout.getChildAt(i).setBackground(shape);
        }
    }

    /**
     * Converts dp to pixels for this display and drops the fraction, e.g. 6 dp at density 2.625
     * gives 15.75, so 15.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Pages are plain ImageViews made on demand and removed when the pager drops them; the view
     * itself is the page key, hence the identity check.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a loader the page stays empty but can still be tapped.
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is captured when the page is made, so a tap reports that
                        // page's index.
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
