// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.filter;

import com.netease.nrtc.sdk.video.VideoFrame;

/** One step of the video sending pipeline. */
public abstract class VideoFilter {
    public abstract VideoFrame filter(FrameInfo inputFrame, VideoFrame frame);

    public abstract void release();
}
