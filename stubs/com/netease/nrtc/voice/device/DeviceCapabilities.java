// Stand-in for the NetEase RTC engine's audio device (not served): a device, plain, see README.
package com.netease.nrtc.voice.device;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

/** What the audio device offers (the platform effects) and what the engine chose to use. */
public final class DeviceCapabilities {
    private static boolean effectsEnabled = true;
    private static boolean aecVoip, nsVoip, agcVoip;
    private static boolean aecUsed, nsUsed, agcUsed;
    private static int audioMode;
    private static int audioStream;

    private DeviceCapabilities() {}

    public static boolean isPlatformAecSupported() { return available(0); }
    public static boolean isPlatformNsSupported() { return available(1); }
    public static boolean isPlatformAgcSupported() { return available(2); }

    private static boolean available(int which) {
        try {
            switch (which) {
                case 0: return AcousticEchoCanceler.isAvailable();
                case 1: return NoiseSuppressor.isAvailable();
                default: return AutomaticGainControl.isAvailable();
            }
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean canCreateAec() { return effectsEnabled && isPlatformAecSupported(); }
    public static boolean canCreateNs() { return effectsEnabled && isPlatformNsSupported(); }
    public static boolean canCreateAgc() { return effectsEnabled && isPlatformAgcSupported(); }

    public static boolean isAecSupported() { return isPlatformAecSupported(); }
    public static boolean isNsSupported() { return isPlatformNsSupported(); }
    public static boolean isAgcSupported() { return isPlatformAgcSupported(); }

    public static boolean isAecEnabled() { return effectsEnabled && aecUsed; }
    public static boolean isNsEnabled() { return effectsEnabled && nsUsed; }
    public static boolean isAgcEnabled() { return effectsEnabled && agcUsed; }

    public static void setAudioEffectsEnabled(boolean enabled) { effectsEnabled = enabled; }
    public static void setAecMode(boolean useVoip) { aecVoip = useVoip; }
    public static void setNsMode(boolean useVoip) { nsVoip = useVoip; }
    public static void setAgcMode(boolean useVoip) { agcVoip = useVoip; }
    public static void setAecEnabledFlag(boolean used) { aecUsed = used; }
    public static void setNsEnabledFlag(boolean used) { nsUsed = used; }
    public static void setAgcEnabledFlag(boolean used) { agcUsed = used; }
    public static void setAudioMode(int mode) { audioMode = mode; }
    public static void setAudioStream(int stream) { audioStream = stream; }
}
