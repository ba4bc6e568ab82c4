// Device stand-in for the NetEase IM SDK's native RTS network engine (librts_network, not served): never initialised, every call fails.
package com.netease.nimlib.rts.internal.net;

import android.os.Handler;

public class NetEngine {
    /** The native engine's events. */
    public interface NetEngineCallback {
        void onConnected();

        void onDisconnected();

        void onLogin(auth_result result);

        void onData(byte[] data, int len, long userid, long flag);

        void onUserLeave(long userid, int type);

        void onUserJoin(user_info info);

        void onError(int error);
    }

    public NetEngine(NetEngineCallback callback, Handler callbackHandler) {
    }

    public boolean isInitialized() {
        return false;
    }

    public boolean start(net_config config) {
        return false;
    }

    public boolean connect() {
        return false;
    }

    public boolean sendData(byte[] data, int len, long flag) {
        return false;
    }

    public void stop() {
    }

    public void release() {
    }
}
