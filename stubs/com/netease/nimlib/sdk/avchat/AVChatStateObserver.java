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

/** Of these only the other side joining or leaving is called back (AVChatManager.deliver*); each does nothing unless overridden. */
public interface AVChatStateObserver {
    default void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {}

    default void onLeaveChannel() {}

    default void onUserJoined(String account) {}

    default void onUserLeave(String account, int event) {}

    default void onCallEstablished() {}

    default void onDisconnectServer(int code) {}

    default void onProtocolIncompatible(int status) {}

    default void onConnectionTypeChanged(int netType) {}

    default void onDeviceEvent(int code, String desc) {}

    default void onLiveEvent(int event) {}

    default void onSessionStats(AVChatSessionStats sessionStats) {}

    default void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {}

    default void onLowStorageSpaceWarning(long availableSize) {}

    default void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {}

    default void onVideoFpsReported(String account, int fps) {}

    default void onFirstVideoFrameAvailable(String account) {}

    default void onFirstVideoFrameRendered(String account) {}

    default void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {}

    default boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) { return false; }

    default boolean onVideoFrameFilter(VideoFrame input, VideoFrame[] outputFrames, VideoFilterParameter filterParameter) { return false; }

    default void onTakeSnapshotResult(String account, boolean success, String file) {}

    default boolean onAudioFrameFilter(AVChatAudioFrame frame) { return false; }

    default void onAudioDeviceChanged(int device, Set<Integer> set, boolean shouldSelect) {}

    default void onAudioEffectPlayEvent(int effectId, int event) {}

    default void onAudioEffectPreload(int effectId, int event) {}

    default void onAudioMixingEvent(int event) {}

    default void onAudioMixingProgressUpdated(long progressMs, long durationMs) {}

    default void onAVRecordingStart(String account, String filePath) {}

    default void onAVRecordingCompletion(String account, String filePath) {}

    default void onAudioRecordingStart(String filePath) {}

    default void onAudioRecordingCompletion(String filePath) {}

    default void onPublishVideoResult(int result) {}

    default void onUnpublishVideoResult(int result) {}

    default void onRemotePublishVideo(String account, int[] videoTypes) {}

    default void onRemoteUnpublishVideo(String account) {}

    default void onSubscribeVideoResult(String account, int videoType, int result) {}

    default void onUnsubscribeVideoResult(String account, int videoType, int result) {}

    default void onSubscribeAudioResult(int result) {}

    default void onUnsubscribeAudioResult(int result) {}
}
