/*
 * Relays each camera texture frame unchanged to the session's textureFrameListener: the OES
 * texture id, framebuffer id, width, transform matrix and rotation. That listener must be set
 * before frames arrive.
 */
package com.quaveren.sdk;

import com.quaveren.call.CameraCapturer;

class VideoFrameForwarder implements CameraCapturer.TextureFrameListener {
    final RtcSession client;
    VideoFrameForwarder(RtcSession client){
        this.client = client;
    }
    @Override
    public void onTextureFrame(int oesTextureId, int readFrameBufferId, int screenWidth, float[] matrix, int rot) {
        this.client.textureFrameListener.onTextureFrame(oesTextureId, readFrameBufferId, screenWidth, matrix, rot);
    }
}
