// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.video.channel;

import android.content.Context;
import com.netease.nrtc.engine.impl.RtcEngineImpl;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.stats.EncodeStatInfo;
import com.netease.nrtc.video.engine.Resolution;
import com.netease.nrtc.video.engine.VideoEngineCallback;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;

/** The local video channel: keeps what it is told (profile, mirror, filter, capturer, renderer);
 *  capturing, encoding and sending are the native engine's and do not happen here. */
public class ChannelManager {
    public enum VideoMode {
        NORMAL(0), PREVIEW(1), SCREEN(2);

        private final int value;

        VideoMode(int value) { this.value = value; }

        public static VideoMode find(int value) {
            for (VideoMode m : values()) if (m.value == value) return m;
            return NORMAL;
        }
    }

    private volatile boolean rendering, sending, enabled = true, frameFilter, frameFilterMode, autoRotate;
    private volatile boolean previewMirror, transportMirror, previewing;
    private volatile int rotation, captureOrientation, deviceOrientation, frameFilterFormat, cropRatio, protocolVersion;
    private volatile int codecFormat;
    private volatile long localChannel;
    private volatile Resolution captureProfile = new Resolution(352, 288, 15);
    private volatile Resolution previewProfile = new Resolution(352, 288, 15);
    private volatile IVideoCapturer capturer;
    private volatile IVideoRender renderer;
    private volatile EglBase.Context sharedContext;
    private volatile VideoMode scaleMode = VideoMode.NORMAL, localMode = VideoMode.NORMAL;

    public ChannelManager(Context context, RtcEngineImpl engine, VideoEngineCallback callback) {
    }

    public void dispose() { capturer = null; renderer = null; }
    public void reset() { sending = false; rendering = false; previewing = false; }

    public void setRendering(boolean on) { rendering = on; }
    public boolean isRendering() { return rendering; }
    public void setSending(boolean on) { sending = on; }
    public void setEnabled(boolean on) { enabled = on; }

    public void startPreview(int frontWidth, int frontHeight, int backWidth, int backHeight, int fps) {
        setVideoProfile(frontWidth, frontHeight, backWidth, backHeight, fps);
        previewing = true;
    }
    public void stopPreview() { previewing = false; }

    /** No camera runs here. */
    public boolean isCapturing() { return false; }
    /** No encoder runs here. */
    public boolean isEncoding() { return false; }
    public boolean isEncodingActive() { return false; }
    public String getCodecName() { return ""; }
    public EncodeStatInfo getEncodeStats(int channelType) { return null; }
    public boolean takeSnapshot() { return false; }
    public boolean registerAvRecording(long recordingId) { return false; }
    public void refreshVideoCodec() {}

    public Resolution getCaptureProfile() { return captureProfile; }
    public Resolution getPreviewProfile() { return previewProfile; }
    public Resolution getEncodeProfile(int type) { return captureProfile; }

    public void setVideoProfile(int frontWidth, int frontHeight, int backWidth, int backHeight, int fps) {
        captureProfile = new Resolution(frontWidth, frontHeight, fps);
        previewProfile = new Resolution(backWidth, backHeight, fps);
    }
    public void setFormat(int width, int height, VideoMode mode) { captureProfile = new Resolution(width, height, captureProfile.fps); }
    public void setCropRatio(int width, int height, float ratio, VideoMode mode) { setFormat(width, height, mode); }
    public void setFixedCropRatio(int ratio) { cropRatio = ratio; }
    public void setFixedScaleMode(VideoMode mode) { scaleMode = mode; }
    public void setLocalVideoMode(boolean isPreviewing, VideoMode mode) { previewing = isPreviewing; localMode = mode; }

    public boolean isMirrored() { return previewMirror; }
    public void setFrontCameraPreviewMirror(boolean mirror) { previewMirror = mirror; }
    public void setFrontCameraTransportMirror(boolean mirror) { transportMirror = mirror; }
    public int getRotation() { return rotation; }
    public boolean isAutoRotate() { return autoRotate; }
    public void setCaptureOrientation(int o) { captureOrientation = o; }
    public void setDeviceOrientation(int o) { deviceOrientation = o; }

    public void setFrameFilterFormat(int format) { frameFilterFormat = format; }
    public void setFrameFilter(boolean enable) { frameFilter = enable; }
    public void setFrameFilterMode(boolean enable) { frameFilterMode = enable; }
    public boolean isFrameFilterEnabled() { return frameFilter; }

    public void setLocalChannel(long channelId) { localChannel = channelId; }
    public void setProtocolVersion(int version) { protocolVersion = version; }
    public void setVideoCodecInfo(int format, boolean highProfile, boolean skipFrame) { codecFormat = format; }

    public boolean setupLocalRenderer(IVideoRender renderer, boolean mirror, int type) {
        this.renderer = renderer;
        return true;
    }

    public int setupVideoCapturer(IVideoCapturer capturer) {
        this.capturer = capturer;
        return 0;
    }

    public void updateSharedEglContext(EglBase.Context context) { sharedContext = context; }
}
