// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

/** The call has already run when the future is returned; setCallback reports its outcome at once, on the caller's thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
