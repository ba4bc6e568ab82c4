// Stand-in for the NetEase "yunxin base" utility library (not served): written from the com/netease/nrtc callers, see README.
package com.netease.yunxin.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpStack {
    private HttpStack() {}

    public static class HttpStackResponse {
        public int code;
        public String result;
    }

    /** POSTs to the url (empty body); null when it cannot be reached. */
    public static HttpStackResponse doPost(String url) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.getOutputStream().close();
            HttpStackResponse r = new HttpStackResponse();
            r.code = c.getResponseCode();
            InputStream in = r.code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                in.close();
            }
            r.result = out.toString("UTF-8");
            return r;
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
