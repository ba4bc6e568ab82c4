// Stand-in for the NetEase vcloud capture SDK's PreviewSize (not served): a camera preview size.
package com.netease.vcloud.video.capture.internal;

public class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
