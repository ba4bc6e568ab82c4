/*
 * Wraps an OkHttp response body so that every read from its source reports progress to a
 * ProgressListener. Length and media type are passed straight through to the wrapped body.
 * source() wraps the real source once and buffers it, and each read adds to a running byte count.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private ProgressListener progressListener;
    /**
     * Built on the first source() call and reused after that, so every caller reads through the
     * same counting wrapper and the running total is not reset.
     */
    private BufferedSource bufferedSource;
    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }
//重写调用实际的响应体的contentLength
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }
//重写调用实际的响应体的contentType
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }
//重写进行包装source
    @Override
    public BufferedSource source() {
        if (bufferedSource==null){
            bufferedSource= Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * Counts cumulative bytes; a read of -1 marks end of stream, adds nothing and reports
     * done=true. For a 20000-byte body read as 8192, 8192, 3616 and then -1, the reports are 8192,
     * 16384, 20000 and finally 20000 with done set.
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {//代理类回调进度监听器
            public long bytesRead =0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadCount = super.read(sink, byteCount);
                bytesRead +=(bytesReadCount !=-1 ?bytesReadCount :0 );

                if (progressListener !=null){//调用进度监听器
                    // The total comes from contentLength(), which OkHttp gives as -1 when the
                    // length is unknown, so listeners cannot assume a positive total.
                    progressListener.onProgress(bytesRead,responseBody.contentLength(),bytesReadCount ==-1);
                }
                        return bytesReadCount;
            }
        };
    }
}
