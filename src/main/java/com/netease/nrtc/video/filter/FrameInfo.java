/*
 * Holds per-frame capture and processing state (rotations, mirror flags, formats, resolutions and
 * an optional mirror frame) that the video filters read and update as a frame moves through them.
 * Instances come from a small shared pool via obtain, which retains a ReleaseGuard. That guard is
 * given recycle as its callback, and recycle resets the fields and hands the instance back to the
 * pool. Derived getters combine the raw rotations and mirror flags into the angles and modes the
 * filters use.
 */
package com.netease.nrtc.video.filter;

import com.netease.nrtc.engine.impl.ReleaseGuard;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.engine.Resolution;
import com.netease.yunxin.base.memory.SynchronizedSimplePool;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameInfo {

    /**
     * Mirror flags only take effect when this is true; isMirrorX and isMirrorY check it first, and
     * every other mirror getter goes through them.
     */
    private boolean flipped;

    private int format;

    private int sensorRotation;

    private int screenRotation;

    private int deviceRotation;

    private boolean mirrorX;

    private boolean mirrorY;

    private int frameRotation;

    private int cropRotation;

    private Resolution resolution;

    private int alignmentOffset;

    private int targetFormat;

    /**
     * Set by EglFrameFilter from the processor result; it decides whether the dual or the single
     * mirror predicates apply.
     */
    private boolean dualInput;

    private boolean renderEnabled;

    private boolean mirrorEnabled;

    /**
     * Owned by this object: replacing it, or resetting, releases the frame held before.
     */
    private VideoFrame mirrorFrame;

    private Resolution outputResolution;

    /**
     * Assigned once at construction from idCounter and untouched by reset. A recycled instance
     * therefore keeps its id, which identifies the pooled object rather than one frame.
     */
    private final int frameId;

    public static AtomicInteger getIdCounter() {
        return idCounter;
    }

    private final ReleaseGuard guard;

    /**
     * Clears per-frame state before the instance goes back to the pool; the held mirror frame is
     * released through setMirrorFrame.
     */
    private void reset() {
        setMirrorFrame(null);
        flipped = false;
        format = 0;
        sensorRotation = 0;
        screenRotation = 0;
        deviceRotation = 0;
        mirrorX = false;
        mirrorY = false;
        cropRotation = 0;
        alignmentOffset = 0;
        dualInput = false;
        renderEnabled = false;
        mirrorEnabled = false;
        targetFormat = 0;
        frameRotation = 0;
        outputResolution = null;
    }

    private void recycle() {
        reset();
        pool.release(this);
    }

    private final static AtomicInteger idCounter = new AtomicInteger();

    /**
     * Shared by every FrameInfo and constructed with a size of 2; its newInstance hook creates
     * each new FrameInfo with the next id.
     */
    private static FrameInfoPool pool = new FrameInfoPool(2);

    public static class FrameInfoPool extends SynchronizedSimplePool {

        public FrameInfoPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        public FrameInfo create() {
            return new FrameInfo(getIdCounter().incrementAndGet());
        }

        @Override
        public Object newInstance() {
            return create();
        }

    }

    /**
     * Retains the guard once on each acquired instance. activate and deactivate retain and release
     * that same guard, whose callback is recycle.
     */
    public static FrameInfo obtain() {
        FrameInfo info = (FrameInfo) pool.acquire();
        info.activate();
        return info;
    }

    public VideoFrame getMirrorFrame() {
        return mirrorFrame;
    }

    public void activate() {
        guard.retain();
    }

    public void deactivate() {
        guard.release();
    }

    public boolean isFlipped() {
        return flipped;
    }

    public int getFormat() {
        return format;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    /**
     * Sum of sensor and device rotation folded into 0..359; for example, 270 + 180 = 450 gives 90.
     */
    public int getCombinedRotation() {
        return (getSensorRotation() + getDeviceRotation()) % 360;
    }

    public int getScreenRotation() {
        return screenRotation;
    }

    public int getSensorRotation() {
        return sensorRotation;
    }

    public int getDeviceRotation() {
        return deviceRotation;
    }

    /**
     * Angle that undoes the combined rotation. The second modulo maps a full turn to 0: sensor 90
     * with device 0 gives 270, and sensor 270 with device 90 gives 0 rather than 360.
     */
    public int getInverseRotation() {
        int rotation = getSensorRotation() + getDeviceRotation();
        rotation %= 360;
        rotation = 360 - rotation;
        rotation %= 360;
        return rotation;
    }

    /**
     * When flipped, device rotation is subtracted instead of added, and 360 is added to keep the
     * sum non-negative. Screen 0 with device 90 gives 270 when flipped and 90 otherwise.
     */
    public int getDisplayRotation() {
        int rotation;
        if (isFlipped()) {
            rotation = getScreenRotation() + 360 - getDeviceRotation();
        } else {
            rotation = getScreenRotation() + getDeviceRotation();
        }
        rotation = rotation % 360;
        return rotation;
    }

    public boolean isMirrorX() {
        return isFlipped() && mirrorX;
    }

    public boolean isMirrorY() {
        return isFlipped() && mirrorY;
    }

    public boolean isMirrorBoth() {
        return isMirrorX() && isMirrorY();
    }

    /**
     * True when exactly one axis is mirrored; it is false when both or neither are.
     */
    public boolean isMirrorSingleAxis() {
        return isMirrorX() != isMirrorY();
    }

    /**
     * The dual variants need dualInput set, and the single variants below need it clear, so for a
     * single-axis mirror exactly one pair applies.
     */
    public boolean isDualMirrorX() {
        return isMirrorX() && isMirrorSingleAxis() && dualInput;
    }

    public boolean isDualMirrorY() {
        return isMirrorY() && isMirrorSingleAxis() && dualInput;
    }

    /**
     * Extra quarter turn for a display angle of 90 or 270: 90 when both axes are mirrored, 270
     * otherwise, and 0 for any other angle. PreprocessFilter adds it to the display rotation, so
     * 90 + 270 becomes 0.
     */
    public int getSwapRotation() {
        int and = getDisplayRotation();
        return (and == 90 || and == 270) ? (isMirrorBoth() ? 90 : 270) : 0;
    }

    public int getCropRotation() {
        return cropRotation;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public int getAlignmentOffset() {
        return alignmentOffset;
    }

    /**
     * Like getInverseRotation, but uses the alignment offset in place of sensor rotation; offset 0
     * with device 90 gives 270.
     */
    public int getInverseAlignedRotation() {
        int rotation = (getAlignmentOffset() + deviceRotation) % 360;
        return (360 - rotation) % 360;
    }

    public boolean isSingleMirrorX() {
        return isMirrorX() && isMirrorSingleAxis() && ! dualInput;
    }

    public boolean isSingleMirrorY() {
        return isMirrorY() && isMirrorSingleAxis() && ! dualInput;
    }

    public boolean isRenderEnabled() {
        return renderEnabled;
    }

    public boolean isMirrorEnabled() {
        return mirrorEnabled;
    }

    public int getTargetFormat() {
        return targetFormat;
    }

    private FrameInfo(int frameId) {
        this.frameId = frameId;
        // The guard is given recycle as its callback, which links this instance to the pool.
        guard = new ReleaseGuard(this::recycle, false);
    }

    public void setFrameRotation(int frameRotation) {
        this.frameRotation = frameRotation;
    }

    public void setScreenRotation(int screenRotation) {
        this.screenRotation = screenRotation;
    }

    public void setSensorRotation(int sensorRotation) {
        this.sensorRotation = sensorRotation;
    }

    public void setDeviceRotation(int deviceRotation) {
        this.deviceRotation = deviceRotation;
    }

    public void setCropRotation(int cropRotation) {
        this.cropRotation = cropRotation;
    }

    public void setAlignmentOffset(int alignmentOffset) {
        this.alignmentOffset = alignmentOffset;
    }

    public void setTargetFormat(int targetFormat) {
        this.targetFormat = targetFormat;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public void setMirrorX(boolean mirrorX) {
        this.mirrorX = mirrorX;
    }

    public void setMirrorY(boolean mirrorY) {
        this.mirrorY = mirrorY;
    }

    public void setDualInput(boolean dualInput) {
        this.dualInput = dualInput;
    }

    public void setRenderEnabled(boolean renderEnabled) {
        this.renderEnabled = renderEnabled;
    }

    public void setMirrorEnabled(boolean mirrorEnabled) {
        this.mirrorEnabled = mirrorEnabled;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setOutputResolution(Resolution resolution) {
        this.outputResolution = resolution;
    }

    /**
     * Releases the frame currently held before storing the new one, so a frame passed here becomes
     * owned by this FrameInfo.
     */
    public void setMirrorFrame(VideoFrame frame) {
        if (this.mirrorFrame != null) {
            this.mirrorFrame.release();
        }
        this.mirrorFrame = frame;
    }
}
