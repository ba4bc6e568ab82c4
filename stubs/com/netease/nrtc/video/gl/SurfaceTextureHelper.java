// Stand-in for the NetEase RTC engine's SurfaceTexture helper (not served): GL, plain, see README.
package com.netease.nrtc.video.gl;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import com.netease.nrtc.sdk.video.VideoFrame;

/** A SurfaceTexture on its own thread whose frames go to a listener; here no GL texture is behind it. */
public class SurfaceTextureHelper {
    public interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs);
    }

    private final Handler handler;
    private final SurfaceTexture surfaceTexture;
    private OnTextureFrameAvailableListener listener;

    public SurfaceTextureHelper(Handler handler) {
        this.handler = handler;
        this.surfaceTexture = new SurfaceTexture(0);
    }

    public Handler getHandler() { return handler; }
    public SurfaceTexture getSurfaceTexture() { return surfaceTexture; }

    public void setTextureSize(int width, int height) {
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    public void startListening(OnTextureFrameAvailableListener l) { listener = l; }
    public void stopListening() { listener = null; }
    public void returnTextureFrame() {}

    public void checkIsOnTextureThread() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
    }

    /** A texture frame; needs GL, which is not here. */
    public VideoFrame.TextureBuffer createTextureBuffer(int width, int height, Matrix transformMatrix) {
        throw new UnsupportedOperationException("no GL texture here");
    }
}
