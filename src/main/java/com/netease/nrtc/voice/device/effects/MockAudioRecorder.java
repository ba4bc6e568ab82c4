/*
 * Stands in for a capture device. Callers push 16-bit PCM through write(), which stores it in a
 * shared byte buffer guarded by bufferLock. A worker thread started by startRecording() pulls 10
 * ms frames from that buffer and passes them to the data callback. Delivery starts only after
 * enough data has been written, and gaps are filled with zeroed frames so the callback keeps its
 * pace. A UI-thread watchdog counts real frames and reports a runtime error when several checks in
 * a row see none. stopRecording() stops the thread and drops the buffer, which also ends any
 * pending write.
 */
package com.netease.nrtc.voice.device.effects;

import android.os.Process;
import android.os.SystemClock;

import com.netease.nrtc.voice.config.AudioSettings;
import com.netease.nrtc.voice.device.AudioRecorder2;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.ArrayUtils;
import com.netease.yunxin.base.utils.Checker;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Recorder fed through write(). A worker thread hands the buffered PCM to the data
 * callback in 10 ms chunks, or silence when not enough data is buffered.
 */
public class MockAudioRecorder extends AudioRecorder2 {

  private static final String TAG = "MockAudioRecorder";

  private int channels;
  private int sampleRate;
  private AudioRecordThread audioThread;
  private final DataCallback dataCallback;

  /**
   * write() sets this once more than two writes totalling over 60 ms have been buffered. It goes
   * back to false only in initRecording, so later underruns produce silence instead of pausing
   * delivery.
   */
  private AtomicBoolean hasEnoughData = new AtomicBoolean(false);

  private long writeCount = 0;
  private long waitCount = 0;
  private long droppedCount = 0;
  private long bufferedLengthMs = 0;


  private long readCount = 0;
  private long emptyReadCount = 0;

  private byte[] buffer = null;
  private int readPos = 0;
  /**
   * Unread data occupies buffer[readPos, readPos + bufferedBytes); write() appends after it and
   * the reader consumes from readPos.
   */
  private int bufferedBytes = 0;
  private final Object bufferLock = new Object();

  /**
   * Frame buffer reused for every callback and only ever grown, so a callback that keeps data past
   * the call has to copy it.
   */
  private byte[] readBuffer = null;

  private SampleCounter sampleCounter = new SampleCounter();

  private StateCallback stateCallback;

  public MockAudioRecorder(DataCallback dataCallback,
                           StateCallback stateCallback) {
    this.dataCallback = dataCallback;
    this.stateCallback = stateCallback;
  }

  private void logWriteStats() {
    Trace.i(TAG, "Write : " + writeCount + ", waited: " + waitCount
        + ", dropped: " + droppedCount + ",lengthMs:" + bufferedLengthMs);
  }

  private void logReadStats() {
    Trace.i(TAG, "Read : " + readCount + ", empty: " + emptyReadCount);
  }

  private int initRecording() {
    Trace.i(TAG, "initRecording");
    writeCount = 0;
    droppedCount = 0;
    bufferedLengthMs = 0;
    waitCount = 0;

    emptyReadCount = 0;
    readCount = 0;
    hasEnoughData.set(false);
    synchronized (bufferLock) {
      // 57600 bytes holds 300 ms of 48 kHz stereo 16-bit audio, which is 192000 bytes per second.
      buffer = new byte[57600];
      readPos = 0;
      bufferedBytes = 0;
      // Zeroing the format makes the first write() store its own rate and channel count.
      sampleRate = channels = 0;
    }
    return 0;
  }

  // Delivers buffered PCM to the data callback every 10 ms once enough data was written.
  public class AudioRecordThread extends Thread {
    private volatile boolean running = true;
    private volatile int pendingSleepMs = 0;

    public AudioRecordThread(String name) {
      super(name);
    }

    public void stopThread() {
      Trace.i(TAG, "stopThread");
      running = false;
      interrupt();
    }

    private long lastReadTime = 0;

    @Override
    public void run() {
      Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
      Trace.i(TAG, "AudioRecordThread" + ThreadUtils.getThreadInfo());

      while (running) {
        if (hasEnoughData.get()) {

          if (lastReadTime != 0) {
            int read_to_read_ms = 10;
            int cost_ms = (int)(SystemClock.elapsedRealtime() - lastReadTime);
            // Timing debt carries over. If a read plus callback took 14 ms, the sum becomes -4 and
            // the thread skips its sleep. If the next read takes 2 ms, the sum gains 8 and the
            // thread sleeps 4 ms, keeping the average spacing at 10 ms.
            pendingSleepMs += (read_to_read_ms - cost_ms);
            if (pendingSleepMs > 0) {
              try {
                Thread.sleep(pendingSleepMs);
                pendingSleepMs = 0;
              } catch (InterruptedException e) {
                Trace.e(TAG, "interrupted audio record thread!");
                break;
              }
            }
          }

          lastReadTime = SystemClock.elapsedRealtime();
          int lenToRead;
          int sampleRate;
          int channels;
          synchronized (bufferLock) {
            // Bytes in 10 ms of 16-bit audio; at 48000 Hz stereo this is 2 * 2 * 480 = 1920.
            lenToRead = MockAudioRecorder.this.channels * 2
                * (MockAudioRecorder.this.sampleRate / 100); // 10ms
            if (readBuffer == null || readBuffer.length < lenToRead) {
              readBuffer = new byte[lenToRead];
            }

            // Only a full frame is consumed. A partial frame stays buffered, and the callback
            // instead gets a zeroed frame that counts as empty and is not seen by the watchdog.
            if (buffer != null && bufferedBytes >= lenToRead) {
              System.arraycopy(buffer, readPos, readBuffer, 0, lenToRead);
              readPos += lenToRead;
              bufferedBytes -= lenToRead;
              sampleCounter.increment();
            } else {
              Arrays.fill(readBuffer, (byte) 0);
              emptyReadCount++;
            }

            // The format is copied under the lock so the callback, which runs outside it, gets
            // values that match the frame just read.
            sampleRate = MockAudioRecorder.this.sampleRate;
            channels = MockAudioRecorder.this.channels;
          }

          if (lenToRead > 0 && dataCallback != null) {
            dataCallback.onAudioData(readBuffer, lenToRead, sampleRate,
                channels, 0);
          }
        } else {
          try {
            Thread.sleep(10);
          } catch (InterruptedException e) {
            e.printStackTrace();
            break;
          }
        }

      }

      Trace.i(TAG, "audio thread stop");
    }
  }

  /**
   * The arguments are not used here, because the format comes from the first write(). A thread
   * left over from an earlier start is told to stop but is not joined.
   */
  @Override
  public boolean startRecording(int sampleRate, int channels, int bitsPerSample) {
    Trace.i(TAG, "startRecording");
    if (audioThread != null) {
      audioThread.stopThread();
      Trace.e(TAG, "audio thread is already running");
    }
    if (null != stateCallback) {
      stateCallback.onStarting();
    }
    if (initRecording() < 0) {
      if (null != stateCallback) {
        stateCallback.onError("init audio recorder error");
      }
      return false;
    }
    audioThread = new AudioRecordThread("nrtc_audio_input");
    audioThread.start();
    if (null != stateCallback) {
      stateCallback.onStarted();
    }
    // The first watchdog check runs 4 s after start, and the watchdog then reschedules itself
    // every 2 s.
    ThreadUtils.runOnUiThreadDelay(watchdog, 1000 * 4);
    return true;
  }

  @Override
  public void stopRecording() {
    Trace.i(TAG, "stopRecording");
    ThreadUtils.getUiThreadHandler().removeCallbacks(watchdog);
    if (audioThread != null) {
      audioThread.stopThread();
      // Waits at most 500 ms for the thread; a timeout is logged and the reference is dropped
      // anyway.
      if (!ThreadUtils.joinUninterruptibly(audioThread, 500)) {
        Trace.e(TAG, "Join of AudioRecordJavaThread timed out");
      }
      audioThread = null;
    }
    synchronized (bufferLock) {
      // A null buffer makes any write() looping on this lock stop and return -100.
      buffer = null;
      readPos = 0;
      bufferedBytes = 0;
    }
    logWriteStats();
    logReadStats();
    if (null != stateCallback) {
      stateCallback.onStopped();
    }
  }

  public static class SampleCounter {
    private SampleCounter() {
    }

    private int count = 0;

    public void increment() {
      ++count;
    }

    public int getAndReset() {
      int c = count;
      count = 0;
      return c;
    }
  }

  /**
   * Runs on the UI thread; freezeTicks counts consecutive checks in which the reader delivered no
   * real frame.
   */
  private final Runnable watchdog = new Runnable() {
    private int freezeTicks = 0;

    @Override
    public void run() {
      int sample = sampleCounter.getAndReset();
      if (sample != 0) {
        freezeTicks = 0;
      } else {
        freezeTicks++;
        // Fires when more than three checks in a row, over 6 s, saw no real frame. With no data at
        // all, that is the fourth check, 10 s after start. Reporting stops the rescheduling.
        if (freezeTicks * 2000 > 3000 * 2) {
          Trace.e(TAG, "Recorder freezed.");
          if (stateCallback != null) {
            stateCallback.onRuntimeError("Recorder freezed.");
          }
          return;
        }
      }
      ThreadUtils.runOnUiThreadDelay(this, 2000);
    }
  };

  /**
   * Sample rate and channel count must appear in the AudioSettings lists, or the argument check
   * fails.
   */
  @Override
  public int write(byte[] data, int nSamples, int sampleRate, int channels,
                   int bitsPerSample, boolean block) {
    Checker.checkArgument(ArrayUtils.contains(AudioSettings.sampleRates, sampleRate),
        "audio sample rate illegality:" + sampleRate);
    Checker.checkArgument(ArrayUtils.contains(AudioSettings.channelCounts, channels),
        "audio channel illegality:" + channels);
    Checker.checkArgument(bitsPerSample == 16 / 8, "need pcm 16");

    int remainSample = nSamples;

    while (remainSample > 0) {
      synchronized (bufferLock) {
        if (buffer == null) {
          break;
        }

        // A format change discards everything buffered, because the old bytes do not match the new
        // frame size.
        if (this.sampleRate != sampleRate || this.channels != channels) {
          this.sampleRate = sampleRate;
          this.channels = channels;
          readPos = 0;
          bufferedBytes = 0;
        }

        int capacity = buffer.length;
        int count = bufferedBytes;

        // nSamples counts 16-bit values across all channels: 960 samples at 48000 Hz stereo give
        // 1920 bytes and 960 * 1000 / 96000 = 10 ms.
        int lenToWrite = remainSample * 2;
        int writeOffset = nSamples - remainSample;
        int lengthMs = remainSample * 1000 / (sampleRate * channels);

        // check space after readpos is enough
        if (capacity - count - readPos < lenToWrite) {
          // There is not enough room after the unread data, so it is moved to the front of the
          // buffer to reuse the consumed bytes before readPos.
          System.arraycopy(buffer, readPos, buffer, 0, count);
          readPos = 0;
        }

        // write data
        int freeSpace = buffer.length - bufferedBytes - readPos;
        if (freeSpace >= lenToWrite) {
          System.arraycopy(data, writeOffset * 2, buffer, readPos
              + bufferedBytes, lenToWrite);
          bufferedBytes += lenToWrite;
          remainSample = 0;
          writeCount++;
          bufferedLengthMs += lengthMs;
          // compareAndSet from false keeps the flag true once reached; the reader can start from
          // the third write if more than 60 ms is buffered by then.
          hasEnoughData.compareAndSet(false, writeCount > 2
              && bufferedLengthMs > 60);
        } else if (block) {
          // The shortfall in bytes times 1000, divided by bytes per second, gives milliseconds.
          // For example, 1920 bytes at 48000 Hz stereo is 1920000 / 192000 = 10 ms, and 100 ms of
          // margin is added.
          int bytesToWait = (lenToWrite - freeSpace) * 1000;
          int bytesPerMs = sampleRate * channels * 2;
          try {
            int waitMs = bytesToWait / bytesPerMs + 100;
            waitCount++;
            // wait releases bufferLock so the reader thread can drain frames during the pause; the
            // loop then retries the whole write.
            bufferLock.wait(waitMs);
            // Wait only once; a second shortage drops the data.
            block = false;
          } catch (InterruptedException e) {
            e.printStackTrace();
            break;
          }
        } else {
          // With no room and no blocking, the rest of this call is dropped and counted.
          droppedCount++;
          break;
        }
      }
    }

    // Returns -100 whenever some samples were not stored (dropped, interrupted or recorder
    // stopped), and 0 otherwise, including when nSamples is 0.
    return remainSample > 0 ? -100 : 0;
  }
}
