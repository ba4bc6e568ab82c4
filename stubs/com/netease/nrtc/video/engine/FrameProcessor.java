// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.engine;

import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

/** The app's frame processor (beauty filters): gets the outgoing frames as bytes or as frames. */
public interface FrameProcessor {
    boolean processBytes(com.netease.nrtc.sdk.common.VideoFrame frame, boolean maybeDualInput);

    boolean processFrame(VideoFrame input, VideoFrame[] outputs, VideoFilterParameter parameter);
}
