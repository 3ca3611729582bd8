/*
 * Crop screen that reads the picture path, the return target and the shape from its intent and
 * shows the picture in the clip layout. On confirm it crops the picture, writes the crop over the
 * original file and opens the target activity with that path. Back just finishes the screen.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CutPicturceActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backButton;
    private RelativeLayout okButton;
    private ClipImageLayout clipLayout;
    private String url;
    private String targetClassName;

    /**
     * Called from initData. ApiConstants.imageRatio is a static that the mask view and zoom view
     * share, so it must be set before the picture is shown, since both read it when laying out and
     * drawing. "circle" gives a square box; any other shape gives a 0.5833 ratio.
     */
    protected void initPicture() {
        backButton = (LinearLayout) findViewById(R.id.ll_backimg);
        okButton = (RelativeLayout) findViewById(R.id.cut_picture_ok);
        clipLayout = (ClipImageLayout) findViewById(R.id.cut_picturce_tool);
        Intent intent = getIntent();
        url = intent.getStringExtra("picPath");
        targetClassName = intent.getStringExtra("topageFrom");
        String shape = intent.getStringExtra("shape");
        if ("circle".equals(shape)) {
            clipLayout.setIsCircle(true);
            ApiConstants.imageRatio = 1;
        } else {
            ApiConstants.imageRatio = 0.5833f;
        }
        if (url != null) {
            clipLayout.setPic(url);//这里设置图片的地址,imageview显示
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cutpicturce;
    }

    @Override
    protected void initData() {
        initPicture();
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back disables itself before finishing, so it is re-enabled each time the screen comes
        // back.
        backButton.setClickable(true);
    }

    /**
     * 返回按钮和确认按钮的点击事件
     *
     * @param v 点击事件发生的view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_backimg:
                backButton.setClickable(false);
                finish();
                break;
            case R.id.cut_picture_ok:
                // Closes the picker screens first. The crop is taken before saving, and the saved
                // file replaces the one at url, so resultPic names the cropped image.
                AppNavigator.finishActivitiesByName(PhoneimageActivity.class.getName());
                Bitmap bitmap = clipLayout.cropBitmap();
                if (url != null && !"".equals(url)) {
                    saveMyBitmap(url, bitmap);
                }
                String _urlss = getIntent().getStringExtra("picSelect");//获取传过来的图片地址
                if (_urlss != null) {
                    // When picSelect is present, it is appended to the list that ImgMainActivity
                    // falls back to.
                    ImageAdapter.selectedImages.add(_urlss);//先添加到list集合
                }
                Intent intent = new Intent();
                Class<?> clazz = null;
                try {
                    // topageFrom must hold a fully qualified class name. REORDER_TO_FRONT brings
                    // an existing instance of that activity forward instead of stacking a new one.
                    clazz = Class.forName(targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(this, clazz);
                intent.putExtra("resultPic", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);//已存在的activity移到前台，避免创建多个
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Replaces any file at bitName with the bitmap as a JPEG at quality 85. Failures are only
     * logged; if the stream cannot be opened, nothing is written and the method returns.
     */
    public void saveMyBitmap(String bitName, Bitmap mBitmap) {
        File f = new File(bitName);
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);//压缩并写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
