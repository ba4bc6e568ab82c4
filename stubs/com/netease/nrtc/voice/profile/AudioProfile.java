// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.voice.profile;

/** How a call's audio is set up: mode, channels, effects and speaker, and what AudioSettings adds. */
public class AudioProfile {
    public final int audioMode;
    public final int channels;
    public final boolean customizedOptions;
    public final boolean useSpeaker;
    public int sampleRate;
    public boolean playRing;
    public boolean muteAudio;
    public int hardwareMode;

    private AudioProfile(int audioMode, int channels, boolean customizedOptions, boolean useSpeaker) {
        this.audioMode = audioMode;
        this.channels = channels;
        this.customizedOptions = customizedOptions;
        this.useSpeaker = useSpeaker;
    }

    /** A profile with the given channel count (1 or 2); null for another count. */
    public static AudioProfile create(int audioMode, int channels, boolean customizedOptions, boolean useSpeaker) {
        if (channels != 1 && channels != 2) return null;
        return new AudioProfile(audioMode, channels, customizedOptions, useSpeaker);
    }

    /** A mono profile. */
    public static AudioProfile createBasic(int audioMode, boolean customizedOptions, boolean useSpeaker) {
        return new AudioProfile(audioMode, 1, customizedOptions, useSpeaker);
    }

    /** Mono, default mode, earpiece. */
    public static AudioProfile createFallback() {
        return new AudioProfile(0, 1, false, false);
    }
}
