// Stand-in for the NetEase IM SDK's RTS engine base (not served): what RtsEngineImpl implements.
package com.netease.nimlib.rts.internal;

public abstract class RtsEngineBase {
    public abstract boolean start(RtsConfig config) throws IllegalArgumentException;

    public abstract boolean connect();

    public abstract boolean sendData(byte[] data, int len, long flag);

    public abstract void stop();

    public abstract void release();
}
