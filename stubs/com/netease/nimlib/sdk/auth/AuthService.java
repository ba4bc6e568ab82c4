// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Succeeds for any non-empty account and token (fails with RES_EUIDPASS otherwise). */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
