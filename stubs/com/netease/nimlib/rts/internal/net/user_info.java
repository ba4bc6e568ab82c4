// Stand-in for the NetEase IM SDK's native RTS user info (not served).
package com.netease.nimlib.rts.internal.net;

public class user_info {
    public long clientid;
}
