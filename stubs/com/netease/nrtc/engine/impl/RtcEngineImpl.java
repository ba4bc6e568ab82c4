// Stand-in for the NetEase RTC engine's native video engine (not served): plain, see README.
package com.netease.nrtc.engine.impl;

/** The RTC engine (native in the SDK); here only a type the video engine is handed. */
public class RtcEngineImpl {
}
