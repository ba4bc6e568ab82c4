// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
// What the engine carries between the two devices (a call coming in, the other side joining or leaving the channel)
// reaches the observers through the deliver* methods, played for the other device.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every switch succeeds and nothing is captured, sent or rendered; the other device's calls and joins are played. */
public final class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();
    private final List<Observer<AVChatData>> incomingCallObservers = new CopyOnWriteArrayList<>();
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();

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

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) incomingCallObservers.add(observer);
        else incomingCallObservers.remove(observer);
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) stateObservers.add(observer);
        else stateObservers.remove(observer);
    }

    /** The other device calls this one: account, audio or video, and what it sends along (extra). */
    public static void deliverIncomingCall(String account, AVChatType type, String extra) {
        for (Observer<AVChatData> o : INSTANCE.incomingCallObservers) o.onEvent(new AVChatData(account, type, extra));
    }

    /** The other side joined the channel: the engine reports it and the call established. */
    public static void deliverUserJoined(String account) {
        for (AVChatStateObserver o : INSTANCE.stateObservers) {
            o.onUserJoined(account);
            o.onCallEstablished();
        }
    }

    /** The other side left the channel. */
    public static void deliverUserLeave(String account) {
        for (AVChatStateObserver o : INSTANCE.stateObservers) o.onUserLeave(account, 0);
    }
}
