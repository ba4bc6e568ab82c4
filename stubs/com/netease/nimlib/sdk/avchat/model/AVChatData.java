// Stand-in for the NetEase IM SDK (not served): in-process, see README.
// Device stand-in: a call the engine reports coming in (AVChatManager.observeIncomingCall).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/** A call coming in: who calls, audio or video, and what the caller sent along with it (extra). */
public class AVChatData {
    private final String account;
    private final AVChatType chatType;
    private final String extra;

    public AVChatData(String account, AVChatType chatType, String extra) {
        this.account = account;
        this.chatType = chatType;
        this.extra = extra;
    }

    public String getAccount() {
        return account;
    }

    public AVChatType getChatType() {
        return chatType;
    }

    public String getExtra() {
        return extra;
    }
}
