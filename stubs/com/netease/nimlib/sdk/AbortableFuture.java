// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
