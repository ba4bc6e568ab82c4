// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.video.engine;

/** A requested video size. */
public class Resolution {
    public final int width;
    public final int height;
    public final int fps;

    public Resolution(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Resolution && ((Resolution) o).width == width && ((Resolution) o).height == height && ((Resolution) o).fps == fps;
    }
    @Override public int hashCode() { return (width * 65537 + height) * 31 + fps; }
    @Override public String toString() { return width + "x" + height + "@" + fps; }
}
