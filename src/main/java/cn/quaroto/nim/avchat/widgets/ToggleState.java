package cn.quaroto.nim.avchat.widgets;

/** The state of a call control button (mute, speaker). */
public enum ToggleState {
    OFF, ON, DISABLE
}
