/*
 * Relays each camera preview frame, with its camera, size and rotation, unchanged to the session's
 * previewFrameListener.
 */
package com.quaveren.sdk;

import android.hardware.Camera;

import com.quaveren.call.CameraCapturer;

class PreviewFrameForwarder implements CameraCapturer.PreviewFrameListener {
    final RtcSession client;
    PreviewFrameForwarder(RtcSession client){
        this.client = client;
    }
    @Override
    public void onPreviewFrame(byte[] data, Camera c, int width, int height, int rot) {
        // There is no null check, so the session's listener must be set before frames arrive.
        this.client.previewFrameListener.onPreviewFrame(data, c, width, height, rot);
    }
}
