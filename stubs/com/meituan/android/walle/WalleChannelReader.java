// Stand-in for Walle's channel reader (not served): no APK here carries a channel block, so there is none.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
