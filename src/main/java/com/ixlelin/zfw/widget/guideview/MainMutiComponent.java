/*
 * A guide overlay component that builds a vertical full-width container holding one ImageView,
 * which shows guide01 only when isDes is "1". Clicking the container dismisses the Guide given
 * through setGuide, so setGuide must be called before the view can be clicked. Anchor and offsets
 * switch on the same isDes value.
 */
package com.ixlelin.zfw.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlelin.zfw.R;

public class MainMutiComponent implements Component {
    private String isDes = "0";
    Guide guide;

    public MainMutiComponent(String isDes) {
        this.isDes = isDes;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        //1.最外层容器
        LinearLayout ll = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(layoutParams);
        //2.第一个子视图
        ImageView ll1 = new ImageView(inflater.getContext());

        // For any isDes other than "1", the ImageView stays empty and the component shows nothing
        // visible.
        if ("1".equals(isDes)) {
            ll1.setImageResource(R.mipmap.guide01);
        }
        ll.removeAllViews();
        ll.addView(ll1);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guide is null here unless setGuide was called earlier, so the click would throw
                // NullPointerException.
                guide.dismiss();
            }
        });
        return ll;
    }


    @Override
    public int getAnchor() {
        // The anchor is 1 for isDes "1" and 4 otherwise; the x and y offsets follow the same
        // switch, giving 15 and 110 versus 0 and 0.
        return "1".equals(isDes)?1:4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return "1".equals(isDes)?15:0;
    }

    @Override
    public int getYOffset() {

        return "1".equals(isDes)?110:0;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }

}
