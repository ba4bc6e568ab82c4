/*
 * Callback that receives byte counts while a download body is read.
 */
package app.download;

public interface ProgressListener {
    void onProgress(long progress,long total,boolean done);
}
