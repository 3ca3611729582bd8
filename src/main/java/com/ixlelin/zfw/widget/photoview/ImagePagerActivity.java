/*
 * Builds a full-screen image viewer entirely in code: a black FrameLayout holding a ViewPager and
 * a bottom-centred "n/total" indicator. onCreate turns the extras into the URL list before the
 * adapter is set. The inner adapter creates one ImageView per page and loads it with Glide, and
 * tapping any image finishes the activity. The indicator is updated on each page selection, and
 * once explicitly at start.
 */
package com.ixlelin.zfw.widget.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlelin.zfw.api.ApiConstants;

import java.util.ArrayList;

/**
 * Full-screen pager over the images in the "image_urls" extra, opened at "image_index".
 * With "flag" "0" the entries are server paths under the image base URL; otherwise they are
 * used as given (full URLs or local files). A tap closes it.
 */
public class ImagePagerActivity extends Activity {

    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String EXTRA_FLAG = "flag";

    /**
     * The list is filled once in onCreate; the adapter reads it by position afterwards.
     */
    private final ArrayList<String> urls = new ArrayList<String>();
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // Only the exact string "0" means relative paths; a missing or different flag uses the
        // entries unchanged. No separator is added when joining, so a relative path must fit
        // directly after the base URL.
        boolean relative = "0".equals(getIntent().getStringExtra(EXTRA_FLAG));
        if (extra != null) {
            for (String url : extra) {
                urls.add(relative ? ApiConstants.baseImageUrl + url : url);
            }
        }
        // The start index defaults to 0 when it is missing.
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // View state is only saved and restored for views with an id, so the pager gets a unique
        // one.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The 24dp bottom margin is converted to pixels.
        indicatorParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // An out-of-range index is ignored, and the pager stays on the first page.
        if (index >= 0 && index < urls.size()) {
            pager.setCurrentItem(index);
        }
        // Selecting the page before the first layout may not trigger onPageSelected, so the
        // indicator is set directly; index 2 of 5 images shows "3/5".
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // An empty list shows nothing, not "1/0".
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own ImageView.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide.with(activity) ties the load to the activity's lifecycle.
            Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager destroys pages outside its kept range, so each page's view is removed
            // here.
            container.removeView((View) object);
        }
    }
}
