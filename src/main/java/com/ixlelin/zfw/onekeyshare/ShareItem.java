package com.ixlelin.zfw.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Plain holder for one share entry: its label, its icon and the action run on click.
 */
public class ShareItem {
    public String label;
    public Bitmap icon;
    public View.OnClickListener clickListener;
}
