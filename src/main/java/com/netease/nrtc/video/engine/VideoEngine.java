/*
 * Routes video requests from the RTC engine to a ChannelManager, which handles the local stream,
 * and a RemoteChannelManager, which handles remote streams. Most public methods first check an
 * atomic initialized flag, which create() sets and dispose() clears. When the flag is unset they
 * log and return a fallback: false, null, an empty string, -501 or a 352x288 at 15 fps Resolution.
 * Methods that take a channel id compare it with localChannel, recorded by setLocalChannel, to
 * choose a manager, and some also treat id 0 as local. The expected order is construct, create,
 * configure and stream, then dispose.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;

import com.netease.nrtc.CrashReporter;
import com.netease.nrtc.engine.impl.RtcEngineImpl;
import com.netease.nrtc.profile.ProfileManager;
import com.netease.nrtc.report.event.ModeChangeEvent;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.stats.DecodeStatInfo;
import com.netease.nrtc.stats.EncodeStatInfo;
import com.netease.nrtc.video.RemoteChannelManager;
import com.netease.nrtc.video.capture.camera.CameraUtils;
import com.netease.nrtc.video.channel.ChannelManager;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.yunxin.base.trace.Trace;

import egl.render.context.util.factory.EglFactory;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no video logic of its own; every call is checked against the flag, then forwarded to one
 * or both managers.
 */
public class VideoEngine {

    /**
     * Log tag shared by every Trace call in this class.
     */
    private static final String VIDEO = "VideoEngine";

    /**
     * Atomic so that dispose can use compareAndSet, which runs teardown once even if dispose is
     * called twice or from two threads.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Stays 0 until setLocalChannel runs, so before then an id of 0 matches the local checks in
     * every routing method, including takeSnapshot and setVideoCodecInfo.
     */
    private long localChannel;
    private RemoteChannelManager remoteChannels;
    private ChannelManager channelManager;

    /**
     * Both managers are built here, but the flag stays false, so guarded methods do nothing until
     * create() is called.
     */
    public VideoEngine(Context context, RtcEngineImpl engine, VideoEngineCallback callback) {
        channelManager = new ChannelManager(context, engine, callback);
        remoteChannels = new RemoteChannelManager(context, callback);
        Trace.i(VIDEO, "video engine create");
    }

    /**
     * Shared guard: logs and returns false while the engine is not created or has been disposed,
     * letting callers pick their own fallback.
     */
    private boolean isInitializedCheck() {
        if (!initialized.get()) {
            Trace.i(VIDEO, "vie engine not initialized");
            return false;
        }
        return true;
    }

    /**
     * Only the first call after create() passes the compareAndSet from true to false, so the
     * managers are disposed once and never twice.
     */
    public void dispose() {
        //避免重复dispose
        if (initialized.compareAndSet(true, false)) {
            Trace.i(VIDEO, "vie dispose start");
            channelManager.dispose();
            remoteChannels.dispose();
            // After the references are cleared, the flag is already false, so the guarded methods
            // return before touching the managers.
            channelManager = null;
            remoteChannels = null;
            Trace.i(VIDEO, "vie dispose done");
        }
    }

    /**
     * 创建视频引擎
     */
    public boolean create() {
        // Only sets the flag and always returns true; the managers already exist from the
        // constructor.
        Trace.i(VIDEO, "create");
        initialized.set(true);
        return true;
    }


    /**
     * 开启渲染
     */
    public void startRendering(long channelId) {
        Trace.i(VIDEO, "start rending:  " + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        // Both id 0 and the local id go to the local manager. For example, with localChannel 5,
        // startRendering(0) and startRendering(5) turn local rendering on, while startRendering(7)
        // goes to the remote manager.
        if (channelId == localChannel || channelId == 0) {
            channelManager.setRendering(true);
        } else {
            remoteChannels.startRendering(channelId);
        }
    }

    /**
     * 停止渲染
     */
    public void stopRendering(long channelId) {
        Trace.i(VIDEO, "stop rending:  " + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        // Same routing as startRendering, so a channel is stopped through the same manager that
        // started it.
        if (channelId == localChannel || channelId == 0) {
            channelManager.setRendering(false);
        } else {
            remoteChannels.stopRendering(channelId);
        }
    }

    /**
     * 重置本地视频
     */
    public void reset() {
        // Forwards without the flag check, unlike the methods around it.
        channelManager.reset();
    }

    public boolean isCapturing() {
        // Short-circuit evaluation means channelManager is not queried when the engine is not
        // initialized.
        return isInitializedCheck() && channelManager.isCapturing();
    }

    /**
     * 停止接收对方视频
     */
    public void stopReceiving(long channelId) {
        Trace.i(VIDEO, "stop receiving: " + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        remoteChannels.stopReceiving(channelId);
    }


    /**
     * 停止预览
     */
    public void stopPreview() {
        Trace.i(VIDEO, "stop preview");
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.stopPreview();
    }

    /**
     * 获取摄像头数量
     */
    public int getCameraCount() {
        // Static camera query; it needs neither the flag nor a manager.
        return CameraUtils.getCameraCount();
    }

    public boolean isEncoding() {
        return isInitializedCheck() && channelManager.isEncoding();
    }

    public Resolution getCaptureProfile() {
        if (!isInitializedCheck()) {
            // Uninitialized fallback: 352x288 at 15 fps, the same values getPreviewProfile and
            // getEncodeProfile return.
            return new Resolution(352, 288, 15);
        }
        return channelManager.getCaptureProfile();
    }

    public Resolution getPreviewProfile() {
        if (!isInitializedCheck()) {
            return new Resolution(352, 288, 15);
        }
        return channelManager.getPreviewProfile();
    }

    public boolean isMirrored() {
        return isInitializedCheck() && channelManager.isMirrored();
    }

    /**
     * 获取编解码名字
     */
    public String getCodecName() {
        // Gives an empty string rather than null when the engine is not initialized.
        return isInitializedCheck() ? channelManager.getCodecName() : "";
    }


    public boolean isEncodingActive() {
        return isInitializedCheck() && channelManager.isEncodingActive();
    }

    public int getRotation() {
        if (!isInitializedCheck()) {
            // Returns 1 when not initialized instead of asking the manager.
            return 1;
        }
        return channelManager.getRotation();
    }

    public boolean isRendering() {
        return isInitializedCheck() && channelManager.isRendering();
    }

    public boolean isAutoRotate() {
        return isInitializedCheck() && channelManager.isAutoRotate();
    }


    /**
     * 开始接收对方发来的视频
     */
    public void startReceiving(long channelId) {
        Trace.i(VIDEO, "start receiving: " + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        remoteChannels.startReceiving(channelId);
    }

    public boolean isRemoteRendering(long channelId) {
        // Remote state queries report false before create or after dispose, whatever the channel
        // holds.
        return isInitializedCheck() && remoteChannels.isRemoteRendering(channelId);
    }

    public boolean isRemoteReceiving(long channelId) {
        return isInitializedCheck() && remoteChannels.isRemoteReceiving(channelId);
    }

    /**
     * 返回远程视频的属性合集
     */
    public RemoteChannel getRemoteChannel(long channelId) {
        // Callers must handle null here, both when not initialized and whatever the remote manager
        // returns for an unknown id.
        if (!isInitializedCheck()) {
            return null;
        }
        return remoteChannels.getRemoteChannel(channelId);
    }

    /**
     * 销毁视频流
     */
    public void destroyChannel(long channelId) {
        Trace.i(VIDEO, "destroy channel :" + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        remoteChannels.destroyChannel(channelId);
    }


    /**
     * 设置自定义视频数据格式
     */
    public void setFrameFilterFormat(int format) {
        Trace.i(VIDEO, "set frame filter format:" + format);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFrameFilterFormat(format);
    }

    public boolean isFrameFilterEnabled() {
        return isInitializedCheck() && channelManager.isFrameFilterEnabled();
    }

    /**
     * 截图功能
     */
    public boolean takeSnapshot(long channelId) {
        Trace.i(VIDEO, "take snapshot:" + channelId);
        if (!isInitializedCheck()) {
            return false;
        }
        // Only localChannel is checked here. Id 0 counts as local only while localChannel is still
        // 0; otherwise it goes to the remote manager.
        if (channelId == localChannel) {
            return channelManager.takeSnapshot();
        } else {
            return remoteChannels.takeSnapshot(channelId);
        }
    }

    /**
     * 对方视频相关信息
     */
    public DecodeStatInfo getDecodeStats(long channelId) {
        // Reads from the remote manager without the flag check.
        return remoteChannels.getDecodeStats(channelId);
    }

    public Resolution getEncodeProfile(int type) {
        if (!isInitializedCheck()) {
            return new Resolution(352, 288, 15);
        }
        return channelManager.getEncodeProfile(type);
    }

    /**
     * 前置摄像头上传镜像
     */
    public void setFrontCameraTransportMirror(boolean mirror) {
        Trace.i(VIDEO, "set front camera transport mirror:" + mirror);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFrontCameraTransportMirror(mirror);
    }

    /**
     * 设置视频编码尺寸选择方式
     */
    public void setScaleMode(int mode) {
        if (!isInitializedCheck()) {
            return;
        }
        // The int mode is turned into a ChannelManager.VideoMode by find before forwarding;
        // setFormat, setCropRatio and setLocalVideoMode convert the same way.
        channelManager.setFixedScaleMode(ChannelManager.VideoMode.find(mode));
    }


    /**
     * 本地开启发送视频
     */
    public void startSending() {
        Trace.i(VIDEO, "start sending");
        if (!isInitializedCheck()) {
            return;
        }
        // Sending is a local-only switch; startSending and stopSending toggle the same setter.
        channelManager.setSending(true);
    }


    /**
     * 本地停止发送视频
     */
    public void stopSending() {
        Trace.i(VIDEO, "stop sending");
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setSending(false);
    }

    /**
     * 设置前置摄像头预览镜像
     */
    public void setFrontCameraPreviewMirror(boolean mirror) {
        Trace.i(VIDEO, "set front camera preview mirror:" + mirror);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFrontCameraPreviewMirror(mirror);
    }

    /**
     * 设置本地video channel
     */
    public void setLocalChannel(long channelId) {
        Trace.i(VIDEO, "set local channel :" + channelId);
        if (!isInitializedCheck()) {
            return;
        }
        // The id is stored before forwarding, so later routing decisions in this class agree with
        // what the local manager was given.
        localChannel = channelId;
        channelManager.setLocalChannel(channelId);
    }

    public void setProtocolVersion(long channelId, int ver) {
        Trace.i(VIDEO, "set protocol version: channel " + channelId + ",version " + ver);
        if (!isInitializedCheck()) {
            return;
        }
        // Local version changes go to the local manager; any other id updates that remote
        // channel's version.
        if (channelId == localChannel) {
            channelManager.setProtocolVersion(ver);
        } else {
            remoteChannels.setChannelVersion(channelId, ver);
        }

    }

    /**
     * 设置过滤器模式
     */
    public void setFrameFilterMode(boolean enabled) {
        Trace.i(VIDEO, "set frame filter new: " + enabled);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFrameFilterMode(enabled);
    }

    public EncodeStatInfo getEncodeStats(int channelType) {
        // Local encode stats are read without the flag check.
        return channelManager.getEncodeStats(channelType);
    }

    public void setRemoteProtocolVersion(long nativeVideoEngine, int version) {
        // Forwards without the flag check, passing a native handle and version to the remote
        // manager.
        remoteChannels.setRemoteProtocolVersion(nativeVideoEngine, version);
    }

    public void setCaptureOrientation(int o) {
        Trace.i(VIDEO, "set capture orientation:" + o);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setCaptureOrientation(o);
    }

    public void setDeviceOrientation(int o) {
        Trace.i(VIDEO, "set device orientation:" + o);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setDeviceOrientation(o);
        // Device orientation goes to both managers so local capture and remote rendering rotate
        // from the same value.
        remoteChannels.setDeviceOrientation(o);
    }

    public void createChannel(long channelId, int ver) {
        Trace.i(VIDEO, "create channel :" + channelId + ",ver " + ver);
        if (!isInitializedCheck()) {
            return;
        }
        // Remote channels are created explicitly by id and version; destroyChannel removes them
        // through the same manager.
        remoteChannels.createChannel(channelId, ver);
    }


    /**
     * 设置自定义视频数据回调接口
     */
    public void setFrameFilter(boolean bEnable) {
        Trace.i(VIDEO, "set frame filter: " + bEnable);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFrameFilter(bEnable);
    }

    /**
     * 设置视频自动旋转
     */
    public void setVideoAutoRotate(boolean enable) {
        Trace.i(VIDEO, "set video auto rotate:" + enable);
        if (!isInitializedCheck()) {
            return;
        }
        // Auto-rotate is set only on the remote manager, though isAutoRotate reads it from the
        // local one.
        remoteChannels.setVideoAutoRotate(enable);
    }

    public void refreshVideoCodec(boolean isDynamic) {
        Trace.i(VIDEO, "refresh video codec:" + isDynamic);
        if (!isInitializedCheck()) {
            return;
        }
        // The flag chooses the side: true refreshes the local codec, false refreshes the remote
        // ones.
        if (isDynamic) {
            channelManager.refreshVideoCodec();
        } else {
            remoteChannels.refreshVideoCodec();
        }
    }

    public void setFixedCropRatio(int ratio) {
        Trace.i(VIDEO, "set fixed crop ratio :" + ratio);
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFixedCropRatio(ratio);
    }


    /**
     * 设置本地视频编码的宽高帧率
     */
    public void setVideoProfile(int frontWidth, int frontHeight, int backWidth, int backHeight, int fps) {
        // Unlike most setters, this logs at error level when not initialized and logs the
        // requested sizes only after the check passes.
        if (!isInitializedCheck()) {
            Trace.e(VIDEO, "setVideoProfile, but not init");
            return;
        }
        // In the log text the front size is labelled "request" and the back size "preview".
        Trace.i(VIDEO, "set video profile , " + "request :" + frontWidth + "x" + frontHeight + " , preview :" + backWidth + "x" + backHeight + " @" + fps);
        channelManager.setVideoProfile(frontWidth, frontHeight, backWidth, backHeight, fps);
    }


    /**
     * 设置VideoEngine 的输出视频分辨率
     */
    public void setFormat(int width, int height, int mode) {
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setFormat(width, height, ChannelManager.VideoMode.find(mode));
    }

    /**
     * 设置输出视频分辨率及裁剪比例
     */
    public void setCropRatio(int width, int height, float ratio, int mode) {
        if (!isInitializedCheck()) {
            return;
        }
        channelManager.setCropRatio(width, height, ratio, ChannelManager.VideoMode.find(mode));
    }

    /**
     * 设置视频编码相关属性
     */
    public void setVideoCodecInfo(long channelId, int format, boolean highProfile, boolean skipFrame) {
        Trace.i(VIDEO, "set video codec info: " + "channel " + channelId + ",format " + format + ",highProfile " + highProfile + ",skipFrame " + skipFrame);
        if (!isInitializedCheck()) {
            return;
        }
        // Only the local path gets highProfile and skipFrame; a remote channel receives just the
        // format.
        if (channelId == localChannel) {
            channelManager.setVideoCodecInfo(format, highProfile, skipFrame);
        } else {
            remoteChannels.setVideoCodecInfo(channelId, format);
        }
    }

    /**
     * Java层设置本地video Renderer
     *
     * @param renderer 渲染的回调接口
     * @param type     视频流类型
     */
    public boolean setupLocalRenderer(IVideoRender renderer, int type, boolean mirror) {
        Trace.i(VIDEO, "setup local video renderer");
        // The local manager takes mirror before type, the reverse of this method's parameter
        // order.
        return isInitializedCheck() && channelManager.setupLocalRenderer(renderer, mirror, type);
    }

    /**
     * Java层设置远端video Renderer
     *
     * @param renderer  渲染的回调接口
     * @param channelId 远端视频流的channel ID
     * @param type      视频流类型
     */
    public boolean setupRemoteRenderer(IVideoRender renderer, long channelId, int type, boolean mirror) {
        Trace.i(VIDEO, "setup remote video renderer");
        // Argument order changes for the remote manager: channel id first, then renderer, mirror
        // and type.
        return isInitializedCheck() && remoteChannels.setupRemoteRenderer(channelId, renderer, mirror, type);
    }

    /**
     * 设置本地发送视频的模式
     */
    public void setLocalVideoMode(boolean isPreviewing, int type) {
        // The mode change is reported before forwarding, with no flag check, so it is reported
        // even when the engine is not initialized.
        CrashReporter.report(new ModeChangeEvent(isPreviewing, type));
        channelManager.setLocalVideoMode(isPreviewing, ChannelManager.VideoMode.find(type));
    }

    public void setEnabled(boolean bEnable) {
        // Forwards the enable switch without the flag check.
        channelManager.setEnabled(bEnable);
    }

    /**
     * 开启本地预览
     */
    public void startPreview(int frontWidth, int frontHeight, int backWidth, int backHeight, int fps) {
        // Like setVideoProfile, it logs an error and returns when not initialized, and logs the
        // requested front and back sizes only after the check.
        if (!isInitializedCheck()) {
            Trace.e(VIDEO, "start preview , but not init");
            return;
        }
        Trace.i(VIDEO, "start preview , " + "request :" + frontWidth + "x" + frontHeight + ", preview :" + backWidth + "x" + backHeight + " @" + fps);
        channelManager.startPreview(frontWidth, frontHeight, backWidth, backHeight, fps);
    }


    /**
     * 设置自定义视频源接口
     */
    public int setupVideoCapturer(IVideoCapturer capturer) {
        Trace.i(VIDEO, "setup video capturer");
        if (!isInitializedCheck()) {
            // Returns -501 when not initialized; otherwise it passes on the manager's own int
            // result.
            return -501;
        }
        return channelManager.setupVideoCapturer(capturer);
    }


    public void receiveData(long channelId, int channelType, byte[] data, int dataLen, boolean dataSei) {
        if (!isInitializedCheck()) {
            return;
        }
        // Records a profiling point tagged with channel id and type for each packet before passing
        // it to the remote manager.
        ProfileManager.getInstance().record("receive", "receive_post", String.valueOf(channelId), String.valueOf(channelType), 100);
        // Incoming data always goes to the remote manager; there is no local routing here.
        remoteChannels.receiveData(channelId, channelType, data, dataLen, dataSei);
    }

    /**
     * 注册音视频录制
     */
    public boolean registerAvRecording(long channelId, long recordingId) {
        Trace.i(VIDEO, "register av recording:" + channelId);
        if (!isInitializedCheck()) {
            return false;
        }
        // Here only id 0 means local; localChannel is not consulted, so registering with the local
        // id itself goes to the remote manager.
        if (channelId == 0) {
            return channelManager.registerAvRecording(recordingId);
        }
        return remoteChannels.registerAvRecording(channelId, recordingId);
    }

    public boolean updateSharedEglContext(javax.microedition.khronos.egl.EGLContext eglContext) {
        Trace.i(VIDEO, "update shared egl context");
        if (!isInitializedCheck()) {
            return false;
        }
        // A null EGL10 context is passed on as a null wrapper to both managers; the method still
        // returns true.
        EglBase.Context context = null;
        if (eglContext != null) {
            context = EglFactory.wrapEgl10Context(eglContext);
        }
        // Both managers get the same wrapped context so local and remote rendering share one EGL
        // context.
        channelManager.updateSharedEglContext(context);
        remoteChannels.updateSharedEglContext(context);
        return true;
    }

    /**
     * EGL14 overload: same flow as the EGL10 version, but the context is wrapped with
     * wrapEgl14Context.
     */
    public boolean updateSharedEglContext(android.opengl.EGLContext eglContext) {
        Trace.i(VIDEO, "update shared egl context");
        if (!isInitializedCheck()) {
            return false;
        }
        EglBase.Context context = null;
        if (eglContext != null) {
            context = EglFactory.wrapEgl14Context(eglContext);
        }
        channelManager.updateSharedEglContext(context);
        remoteChannels.updateSharedEglContext(context);
        return true;
    }

}
