// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nrtc.video.render.IVideoRender;

/** Every switch succeeds and nothing is captured, sent or rendered. */
public final class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public boolean enableRtc() {
        return true;
    }

    public boolean disableRtc() {
        return true;
    }

    public boolean enableVideo() {
        return true;
    }

    public boolean disableVideo() {
        return true;
    }

    public boolean startVideoPreview() {
        return true;
    }

    public boolean stopVideoPreview() {
        return true;
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
    }

    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        return true;
    }

    public void setParameter(String key, Object value) {
    }

    public void setParameters(AVChatParameters parameters) {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void setSpeaker(boolean on) {
    }

    /** No engine runs, so a registered observer is never called back. */
    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
    }
}
