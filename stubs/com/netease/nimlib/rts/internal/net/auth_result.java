// Stand-in for the NetEase IM SDK's native RTS login result (not served).
package com.netease.nimlib.rts.internal.net;

public class auth_result {
    public int code;
    public String filePath;
    public String fileName;
}
