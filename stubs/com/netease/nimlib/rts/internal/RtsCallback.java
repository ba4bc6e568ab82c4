// Stand-in for the NetEase IM SDK's RTS engine callback (not served): the events RtsEngineImpl passes on.
package com.netease.nimlib.rts.internal;

public interface RtsCallback {
    void onConnected();

    void onDisconnected();

    void onLogin(int code, String filePath, String fileName);

    void onData(byte[] data, int len, long userId, long flag);

    void onUserLeave(long userId, int type);

    void onUserJoin(long userId);

    void onError(int error);
}
