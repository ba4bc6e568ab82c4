package cn.quaroto.nim.avchat.constant;

/**
 * The states of a call screen.
 */
public enum CallStateEnum {
    INVALID,
    OUTGOING_AUDIO_CALLING,
    INCOMING_AUDIO_CALLING,
    INCOMING_AUDIO_TO_VIDEO,
    AUDIO_CONNECTING,
    AUDIO;

    /** Whether the audio view shows this state (every state but INVALID). */
    public static boolean isAudioMode(CallStateEnum state) {
        return state != null && state != INVALID;
    }
}
