// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.video;

import android.content.Context;
import com.netease.nrtc.stats.DecodeStatInfo;
import com.netease.nrtc.video.engine.RemoteChannel;
import com.netease.nrtc.video.engine.VideoEngineCallback;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote video channels by id; decoding and rendering are the native engine's, so no frames are decoded here. */
public class RemoteChannelManager {
    private final Map<Long, RemoteChannel> channels = new ConcurrentHashMap<>();
    private volatile EglBase.Context sharedContext;
    private volatile boolean autoRotate;
    private volatile int deviceOrientation;

    public RemoteChannelManager(Context context, VideoEngineCallback callback) {
    }

    public void createChannel(long channelId, int version) { channels.put(channelId, new RemoteChannel(channelId, version)); }
    public void destroyChannel(long channelId) { channels.remove(channelId); }
    public RemoteChannel getRemoteChannel(long channelId) { return channels.get(channelId); }
    public void dispose() { channels.clear(); }

    public void startRendering(long channelId) { RemoteChannel c = channels.get(channelId); if (c != null) c.rendering = true; }
    public void stopRendering(long channelId) { RemoteChannel c = channels.get(channelId); if (c != null) c.rendering = false; }
    public void startReceiving(long channelId) { RemoteChannel c = channels.get(channelId); if (c != null) c.receiving = true; }
    public void stopReceiving(long channelId) { RemoteChannel c = channels.get(channelId); if (c != null) c.receiving = false; }
    public boolean isRemoteRendering(long channelId) { RemoteChannel c = channels.get(channelId); return c != null && c.rendering; }
    public boolean isRemoteReceiving(long channelId) { RemoteChannel c = channels.get(channelId); return c != null && c.receiving; }

    public void setChannelVersion(long channelId, int version) { RemoteChannel c = channels.get(channelId); if (c != null) c.version = version; }
    public void setRemoteProtocolVersion(long channelId, int version) { setChannelVersion(channelId, version); }
    public void setVideoCodecInfo(long channelId, int format) { RemoteChannel c = channels.get(channelId); if (c != null) c.format = format; }

    public boolean setupRemoteRenderer(long channelId, IVideoRender renderer, boolean mirror, int type) {
        RemoteChannel c = channels.get(channelId);
        if (c == null) return false;
        c.renderer = renderer;
        c.mirror = mirror;
        c.type = type;
        return true;
    }

    public void setDeviceOrientation(int orientation) { deviceOrientation = orientation; }
    public void setVideoAutoRotate(boolean enable) { autoRotate = enable; }
    public void updateSharedEglContext(EglBase.Context context) { sharedContext = context; }
    public void refreshVideoCodec() {}

    /** No decoder here: the data is dropped. */
    public void receiveData(long channelId, int channelType, byte[] data, int dataLen, boolean sei) {}

    /** No decoded frame to snapshot here. */
    public boolean takeSnapshot(long channelId) { return false; }

    /** No decoder here, so no statistics. */
    public DecodeStatInfo getDecodeStats(long channelId) { return null; }

    /** No recorder here. */
    public boolean registerAvRecording(long channelId, long recordingId) { return false; }
}
