/*
 * Keeps at most one platform AEC, NS and AGC instance per audio session, plus a requested on/off
 * state for each. Callers get an instance from create(), record their wishes through the three
 * setters, call enable(audioSession) to build the effects and apply those wishes, and call
 * release() to free them. Both the setters and enable() consult DeviceCapabilities, so an effect
 * stays off when the platform reports it unsupported, even if it was requested. While an effect
 * instance exists its requested state is frozen, and only release() clears the instances so the
 * state can change again.
 */
package com.netease.nrtc.voice.device.effects;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.netease.nrtc.voice.device.DeviceCapabilities;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Compatibility;

// This class wraps control of three different platform effects: AcousticEchoCanceler (AEC),
// AutomaticGainControl (AGC) and NoiseSuppressor (NS). Calling enable() creates each effect
// the device provides and turns it on if it was requested and the platform supports it.
public class AudioEffects {
  /**
   * Each effect field is null until enable() creates it and null again after release(); a non-null
   * instance is what locks its requested state.
   */
  private AcousticEchoCanceler acousticEchoCanceler = null;
  private NoiseSuppressor noiseSuppressor = null;
  private AutomaticGainControl gainControl = null;
  // Requested states, applied by enable().
  private boolean aecRequested = false;
  /**
   * All three requests default to false, so enable() switches off any effect whose setter was
   * never called with true.
   */
  private boolean nsRequested = false;
  private boolean agcRequested = false;

  /**
   * The constructor is private so instances come only from create(), which checks the API level
   * first.
   */
  private AudioEffects() {
    Trace.i("AudioEffectsHardware", "ctor");
  }

  // Returns null if effects could not be created.
  public static AudioEffects create() {
    // Note that API level 16 or higher is required.
    if (!Compatibility.runningOnJellyBeanOrHigher()) {
      Trace.e("AudioEffectsHardware", -99998L,
          "API level 16 or higher is required!");
      return null;
    }
    return new AudioEffects();
  }

  // Requests the platform NS. The request can't be changed while the effect instance exists.
  public boolean setNsEnabled(boolean enable) {
    Trace.d("AudioEffectsHardware", -99998L, "setNS(" + enable + ")");
    // An unsupported platform NS clears any earlier request, so enable() will not try to switch it
    // on, and the call reports failure.
    if (!DeviceCapabilities.isPlatformNsSupported()) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform NS is not supported");
      nsRequested = false;
      return false;
    }
    // Asking for the current state again is allowed and returns true; only a change is refused
    // once the effect exists. For example, after enable() with nsRequested true,
    // setNsEnabled(true) returns true but setNsEnabled(false) returns false until release().
    if (noiseSuppressor != null && enable != nsRequested) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform NS state can't be modified while recording");
      return false;
    }
    nsRequested = enable;
    return true;
  }

  public boolean setAgcEnabled(boolean enable) {
    // See comments for setNsEnabled().
    Trace.d("AudioEffectsHardware", -99998L, "setAGC(" + enable + ")");
    if (!DeviceCapabilities.isPlatformAgcSupported()) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform AGC is not supported");
      agcRequested = false;
      return false;
    }
    if (gainControl != null && enable != agcRequested) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform AGC state can't be modified while recording");
      return false;
    }
    agcRequested = enable;
    return true;
  }

  public boolean setAecEnabled(boolean enable) {
    // See comments for setNsEnabled().
    Trace.d("AudioEffectsHardware", -99998L, "setAEC(" + enable + ")");
    if (!DeviceCapabilities.isPlatformAecSupported()) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform AEC is not supported");
      aecRequested = false;
      return false;
    }
    if (acousticEchoCanceler != null && enable != aecRequested) {
      Trace.e("AudioEffectsHardware", -99998L,
          "Platform AEC state can't be modified while recording");
      return false;
    }
    aecRequested = enable;
    return true;
  }

  /**
   * Releases each created effect and nulls its field, which lets the setters accept state changes
   * again; with nothing created it does nothing.
   */
  public void release() {
    Trace.i("AudioEffectsHardware", -99998L, "release");
    if (acousticEchoCanceler != null) {
      acousticEchoCanceler.release();
      acousticEchoCanceler = null;
    }
    if (noiseSuppressor != null) {
      noiseSuppressor.release();
      noiseSuppressor = null;
    }
    if (gainControl != null) {
      gainControl.release();
      gainControl = null;
    }
  }

  /**
   * Each effect is created only when DeviceCapabilities allows it. It is then set to its request
   * combined with platform support, so an unsupported effect is explicitly switched off rather
   * than left in its initial state.
   */
  public void enable(int audioSession) {
    Trace.d(
        "AudioEffectsHardware", -99998L, "enable(audioSession=" + audioSession + ")");
    if (DeviceCapabilities.canCreateAec()) {
      acousticEchoCanceler = AcousticEchoCanceler.create(audioSession);
      if (acousticEchoCanceler != null) {
        // Enable the AEC if it is requested and the platform supports it.
        boolean aecWasEnabled = acousticEchoCanceler.getEnabled();
        boolean enable = aecRequested && DeviceCapabilities.isPlatformAecSupported();
        // A failed setEnabled is only logged; the instance is kept and enable() goes on to the
        // remaining effects.
        if (acousticEchoCanceler.setEnabled(enable) != AudioEffect.SUCCESS) {
          Trace.e("AudioEffectsHardware", -99998L,
              "Failed to set the AcousticEchoCanceler state");
        }
        Trace.i("AudioEffectsHardware", -99998L,
            "AcousticEchoCanceler: was "
                + (aecWasEnabled ? "enabled" : "disabled") + ", enable: " + enable
                + ", is now: " + (acousticEchoCanceler.getEnabled() ? "enabled" : "disabled"));
      } else {
        // Creation returned null, so the field stays null and the AEC request can still be changed
        // later.
        Trace.e("AudioEffectsHardware", -99998L,
            "Failed to create the AcousticEchoCanceler instance");
      }
    }

    if (DeviceCapabilities.canCreateNs()) {
      noiseSuppressor = NoiseSuppressor.create(audioSession);
      if (noiseSuppressor != null) {
        // Enable the NS if it is requested and the platform supports it.
        boolean nsWasEnabled = noiseSuppressor.getEnabled();
        boolean enable = nsRequested && DeviceCapabilities.isPlatformNsSupported();
        if (noiseSuppressor.setEnabled(enable) != AudioEffect.SUCCESS) {
          Trace.e("AudioEffectsHardware", -99998L,
              "Failed to set the NoiseSuppressor state");
        }
        Trace.i("AudioEffectsHardware", -99998L,
            "NoiseSuppressor: was "
                + (nsWasEnabled ? "enabled" : "disabled") + ", enable: " + enable
                + ", is now: " + (noiseSuppressor.getEnabled() ? "enabled" : "disabled"));
      } else {
        Trace.e("AudioEffectsHardware", -99998L,
            "Failed to create the NoiseSuppressor instance");
      }
    }

    // Same steps as for AEC and NS; the three effects are handled independently, so a failure in
    // one does not stop the others.
    if (DeviceCapabilities.canCreateAgc()) {
      gainControl = AutomaticGainControl.create(audioSession);
      if (gainControl != null) {
        // Enable the AGC if it is requested and the platform supports it.
        boolean agcWasEnabled = gainControl.getEnabled();
        boolean enable = agcRequested && DeviceCapabilities.isPlatformAgcSupported();
        if (gainControl.setEnabled(enable) != AudioEffect.SUCCESS) {
          Trace.e("AudioEffectsHardware", -99998L,
              "Failed to set the AutomaticGainControl state");
        }

        Trace.i("AudioEffectsHardware", -99998L,
            "AutomaticGainControl: was "
                + (agcWasEnabled ? "enabled" : "disabled") + ", enable: " + enable
                + ", is now: " + (gainControl.getEnabled() ? "enabled" : "disabled"));
      } else {
        Trace.e("AudioEffectsHardware", -99998L,
            "Failed to create the AutomaticGainControl instance");
      }
    }
  }

}
