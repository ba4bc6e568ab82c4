// Stand-in for the NetEase IM SDK's RTS answer result (not served).
package com.netease.nimlib.rts;

public class RTSAckResult {
    private final String sessionId;

    public RTSAckResult(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "ack " + sessionId;
    }
}
