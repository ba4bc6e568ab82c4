// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: no camera, microphone, RTC engine or renderer here; the called members let the code run.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
}
