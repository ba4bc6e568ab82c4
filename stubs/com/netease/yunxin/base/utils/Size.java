// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.utils;

/** A width and height. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    /** How far this size is from another: mode 1 compares the areas, otherwise the sum of the side differences. */
    public int diff(Size other, int mode) {
        if (mode == 1) return Math.abs(width * height - other.width * other.height);
        return Math.abs(width - other.width) + Math.abs(height - other.height);
    }

    @Override public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }
    @Override public int hashCode() { return width * 65537 + height; }
    @Override public String toString() { return width + "x" + height; }
}
