// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import java.util.Map;
import java.util.Set;

/** No engine runs in-process, so nothing calls these back. */
public interface AVChatStateObserver {
    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onLeaveChannel();

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onCallEstablished();

    void onDisconnectServer(int code);

    void onProtocolIncompatible(int status);

    void onConnectionTypeChanged(int netType);

    void onDeviceEvent(int code, String desc);

    void onLiveEvent(int event);

    void onSessionStats(AVChatSessionStats sessionStats);

    void onNetworkQuality(String account, int quality, AVChatNetworkStats stats);

    void onLowStorageSpaceWarning(long availableSize);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onVideoFpsReported(String account, int fps);

    void onFirstVideoFrameAvailable(String account);

    void onFirstVideoFrameRendered(String account);

    void onVideoFrameResolutionChanged(String account, int width, int height, int rotate);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] outputFrames, VideoFilterParameter filterParameter);

    void onTakeSnapshotResult(String account, boolean success, String file);

    boolean onAudioFrameFilter(AVChatAudioFrame frame);

    void onAudioDeviceChanged(int device, Set<Integer> set, boolean shouldSelect);

    void onAudioEffectPlayEvent(int effectId, int event);

    void onAudioEffectPreload(int effectId, int event);

    void onAudioMixingEvent(int event);

    void onAudioMixingProgressUpdated(long progressMs, long durationMs);

    void onAVRecordingStart(String account, String filePath);

    void onAVRecordingCompletion(String account, String filePath);

    void onAudioRecordingStart(String filePath);

    void onAudioRecordingCompletion(String filePath);

    void onPublishVideoResult(int result);

    void onUnpublishVideoResult(int result);

    void onRemotePublishVideo(String account, int[] videoTypes);

    void onRemoteUnpublishVideo(String account);

    void onSubscribeVideoResult(String account, int videoType, int result);

    void onUnsubscribeVideoResult(String account, int videoType, int result);

    void onSubscribeAudioResult(int result);

    void onUnsubscribeAudioResult(int result);
}
