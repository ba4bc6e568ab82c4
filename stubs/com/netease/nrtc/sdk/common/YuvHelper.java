// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.sdk.common;

import java.nio.ByteBuffer;

public final class YuvHelper {
    private YuvHelper() {}

    /** Copies camera2 YUV_420_888 planes (any row and pixel strides) into packed I420 planes. */
    public static void Android420ToI420(ByteBuffer srcY, int strideY, ByteBuffer srcU, int strideU,
                                        ByteBuffer srcV, int strideV, int pixelStrideUV,
                                        ByteBuffer dstY, ByteBuffer dstU, ByteBuffer dstV, int width, int height) {
        for (int r = 0; r < height; r++) {
            for (int c = 0; c < width; c++) dstY.put(r * width + c, srcY.get(r * strideY + c));
        }
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        for (int r = 0; r < ch; r++) {
            for (int c = 0; c < cw; c++) {
                dstU.put(r * cw + c, srcU.get(r * strideU + c * pixelStrideUV));
                dstV.put(r * cw + c, srcV.get(r * strideV + c * pixelStrideUV));
            }
        }
    }
}
