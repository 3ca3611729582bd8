/*
 * Lists a house's facilities from a single string extra, house_facilities. Entries are separated
 * by commas, and each entry is an icon key and a label joined by a dash. One row is inflated per
 * entry and appended to the container, with the icon loaded from the image base URL and the label
 * set as text.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

public class HouseFacilitiesActivity extends BaseActivity{
    @Bind(R.id.facilities_linear)
    LinearLayout facilities_linear;
    private String facilities;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_facilities;
    }

    @Override
    protected void initData() {
        facilities = getIntent().getStringExtra("house_facilities");
        if (!StringUtils.isEmpty(facilities)){
            // String.split drops trailing empty pieces, so a,b, gives two rows. An empty middle
            // piece, as in a,,b, still yields a row with the layout's default content.
            String[] split = facilities.split(",");
            for (int i = 0, length = split.length; i < length; i++) {
                    View view = LayoutInflater.from(BMapManager.getContext()).inflate(R.layout.activity_house_facilities_info, null);
                    TextView fac_name = (TextView)view.findViewById(R.id.fac_name);
                    ImageView fac_img = (ImageView)view.findViewById(R.id.fac_img);
                    if (!StringUtils.isEmpty(split[i])){
                        String[] strs = split[i].split("-");
                        // Only an entry with exactly one dash is filled: for wifi-Free WiFi the
                        // icon URL ends in wifi.png and the label is Free WiFi. Entries like a or
                        // a-b-c still add a row.
                        if (strs.length == 2){
                            ImageLoaderManager.INSTANCE.showImage(
                                    new ImageLoaderOptions.Builder(fac_img,
                                            ApiConstants.baseImageUrl + strs[0] + ".png").placeholder(R.mipmap.default_decive)
                                            .error(R.mipmap.default_decive)
                                            .build()
                            );
                            fac_name.setText(strs[1]);
                        }
                    }
                    facilities_linear.addView(view);
            }
        }
    }
    @OnClick(R.id.ll_backimg)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
        }
    }
}
