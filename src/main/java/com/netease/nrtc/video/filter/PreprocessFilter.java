/*
 * Prepares captured frames by delegating to a nested filter that center-crops, scales, rotates and
 * optionally mirrors each frame. The crop and scale geometry is cached, and it is recomputed only
 * when the requested resolution, crop rotation or input size changes. Rotation and mirroring are
 * applied to the pixel data, so the output frame carries rotation 0.
 */
package com.netease.nrtc.video.filter;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.channel.FrameTracer;
import com.netease.nrtc.video.engine.Resolution;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

public class PreprocessFilter extends VideoFilter {

    private final VideoFilter delegate;

    public PreprocessFilter(FrameTracer frameTracer) {
        this.delegate = new CropScaleFilter(frameTracer);
    }

    @Override
    public VideoFrame filter(FrameInfo inputFrame, VideoFrame frame) {
        return delegate.filter(inputFrame, frame);
    }

    @Override
    public void release() {
    }

    public static class CropScaleFilter extends VideoFilter {

        private final FrameTracer frameTracer;

        /**
         * Geometry from the last recomputation, reused while the inputs stay the same.
         */
        private int cropWidth, cropHeight, scaledWidth, scaledHeight;

        private int offsetX, offsetY;

        private Resolution lastRequest;

        private int lastRotation;

        private int lastWidth, lastHeight;

        @Override
        public VideoFrame filter(FrameInfo inputFrame, VideoFrame frame) {
            int width = frame.getBuffer().getWidth(), height = frame.getBuffer().getHeight();
            // Starts from the cached geometry; the values are replaced below only when an input
            // has changed.
            int width1 = cropWidth;
            int height1 = cropHeight;
            int scaleWidth = scaledWidth;
            int scaledHeight = this.scaledHeight;
            Resolution request = inputFrame.getResolution();
            int cropRotation = inputFrame.getCropRotation();
            if(!request.equals(lastRequest) || (lastRotation != cropRotation) || (lastWidth != width) || (lastHeight != height)) {
                Size cropped = VideoUtils.cropSize(width, height, cropRotation);
                width1 = cropped.getWidth();
                height1 = cropped.getHeight();
                // do scale, align the size
                Size size = VideoUtils.scaleSizeWithAlignment(width1, height1, request.width, request.height);
                scaleWidth = size.getWidth();
                scaledHeight = size.getHeight();
                Trace.i("UnitPreprocess_", String.format("process video crop scale input (%d x %d) request (%d x %d) -> final (%d x %d)",
                        width, height, request.width, request.height, scaleWidth, scaledHeight));
                lastRequest = request;
                lastRotation = cropRotation;
                lastWidth = width;
                lastHeight = height;
                cropWidth = width1;
                cropHeight = height1;
                scaledWidth = scaleWidth;
                this.scaledHeight = scaledHeight;
                // The offsets center the crop: a 1280-wide input cropped to 960 gives (1280 - 960)
                // >> 1 = 160.
                offsetX = (width - width1) >> 1;
                offsetY = (height - height1) >> 1;
            }
            frameTracer.trace("UnitPreprocess_FromCapture", inputFrame, frame.getBuffer(), 0);
            frameTracer.trace("UnitPreprocess_FromCapture", inputFrame, frame.getBuffer(), frame.getRotation());
            // do crop and scale
            VideoFrame.Buffer b0 = frame.getBuffer().cropAndScale(offsetX, offsetY, width1, height1, scaleWidth, scaledHeight);
            frameTracer.trace("UnitPreprocess_cropped", inputFrame, b0, 0);
            // rotate
            int rotation = (inputFrame.getDisplayRotation() + inputFrame.getSwapRotation()) % 360;
            VideoFrame.Buffer b1 = b0.rotate(rotation);
            frameTracer.trace("UnitPreprocess_rotated_" + rotation, inputFrame, b1, 0);
            // mirror
            boolean isMirrorBoth = inputFrame.isMirrorBoth();
            // Only the second axis is flipped, and only when both mirror flags are active.
            VideoFrame.Buffer b2 = b1.mirror(false, isMirrorBoth);
            frameTracer.trace("UnitPreprocess_mirror_" + isMirrorBoth, inputFrame, b2, 0);
            // The intermediate buffers are released once b2 exists; the input frame is not
            // released here.
            b1.release();
            b0.release();
            // Rotation 0 because the angle has already been applied to the pixels.
            return new VideoFrame(b2, 0, frame.getTimestampMs());
        }

        @Override
        public void release() {

        }

        private CropScaleFilter(FrameTracer frameTracer) {
            this.frameTracer = frameTracer;
        }
    }
}
