/*
 * Runs each outgoing frame through the sender's external frame processor when rendering or
 * mirroring is requested, and otherwise returns the frame untouched. With render on and mirror
 * off, the frame is converted to the target format, copied into reusable byte arrays and passed to
 * processBytes. Whenever mirror is on, the whole frame goes to processFrame inside an offscreen
 * EGL context created on first use. Both paths write the resulting rotation, dual-input flag and
 * any mirror frame back into the FrameInfo, which later filters such as RotateFilter read. The EGL
 * context persists across calls and is released when filtering is switched off or release is
 * called.
 */
package com.netease.nrtc.video.filter;

import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.channel.FrameTracer;
import com.netease.nrtc.video.channel.SenderContext;
import com.netease.nrtc.video.engine.FrameProcessor;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.yunxin.base.trace.Trace;

import graphics.render.core.tools.factory.EglFactory;

/**
 * Passes outgoing frames through the external frame processor, either as copied
 * byte buffers or as frames inside an offscreen EGL context.
 */
public class EglFrameFilter extends VideoFilter {

    /**
     * Offscreen EGL context for the frame path; it is null until the first processFrame call and
     * is set back to null each time it is released.
     */
    private EglBase eglBase;
    private final SenderContext senderContext;
    private final FrameTracer frameTracer;
    /**
     * Shared by both paths, so the first-frame log line is written once per filter instance. The
     * byte path logs on its first call, and the frame path logs only on its first success.
     */
    private boolean loggedFirstFrame;

    public EglFrameFilter(SenderContext senderContext, FrameTracer frameTracer) {
        this.senderContext = senderContext;
        this.frameTracer = frameTracer;
    }

    @Override
    public VideoFrame filter(FrameInfo inputFrame, VideoFrame frame) {
        FrameProcessor filter = senderContext.getFrameProcessor();
        // Turning both features off, or having no processor, also tears down the EGL context. The
        // context is rebuilt on first use if filtering resumes.
        if ((! inputFrame.isRenderEnabled() && ! inputFrame.isMirrorEnabled()) || filter == null) {
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
            return frame;
        }
        // Render without mirror takes the byte path; any case with mirror enabled takes the EGL
        // frame path.
        if (inputFrame.isRenderEnabled()) {
            if (! inputFrame.isMirrorEnabled()) {
                VideoFrame frameOutput = filterCopiedBuffers(inputFrame, frame, filter);
                frameTracer.trace("VideoSender filter output  for render ", inputFrame, frameOutput.getBuffer(), frameOutput.getRotation());
                return frameOutput;
            } else {
                VideoFrame frameOutput = filterDualFrames(inputFrame, frame, filter);
                frameTracer.trace("VideoSender filter output  for render ", inputFrame, frameOutput.getBuffer(), frameOutput.getRotation());
                return frameOutput;
            }
        } else if (inputFrame.isMirrorEnabled()) {
            frame = filterDualFrames(inputFrame, frame, filter);
            frameTracer.trace("VideoSender filter output  for render ", inputFrame, frame.getBuffer(), frame.getRotation());
            return frame;
        }
        return frame;
    }

    /**
     * Scratch arrays reused across frames; they only grow, and both are always reallocated
     * together at the same length.
     */
    private byte[] dataBuffer, mirrorBuffer;

    /**
     * Carries the inputs to processBytes; its data, format, size, rotation and dualInput are read
     * back afterwards as the processor's result.
     */
    private com.netease.nrtc.sdk.common.VideoFrame reusableFrame = new com.netease.nrtc.sdk.common.VideoFrame();

    private VideoFrame filterCopiedBuffers(FrameInfo inputFrame, VideoFrame frame, FrameProcessor filter) {
        // format 16 frames are passed through unchanged
        if (frame.getBuffer().getFormat() == 16) {
            return frame;
        }
        VideoFrame.Buffer buffer = frame.getBuffer().toFormat(inputFrame.getTargetFormat());
        // The buffer is sized for a square of the longer side so it holds the image in either
        // orientation; for example, 1280x720 gives calcBufferSize(format, 1280, 1280).
        int max = Math.max(frame.getRotatedWidth(), frame.getRotatedHeight());
        int bufferSize = VideoUtils.calcBufferSize(buffer.getFormat(), max, max);
        // The arrays are reallocated only when this frame needs more than they hold. Because
        // smaller frames reuse them, dataLen below is this frame's square size, which can be less
        // than the array length.
        if (dataBuffer == null || bufferSize > dataBuffer.length) {
            dataBuffer = new byte[bufferSize];
            mirrorBuffer = new byte[bufferSize];
        }
        buffer.toBytes(dataBuffer);
        reusableFrame.data = dataBuffer;
        reusableFrame.dataMirror = mirrorBuffer;
        reusableFrame.dualInput = false;
        reusableFrame.width = buffer.getWidth();
        reusableFrame.height = buffer.getHeight();
        reusableFrame.dataLen = bufferSize;
        reusableFrame.rotation = inputFrame.getFrameRotation();
        reusableFrame.format = buffer.getFormat();
        // The converted buffer can be released once its bytes are in dataBuffer.
        buffer.release();
        boolean success = filter.processBytes(reusableFrame, inputFrame.isMirrorSingleAxis());
        if (! loggedFirstFrame) {
            loggedFirstFrame = true;
            Trace.i("VideoSender", "report first frame filter" +
                    "[maybeDualInput: " + inputFrame.isMirrorSingleAxis() + ", dualInput:" + reusableFrame.dualInput + "]");
        }
        if (success) {
            try {
                // The rotation reported by the processor replaces the frame rotation, and
                // RotateFilter applies it later.
                inputFrame.setFrameRotation(reusableFrame.rotation);
                inputFrame.setDualInput(reusableFrame.dualInput);
                VideoFrame.Buffer buffer1 = VideoFrame.asBuffer(reusableFrame.data, reusableFrame.format, reusableFrame.width, reusableFrame.height);
                boolean mask = false;
                // A mirror frame is built from dataMirror only for a single-axis mirror with dual
                // input, using the dualInput value the processor just reported.
                if (inputFrame.isDualMirrorX() || inputFrame.isDualMirrorY()) {
                    mask = true;
                }
                if (mask) {
                    VideoFrame.Buffer buffer2 = VideoFrame.asBuffer(reusableFrame.dataMirror, reusableFrame.format, reusableFrame.width, reusableFrame.height);
                    VideoFrame frame1 = new VideoFrame(buffer2, reusableFrame.rotation, frame.getTimestampMs());
                    inputFrame.setMirrorFrame(frame1);
                    frameTracer.trace("VideoSender filter output  for mirror ", inputFrame, frame1.getBuffer(), frame1.getRotation());
                }
                return new VideoFrame(buffer1, reusableFrame.rotation, frame.getTimestampMs());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return frame;
    }

    private VideoFrame filterDualFrames(FrameInfo inputFrame, VideoFrame frame, FrameProcessor filter) {
        // Creates the context on first use, sharing the sender's EGL context. It then makes a
        // dummy pbuffer surface current, so the processor has a GL context on this thread.
        if (eglBase == null) {
            initEglContext(senderContext.getEglContext());
        }
        VideoFilterParameter parameter = buildParameter(inputFrame);
        // Slot 0 receives the main output, and slot 1 an optional second frame that is used as the
        // mirror.
        VideoFrame[] outputFrames = new VideoFrame[2];
        boolean success = filter.processFrame(frame, outputFrames, parameter);
        if (success) {
            if (! loggedFirstFrame) {
                loggedFirstFrame = true;
                Trace.i("VideoSender", "report first frame filter" +
                        "[filterFormat: " + frame.getBuffer().getFormat() + "maybeDualInput: " + inputFrame.isMirrorSingleAxis() + "]");
            }
            // A successful call that fills no main output leaves the input frame in place.
            if (outputFrames[0] == null) {
                return frame;
            }
            // Rotation 0 means RotateFilter will not rotate the processor's output again.
            inputFrame.setFrameRotation(0);
            boolean dualInput = outputFrames[1] != null;
            inputFrame.setDualInput(dualInput);
            // isDualMirrorX/Y read the dualInput flag set just above, so they can only be true
            // when the processor filled slot 1.
            boolean mirror = false;
            if (inputFrame.isDualMirrorX() || inputFrame.isDualMirrorY()) {
                mirror = true;
            }
            if (mirror) {
                if (outputFrames[1] == null) {
                    inputFrame.setMirrorFrame(outputFrames[0]);
                } else {
                    inputFrame.setMirrorFrame(outputFrames[1]);
                    frameTracer.trace("VideoSender filter output  for mirror ", inputFrame, outputFrames[1].getBuffer(), outputFrames[1].getRotation());
                }
            }
            return outputFrames[0];
        } else {
            return frame;
        }
    }

    private void initEglContext(EglBase.Context shared) {
        eglBase = EglFactory.createEglBase(shared);
        eglBase.createDummyPbufferSurface();
        eglBase.makeCurrent();
    }

    /**
     * Returns null for a null FrameInfo; otherwise it maps the FrameInfo's rotation and mirror
     * state onto the processor's parameter object.
     */
    private VideoFilterParameter buildParameter(FrameInfo inputFrame) {
        if (inputFrame == null) {
            return null;
        }
        VideoFilterParameter parameter = new VideoFilterParameter();
        parameter.displayRotation = inputFrame.getInverseAlignedRotation();
        parameter.frameRotation = inputFrame.getFrameRotation();
        parameter.isExternalMirror = inputFrame.isMirrorSingleAxis();
        parameter.isInternalMirrored = inputFrame.isMirrorBoth();
        return parameter;
    }

    @Override
    public void release() {
        // Same teardown as in filter; the next frame that takes the mirror path recreates the
        // context.
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }
}
