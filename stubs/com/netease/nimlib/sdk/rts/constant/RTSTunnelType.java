// Stand-in for the NetEase IM SDK's RTS tunnel types (not served).
package com.netease.nimlib.sdk.rts.constant;

public enum RTSTunnelType {
    DATA
}
