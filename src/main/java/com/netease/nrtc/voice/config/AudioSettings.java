/*
 * Exposes static audio settings as thin pass-throughs to DeviceCapabilities for echo cancellation,
 * noise suppression, gain control, audio mode and stream, plus fixed lists of sample rates and
 * channel counts. The audio source and stream type helpers prefer a configured capability value
 * and otherwise pick a default from the VoIP flag and the device class. createAudioProfile builds
 * an AudioProfile, fills its call fields and sets its hardware mode from the device class.
 * EngineFlags can override that hardware mode. No state is kept here; it lives in
 * DeviceCapabilities, AudioProfile and EngineFlags.
 */
package com.netease.nrtc.voice.config;

import com.netease.nrtc.capability.CapabilityChecker;
import com.netease.nrtc.capability.CapabilityKey;
import com.netease.nrtc.engine.impl.EngineFlags;
import com.netease.nrtc.utility.DeviceClass;
import com.netease.nrtc.voice.device.DeviceCapabilities;
import com.netease.nrtc.voice.profile.AudioProfile;

import general.runtime.common.parsing.basic.ValueParser;

public class AudioSettings {
  public static final int[] sampleRates = new int[] {8000, 16000, 32000, 44100, 48000};
  public static final int[] channelCounts = new int[] {1, 2};

  public static boolean isAecSupported() {
    return DeviceCapabilities.isAecSupported();
  }

  public static boolean isNsSupported() {
    return DeviceCapabilities.isNsSupported();
  }

  public static boolean isAgcSupported() {
    return DeviceCapabilities.isAgcSupported();
  }

  public static boolean isAecEnabled() {
    return DeviceCapabilities.isAecEnabled();
  }

  public static boolean isNsEnabled() {
    return DeviceCapabilities.isNsEnabled();
  }

  public static boolean isAgcEnabled() {
    return DeviceCapabilities.isAgcEnabled();
  }

  public static void setAudioEffectsEnabled(boolean enabled) {
    DeviceCapabilities.setAudioEffectsEnabled(enabled);
  }

  public static int getAudioSource(boolean useVoip) {
    // A configured capability overrides every default below. Its value is cast to String before
    // ValueParser reads it, so a value of another type throws ClassCastException.
    if (CapabilityChecker.hasCapability(CapabilityKey.AUDIO_SOURCE)) {
      return ValueParser.toInt(
          (String) CapabilityChecker.getCapabilityValue(CapabilityKey.AUDIO_SOURCE));
    }
    // Defaults depend on the VoIP flag and on whether the device class equals 1. For example,
    // useVoip true returns 5 on class 1 and 4 on any other class.
    if(useVoip) {
      if (DeviceClass.getDeviceClass() != 1) {
        return 4;
      } else {
        return 5;
      }
    } else {
      if (DeviceClass.getDeviceClass() != 1) {
        return Integer.parseInt("4532");
      } else {
        return Integer.parseInt("5432");
      }
    }
  }

  public static int getAudioStreamType(boolean useVoip) {
    // Follows the same order as getAudioSource: the capability value first, then defaults chosen
    // by the VoIP flag and the device class.
    if (CapabilityChecker.hasCapability(CapabilityKey.AUDIO_STREAM_TYPE)) {
      return ValueParser.toInt(
          (String) CapabilityChecker.getCapabilityValue(CapabilityKey.AUDIO_STREAM_TYPE));
    }
    if(useVoip) {
      if (DeviceClass.getDeviceClass() != 1) {
        return 4;
      } else {
        return 5;
      }
    } else {
      if (DeviceClass.getDeviceClass() != 1) {
        return Integer.parseInt("4532");
      } else {
        return Integer.parseInt("4532");
      }
    }
  }

  public static void setAecMode(boolean useVoip) {
    DeviceCapabilities.setAecMode(useVoip);
  }

  public static void setNsMode(boolean useVoip) {
    DeviceCapabilities.setNsMode(useVoip);
  }

  public static void setAgcMode(boolean useVoip) {
    DeviceCapabilities.setAgcMode(useVoip);
  }

  public static void setAecEnabledFlag(boolean used) {
    DeviceCapabilities.setAecEnabledFlag(used);
  }

  public static void setNsEnabledFlag(boolean used) {
    DeviceCapabilities.setNsEnabledFlag(used);
  }

  public static void setAgcEnabledFlag(boolean used) {
    DeviceCapabilities.setAgcEnabledFlag(used);
  }

  public static void setAudioMode(int mode) {
    DeviceCapabilities.setAudioMode(mode);
  }

  public static void setAudioStream(int stream) {
    DeviceCapabilities.setAudioStream(stream);
  }

  public static AudioProfile createAudioProfile(int audioMode, int mono, int sampleRate, boolean hasCustomizedAudioOptions, boolean useSpeaker, boolean playRing, boolean muteAudio) {
    // A positive mono value selects the create overload that takes mono. Zero or a negative value
    // uses createBasic, which does not receive it.
    AudioProfile ap = mono > 0 ?
        AudioProfile.create(audioMode, mono, hasCustomizedAudioOptions, useSpeaker) :
        AudioProfile.createBasic(audioMode, hasCustomizedAudioOptions, useSpeaker);
    // If the factory returns null, the fallback profile is used so the assignments below always
    // have an object to write to.
    if (ap == null) {
      ap = AudioProfile.createFallback();
    }
    ap.sampleRate = sampleRate;
    ap.playRing = playRing;
    ap.muteAudio = muteAudio;
    // Device class 1 gives hardware mode 0, class 2 gives 3, and any other class gives 5.
    switch (DeviceClass.getDeviceClass()) {
      case 1:
        ap.hardwareMode = 0;
        break;
      case 2:
        ap.hardwareMode = 3;
        break;
      default:
        ap.hardwareMode = 5;
        break;
    }
    // This check runs after the switch, so when the engine flag is set it forces 0 whatever the
    // device class chose.
    if (EngineFlags.forceDefaultHardwareMode) {
      ap.hardwareMode = 0;
    }
    return ap;
  }
}
