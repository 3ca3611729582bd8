package com.ixlelin.zfw.widget.banner.listener;

/**
 * Told which banner page was tapped.
 */
public interface OnBannerListener {
    /**
     * position is the 0-based index of the tapped image in the list given to setImages.
     */
    void OnBannerClick(int position);
}
