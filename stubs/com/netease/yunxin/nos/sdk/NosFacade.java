// Stand-in for the NetEase NOS upload SDK (not served): a network service, plain, see README.
package com.netease.yunxin.nos.sdk;

public final class NosFacade {
    private NosFacade() {}

    /** The download address of an uploaded object: the object key under the stand-in's bucket url. */
    public static String buildFormatUrl(String key) {
        return "https://nos.example/" + key;
    }
}
