// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.report.event;

/** The local video switched between preview and sending mode. */
public class ModeChangeEvent {
    public final boolean previewing;
    public final int type;

    public ModeChangeEvent(boolean previewing, int type) {
        this.previewing = previewing;
        this.type = type;
    }

    @Override public String toString() { return "ModeChangeEvent{previewing=" + previewing + ", type=" + type + "}"; }
}
