// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.utility.net;

import android.content.Context;

/** The same network types as utility.network.NetworkUtils (wifi 10, 4G 20). */
public final class NetworkUtils {
    private NetworkUtils() {}

    public static int getNetworkType(Context context) {
        return com.netease.nrtc.utility.network.NetworkUtils.getNetworkType(context);
    }
}
