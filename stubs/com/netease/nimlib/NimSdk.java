// Stand-in for the NetEase IM SDK's internal NimSdk (not served): the account comes from the in-process IM stand-in.
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;

public final class NimSdk {
    private NimSdk() {
    }

    /** The logged-in account, or null. */
    public static String getCurrentAccount() {
        return NIMClient.getCurrentAccount();
    }
}
