// Stand-in for the NetEase IM SDK's internal context holder (not served): the in-process IM's account and the running Application.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;

public final class SDKContext {
    private SDKContext() {
    }

    /** The logged-in account, or null. */
    public static String getAccount() {
        return NIMClient.getCurrentAccount();
    }

    /** The running Application (android.app.ActivityThread.currentApplication()). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
