// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.video;

import com.netease.nrtc.sdk.video.VideoFrame;
import java.io.FileOutputStream;
import java.io.IOException;

/** Appends raw frames (as the buffer's bytes) to a file, for debugging. */
public class YuvDump {
    private FileOutputStream out;
    private byte[] scratch;

    public YuvDump(String path) throws IOException {
        out = new FileOutputStream(path);
    }

    public synchronized void onFrame(VideoFrame frame) {
        if (out == null) return;
        VideoFrame.Buffer b = frame.getBuffer();
        int size = VideoUtils.calcBufferSize(b.getFormat(), b.getWidth(), b.getHeight());
        if (scratch == null || scratch.length != size) scratch = new byte[size];
        try {
            b.toBytes(scratch);
            out.write(scratch);
        } catch (IOException | UnsupportedOperationException e) {
            release();
        }
    }

    public synchronized void release() {
        try { if (out != null) out.close(); } catch (IOException ignored) { }
        out = null;
    }
}
