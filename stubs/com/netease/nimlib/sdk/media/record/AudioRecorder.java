// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;

/**
 * Records nothing: startRecord makes an empty file in the cache dir (the temp dir without a Context) and the
 * callbacks follow the real order. When a main Looper exists, reaching maxDuration seconds stops the "recording"
 * and calls onRecordReachedMaxTime; handleEndRecord then finishes it.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private File file;
    private long startedAt;
    private boolean recording;
    private boolean stoppedAtMax;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        try {
            File dir = context != null ? context.getCacheDir() : null;
            file = File.createTempFile("audio_", recordType.getFileSuffix(), dir);
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        recording = true;
        stoppedAtMax = false;
        startedAt = System.currentTimeMillis();
        callback.onRecordStart(file, recordType);
        Looper main = Looper.getMainLooper();
        if (main != null && maxDuration > 0) {
            final File current = file;
            new Handler(main).postDelayed(() -> {
                if (recording && file == current) {
                    recording = false;
                    stoppedAtMax = true;
                    callback.onRecordReachedMaxTime(maxDuration);
                }
            }, maxDuration * 1000L);
        }
    }

    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        finish(!cancel, System.currentTimeMillis() - startedAt);
    }

    /** After onRecordReachedMaxTime: keep (isSuccess) or drop the recording; duration in seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (!stoppedAtMax) {
            return;
        }
        stoppedAtMax = false;
        finish(isSuccess, duration * 1000L);
    }

    private void finish(boolean success, long lengthMs) {
        if (success) {
            callback.onRecordSuccess(file, lengthMs, recordType);
        } else {
            file.delete();
            callback.onRecordCancel();
        }
    }
}
