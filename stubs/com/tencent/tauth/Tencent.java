// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served): no QQ app here, so it reports QQ not installed and shares nothing.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** No QQ app on this device. */
    public boolean isQQInstalled(Context context) {
        return false;
    }

    /** Would hand the share to QQ; without QQ it does nothing. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    /** Would hand the share to QQ zone; without QQ it does nothing. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
    }
}
