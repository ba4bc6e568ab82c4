/*
 * Collects byte records into one gzip-compressed in-memory buffer and later decompresses them back
 * one at a time. Each write prefixes a record with its int length and compresses it into a shared
 * ByteStream through a lazily opened DataOutputStream. Once writing is done, callers must call
 * prepareRead, which finishes the gzip stream and opens a DataInputStream over the compressed
 * bytes. Each getByteBuffer call then returns the next record in a reused buffer. Reading the last
 * record resets all state so new writes can start.
 */
package com.netease.nrtc.monitor.statistics.gzip;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stores length-prefixed records in a gzip-compressed in-memory stream and reads them back
 */

public class GzipBufferFactory {
    public interface GzipBuffer {
        void write(byte[] bytes);

        int prepareRead();

        boolean isEmpty();

        ByteBuffer getByteBuffer();

        void reset();
    }

    public static GzipBuffer create() {
        return new GzipBufferImpl();
    }

    /**
     * Exposes the stream's internal array without the copy that toByteArray makes; only the first
     * size() bytes hold data.
     */
    public static class ByteStream extends ByteArrayOutputStream {
        private ByteStream() {
            super();
        }

        public byte[] getBytes() {
            return buf;
        }
    }

    public static class GzipBufferImpl implements GzipBuffer {
        private DataOutputStream writer;
        private ByteStream byteStream = new ByteStream();
        private DataInputStream reader;
        /**
         * Length of the largest record written since the last reset; it sizes the read buffer so
         * any record fits.
         */
        private int maxSize = 0;
        private ByteBuffer readBuffer;
        /**
         * Number of records written but not yet read back; zero means the buffer is empty.
         */
        private int writeCount = 0;

        private void closeReader() {
            try {
                DataInputStream inputStream = reader;
                if (inputStream != null) {
                    inputStream.close();
                    reader = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("GzipImpl", e);
            }
        }

        private void closeWriter() {
            try {
                DataOutputStream outputStream = writer;
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                    writer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("GzipImpl", e);
            }
        }

        @Override
        public void write(byte[] bytes) {
            try {
                maxSize = Math.max(bytes.length, maxSize);
                if (writer == null) {
                    // Opened on the first write after a reset, so each batch becomes one fresh
                    // gzip stream.
                    writer = new DataOutputStream(createGzipStream(byteStream));
                }
                writer.writeInt(bytes.length);
                writer.write(bytes);
                writeCount++;
                // The writer is flushed every sixth record; with sync flush enabled, this pushes
                // pending compressed bytes into byteStream.
                if (writeCount % 6 == 0) {
                    writer.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("GzipImpl", e);
            }
        }

        @Override
        public int prepareRead() {
            if (isEmpty()) {
                return 0;
            }
            // Closing the writer writes the gzip trailer, and the reader needs the complete
            // stream.
            closeWriter();
            int writeCountSize = byteStream.size();
            // A single buffer sized to the longest record is reused for every record read.
            readBuffer = ByteBuffer.allocate(maxSize);
            try {
                reader = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(byteStream.getBytes(), 0, writeCountSize)));
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("GzipImpl", e);
            }
            // Returns the compressed byte count, not the number of records.
            return writeCountSize;
        }

        @Override
        public boolean isEmpty() {
            return writeCount == 0;
        }

        @Override
        public void reset() {
            closeReader();
            closeWriter();
            byteStream.reset();
            writeCount = 0;
            maxSize = 0;
        }

        @Override
        public ByteBuffer getByteBuffer() {
            try {
                if (isEmpty()) {
                    return null;
                }
                // Requires a prior prepareRead. The stream holds a length and then the payload, so
                // a 300-byte record reads 300 here and then 300 payload bytes.
                int fullSize = reader.readInt();
                ((Buffer) readBuffer).clear();
                int readCount = 0;
                int availReadSize;
                // read may return fewer bytes than asked, so this loops until the whole record is
                // in the buffer; reaching end of stream mid-record returns null.
                while ((availReadSize = fullSize - readCount) > 0) {
                    int readBytes = reader.read(readBuffer.array(), readBuffer.arrayOffset() + readCount, availReadSize);
                    if (readBytes < 0) {
                        return null;
                    }
                    readCount += readBytes;
                }
                ((Buffer) readBuffer).position(fullSize);
                ((Buffer) readBuffer).flip();
                // The returned buffer is overwritten by the next call, so callers must consume it
                // first. After the last record, reset closes the reader and empties the stream,
                // but readBuffer itself is left as is.
                writeCount--;
                if (writeCount == 0) {
                    reset();
                }
                return readBuffer;
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("GzipImpl", e);
            }
            return null;
        }

        private GzipBufferImpl() {

        }

        public static GZIPOutputStream createGzipStream(OutputStream stream) throws IOException {
            // On API 19 and later sync flush is enabled so that flush emits compressed data; 256
            // is the output buffer size.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return new GZIPOutputStream(stream, 256, true);
            }
            return new GZIPOutputStream(stream, 256);
        }
    }
}
