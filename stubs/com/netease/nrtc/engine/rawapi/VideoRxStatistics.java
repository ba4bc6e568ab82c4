// Stand-in for the NetEase RTC engine's native engine (not served): plain, see README.
package com.netease.nrtc.engine.rawapi;

/** A remote user's received-video figures of one period (filled by the engine). */
public class VideoRxStatistics {
}
