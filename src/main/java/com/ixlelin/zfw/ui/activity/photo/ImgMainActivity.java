package com.ixlelin.zfw.ui.activity.photo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlelin.zfw.R;

import java.util.List;

/**
 * Shows every path in the "ss" extra as an ImageView, or the picked pictures when there is none.
 */
public class ImgMainActivity extends Activity {
    private LinearLayout imageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img);
        imageContainer = (LinearLayout) findViewById(R.id.viwe);
        List<String> list = (List<String>) getIntent().getSerializableExtra("ss");
        // Opened without a list (from its manifest entry), it shows the pictures picked for cropping.
        if (list == null) {
            list = ImageAdapter.selectedImages;
        }
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(this);
            ImageLoader imageLoader = ImageLoader.getInstance(3, ImageLoader.LoadType.LIFO);

            imageLoader.loadImage(list.get(i), imageView);
            imageContainer.addView(imageView);

        }


    }


}
