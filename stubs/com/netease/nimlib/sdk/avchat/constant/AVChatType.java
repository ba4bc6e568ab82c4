// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    UNKNOWN(-1), AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
