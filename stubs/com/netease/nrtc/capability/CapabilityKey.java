// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.capability;

/** Keys of the engine's server-given capability settings. */
public enum CapabilityKey {
    AUDIO_SOURCE,
    AUDIO_STREAM_TYPE
}
