package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Stops the header video and hides it with its close button.
 */
class CloseVideoClickListener implements View.OnClickListener {
    final PeopleHouseFragment fragment;

    CloseVideoClickListener(PeopleHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stops every JCVideoPlayer, not only the header one.
        JCVideoPlayer.releaseAllVideos();
        // GONE also gives the video's space back to the layout.
        fragment.videoView.setVisibility(View.GONE);
        fragment.closeVideoView.setVisibility(View.GONE);
    }
}
