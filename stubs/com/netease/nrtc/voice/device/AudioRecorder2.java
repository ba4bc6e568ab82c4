// Stand-in for the NetEase RTC engine's audio recorder (not served): a device, plain, see README.
package com.netease.nrtc.voice.device;

/** A recorder the engine reads PCM from. */
public abstract class AudioRecorder2 {
    public interface DataCallback {
        void onAudioData(byte[] data, int length, int sampleRate, int channels, int flags);
    }

    public interface StateCallback {
        void onStarting();
        void onStarted();
        void onStopped();
        void onError(String message);
        void onRuntimeError(String message);
    }

    public abstract boolean startRecording(int sampleRate, int channels, int bitsPerSample);

    public abstract void stopRecording();

    public abstract int write(byte[] data, int nSamples, int sampleRate, int channels, int bitsPerSample, boolean block);
}
