package com.netease.nrtc.monitor.statistics.gzip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stats collector's gzip record buffer. */
@RunWith(RobolectricTestRunner.class)
public class GzipBufferTest {

    private static byte[] next(GzipBufferFactory.GzipBuffer buffer) {
        ByteBuffer b = buffer.getByteBuffer();
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return out;
    }

    /** Records of different lengths come back in the order written, and the buffer is empty after the last one. */
    @Test
    public void recordsComeBackInOrder() {
        GzipBufferFactory.GzipBuffer buffer = GzipBufferFactory.create();
        String[] records = {"first record", "2", "the third and longest record of all"};
        for (String r : records) buffer.write(r.getBytes(StandardCharsets.UTF_8));

        assertTrue(buffer.prepareRead() > 0);
        for (String r : records) assertArrayEquals(r.getBytes(StandardCharsets.UTF_8), next(buffer));
        assertTrue(buffer.isEmpty());
        assertNull(buffer.getByteBuffer());
    }
}
