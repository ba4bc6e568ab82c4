// Stand-in for the NetEase IM SDK's RTS session configuration (not served): the values RtsEngineImpl checks and sends.
package com.netease.nimlib.rts.internal;

import java.util.List;

public class RtsConfig {
    public String id;
    public long channel;
    public List<String> turnList;
    public List<String> proxyList;
    public String encryptToken;
    public int encryptType;
    public boolean supportRecord;
    public ProxyConfig proxyConfig;

    /** A proxy for the net module to go through. */
    public static class ProxyConfig {
        public String scheme;
        public String host;
        public int port;
        public String username;
        public String password;
    }

    public static boolean isProxyEnabled(RtsConfig config) {
        return config.proxyList != null && !config.proxyList.isEmpty();
    }

    /** How many address groups a login may try: the proxies if there are any, else the turn servers. */
    public static int getProxyCount(RtsConfig config) {
        if (isProxyEnabled(config)) {
            return config.proxyList.size();
        }
        return config.turnList == null ? 0 : config.turnList.size();
    }
}
