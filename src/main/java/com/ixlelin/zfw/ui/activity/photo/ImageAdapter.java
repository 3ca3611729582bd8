/*
 * Adapter for a grid over the file names of one folder. Each cell loads its picture from dirPath
 * plus the name through Glide. A tap copies that file into the app's cache dir and starts
 * CutPicturceActivity on the copy, passing the original path and the topageFrom and shape values
 * given to the constructor.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlelin.zfw.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of one folder. Tapping a picture opens the crop screen on it, passing on the
 * page to return to and the crop shape; the picked paths are kept in selectedImages.
 */
public class ImageAdapter extends BaseAdapter {

    public static List<String> selectedImages = new ArrayList<String>();

    private final Context context;
    /**
     * Bare file names; getView joins each with dirPath and "/" to get the full path.
     */
    private final List<String> names;
    private final int layoutId;
    private final String dirPath;
    private final String topageFrom;
    private final String shape;

    public ImageAdapter(Context context, List<String> names, int layoutId, String dirPath,
                        String topageFrom, String shape) {
        this.context = context;
        this.names = names;
        this.layoutId = layoutId;
        this.dirPath = dirPath;
        this.topageFrom = topageFrom;
        this.shape = shape;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused; new ones are inflated from layoutId without being attached,
        // since the grid adds them itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.id_item_image);
        // For example, dirPath "/sdcard/DCIM" and name "a.jpg" give "/sdcard/DCIM/a.jpg".
        final String path = dirPath + "/" + names.get(position);
        Glide.with(context).load(new File(path)).centerCrop().into(image);
        // The listener is set again on every bind, so a recycled cell opens the path of its
        // current position, not the one it was first built for.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copy = copyToCache(path);
                // If the copy fails, the tap is ignored and no crop screen opens.
                if (copy == null) {
                    return;
                }
                Intent intent = new Intent(context, CutPicturceActivity.class);
                // The crop screen gets the cache copy as "picPath" and the untouched original as
                // "picSelect".
                intent.putExtra("picPath", copy);
                intent.putExtra("picSelect", path);
                intent.putExtra("topageFrom", topageFrom);
                intent.putExtra("shape", shape);
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Copies the file to "crop_" plus its name in the cache dir and returns the copy's absolute
     * path, or null on any IOException. A file with the same name overwrites an earlier copy. The
     * nested finally blocks close the output first, then the input, even when the copy throws.
     */
    private String copyToCache(String path) {
        File target = new File(context.getCacheDir(), "crop_" + new File(path).getName());
        try {
            InputStream in = new FileInputStream(path);
            try {
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 at end of file, and each pass writes only the bytes actually
                    // read into the 8 KB buffer.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
