/*
 * Keeps one process-wide store of audio settings and per-type video settings, and notifies
 * registered listeners when they change. The local network type comes from init and from network
 * monitor callbacks, and the remote one from setRemoteNetworkType; both feed the audio config
 * through resolveNetworkType. Video settings live in a SparseArray keyed by type and are created
 * on first access under bucketLock. Listeners are kept in a set guarded by listenerLock. Each
 * notification reports which of network, audio or video changed, along with the video type or -1.
 */
package com.netease.nrtc.utility.controller;

import android.content.Context;
import android.util.SparseArray;

import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.NetworkUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.util.HashSet;
import java.util.Set;

/**
 * 动态配置调控器
 */

public class MediaConfigController implements NetworkMonitor.NetworkChangeListener {

    public interface ConfigListener {
        void onConfigChanged(boolean networkChanged, boolean audioChanged, boolean videoChanged, int type);
    }

    /**
     * Cleared by destroy, so the next getInstance builds a fresh controller with default configs.
     */
    private static MediaConfigController instance;

    private volatile int networkType;

    /**
     * Zero means the remote side has reported no type, and the local type is used alone.
     */
    private volatile int remoteNetworkType = 0;

    private Set<ConfigListener> listeners = new HashSet<>();

    private final Object listenerLock = new Object();

    private final Object bucketLock = new Object();

    private AudioCodecConfig audioConfig = new AudioCodecConfig();

    private SparseArray<VideoConfig> videoConfigs = new SparseArray<>();

    private MediaConfigController() {
    }

    public static MediaConfigController getInstance() {
        if (instance == null) {
            synchronized (MediaConfigController.class) {
                if (instance == null) {
                    instance = new MediaConfigController();
                }
            }
        }
        return instance;
    }

    /**
     * After this runs, the object has no listeners and no longer receives network callbacks.
     */
    public void destroy() {
        synchronized (listenerLock) {
            listeners.clear();
        }
        synchronized (bucketLock) {
            videoConfigs.clear();
        }
        NetworkMonitor.getInstance().unregister(this);
        instance = null;
    }

    public void init(Context context) {
        networkType = NetworkUtils.getNetworkType(context);
        // The initial value is the local type as is; the remote type is only applied on a later
        // network change or setRemoteNetworkType.
        audioConfig.setNetworkType(networkType);
        NetworkMonitor.getInstance().register(this);
    }

    public void setRemoteNetworkType(int remoteNetworkType) {
        Trace.i("Controller", "update remote network type:" + remoteNetworkType);
        this.remoteNetworkType = remoteNetworkType;
        applyNetworkChange();
    }

    public void setAudioCodecMode(boolean fullband, boolean music) {
        Trace.i("Controller", "update audio codec mode, fullBand:" + fullband + ", music:" + music);
        audioConfig.setAudioCodecMode(fullband, music);
        notifyChange(false, true, false, -1);
    }

    public void setVideoProfile(int width, int height, int fps, int type) {
        Trace.i("Controller", "update video profile:" + width + "x" + height + "@" + fps + " , type :" + type);
        // Frame rate is stored first so that listeners notified by the resolution change already
        // see the new rate.
        setVideoFrameRate(fps, type);
        setVideoResolution(width, height, type);
    }

    public void setVideoResolution(int width, int height, int type) {
        Trace.i("Controller", "update video resolution:" + width + "x" + height + " , type :" + type);
        VideoConfig config = getVideoConfig(type);
        Size sizePre = config.getResolution();
        config.setResolution(width, height);
        // Listeners are notified only when the resolution read before the update differs from the
        // new width or height; frame rate and bitrate updates are stored without notifying.
        if (sizePre.getWidth() != width || sizePre.getHeight() != height) {
            notifyChange(false, false, true, type);
        }
    }

    public void setVideoFrameRate(int frameRate, int type) {
        Trace.i("Controller", "update video frame rate:" + frameRate + " , type :" + type);
        VideoConfig config = getVideoConfig(type);
        config.setFrameRate(frameRate);
    }

    public void setVideoBitrate(int bps, int type) {
        Trace.i("Controller", "update video default bitrate:" + bps + "bps , type :" + type);
        VideoConfig config = getVideoConfig(type);
        config.setBitrate(bps);
    }

    /**
     * Adding the same listener twice has no effect, since the set ignores duplicates.
     */
    public void updateListener(ConfigListener listener, boolean add) {
        synchronized (listenerLock) {
            if (add) {
                listeners.add(listener);
            } else {
                listeners.remove(listener);
            }
        }
    }

    public Size getVideoResolution(int type) {
        return getVideoConfig(type).getResolution();
    }

    public int getVideoBitrate(int type) {
        return getVideoConfig(type).getBitrate();
    }

    public MediaConfigSnapshot getAudioConfigSnapshot() {
        return new MediaConfigSnapshot(audioConfig.fullBand, audioConfig.music, audioConfig.stereo);
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        this.networkType = networkType;
        applyNetworkChange();
    }

    private void applyNetworkChange() {
        int maxNetworkType = resolveNetworkType(networkType);
        audioConfig.setNetworkType(maxNetworkType);

        notifyChange(true, false, false, -1);
    }

    /**
     * Never returns null: an unknown type gets a default VideoConfig that stays in the array until
     * destroy.
     */
    private VideoConfig getVideoConfig(int type) {
        synchronized (bucketLock) {
            VideoConfig config = videoConfigs.get(type);
            if (config == null) {
                config = new VideoConfig();
                videoConfigs.put(type, config);
            }
            return config;
        }
    }

    private int resolveNetworkType(int localType) {
        // Takes the larger of the two types once the remote type is known; for example, local 2
        // and remote 5 gives 5, while remote 0 gives the local value.
        return remoteNetworkType == 0 ? localType : Math.max(remoteNetworkType, localType);
    }

    private void notifyChange(boolean networkChanged, boolean audioChanged, boolean videoChanged, int type) {
        Trace.i("Controller", "notifyChange [network:" + networkChanged + ", audio:" + audioChanged + ", video:" + videoChanged + ", type : " + type + "]");
        // Listeners run on the caller's thread while listenerLock is held, so updateListener from
        // another thread waits until dispatch ends.
        synchronized (listenerLock) {
            for (ConfigListener l : listeners) {
                l.onConfigChanged(networkChanged, audioChanged, videoChanged, type);
            }
        }
    }
}
