/*
 * Rotates each frame's pixels by the FrameInfo frame rotation, which EglFrameFilter sets to 0
 * after processFrame or to the processor's value after processBytes. When a dual single-axis
 * mirror is active, the stored mirror frame is rotated by the same angle. Buffers are traced
 * before and after each rotation.
 */
package com.netease.nrtc.video.filter;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.channel.FrameTracer;

public class RotateFilter extends VideoFilter {

    private final FrameTracer frameTracer;

    public RotateFilter(FrameTracer frameTracer) {
        this.frameTracer = frameTracer;
    }

    @Override
    public VideoFrame filter(FrameInfo inputFrame, VideoFrame frame) {
        frameTracer.trace(formatTag(frame.getBuffer()) + "Before_Rotate", inputFrame, frame.getBuffer(), 0);
        frameTracer.trace(formatTag(frame.getBuffer()) + "Before_Rotate", inputFrame, frame.getBuffer(), frame.getRotation());
        int rotation = inputFrame.getFrameRotation();
        VideoFrame.Buffer frameBuffer = frame.getBuffer().rotate(rotation);
        frameTracer.trace(formatTag(frame.getBuffer()) + "After_Rotate_" + rotation, inputFrame, frameBuffer, 0);
        frameTracer.trace(formatTag(frame.getBuffer()) + "After_Rotate_" + rotation, inputFrame, frameBuffer, frame.getRotation());
        boolean mask = false;
        if(inputFrame.isDualMirrorX() || inputFrame.isDualMirrorY()) mask = true;
        VideoFrame mirrorFrame = inputFrame.getMirrorFrame();
        // The rotated mirror replaces the old one through setMirrorFrame, which releases the
        // previous frame; the mirror's rotation metadata is kept.
        if (mask && mirrorFrame != null) {
            frameTracer.trace(formatTag(frame.getBuffer()) + "Mirror_Before_Rotate", inputFrame, mirrorFrame.getBuffer(), 0);
            frameTracer.trace(formatTag(frame.getBuffer()) + "Mirror_Before_Rotate", inputFrame, mirrorFrame.getBuffer(), frame.getRotation());
            VideoFrame.Buffer frameBuffer1 = mirrorFrame.getBuffer().rotate(rotation);
            inputFrame.setMirrorFrame(new VideoFrame(frameBuffer1, mirrorFrame.getRotation(), mirrorFrame.getTimestampMs()));
            frameTracer.trace(formatTag(frame.getBuffer()) + "Mirror_After_Rotate_" + rotation, inputFrame, frameBuffer1, 0);
            frameTracer.trace(formatTag(frame.getBuffer()) + "Mirror_After_Rotate_" + rotation, inputFrame, frameBuffer1, frame.getRotation());
        }
        // The input frame's rotation metadata is carried over unchanged; only the pixels were
        // rotated.
        return new VideoFrame(frameBuffer, frame.getRotation(), frame.getTimestampMs());
    }

    /**
     * Prefixes trace tags with the buffer's format number.
     */
    private static String formatTag(VideoFrame.Buffer buffer) {
        return "UnitLast_Format_" + buffer.getFormat() + "_";
    }

    @Override
    public void release() {

    }
}
