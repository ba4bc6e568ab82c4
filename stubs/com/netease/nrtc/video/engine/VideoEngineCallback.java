// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.video.engine;

/** Events of the video engine to the RTC engine (none are sent here: no native engine). */
public interface VideoEngineCallback {
}
