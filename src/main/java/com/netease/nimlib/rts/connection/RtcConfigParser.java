/*
 * Turns a JSON string of server network settings into an RtcConfig, plus a separate record flag.
 * parse() reads each key only when it is present and not null, and copies it into the matching
 * field. Address lists that come out empty leave the existing field unchanged. A malformed value
 * makes parse return false, but fields assigned before the failure stay set. A bad reproxyaddrs
 * entry is caught on its own, so it does not stop the keys after it. Call parse before reading the
 * getters.
 */
package com.netease.nimlib.rts.connection;

import com.netease.nrtc.engine.rawapi.RtcConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rtc server配置解析器
 */
public class RtcConfigParser {

    /**
     * Filled in place by parse(), so a second parse on the same instance overlays the values of
     * the first.
     */
    private RtcConfig rtcConfig = new RtcConfig();
    /**
     * Comes from net.record. It stays false unless that key is present.
     */
    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public RtcConfig getRtcConfig() {
        return rtcConfig;
    }

    /**
     * 解析网络配置
     * @param content 数据
     * @return true 解析成功
     */
    public boolean parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // 系统token
            if (!jsonObject.isNull("token")) {
                rtcConfig.roomServerToken = jsonObject.getString("token");
            }
            // turn服务器地址
            if (!jsonObject.isNull("turnaddrs")) {
                // Expected to be an array of arrays. For example, [["a","b"],[]] becomes
                // turn=[[a,b]], because empty inner groups are dropped. A non-array element
                // throws, and parse returns false.
                JSONArray turnAddrs = jsonObject.getJSONArray("turnaddrs");
                List<List<String>> turn = new ArrayList<>();
                for (int i=0; i<turnAddrs.length(); i++) {
                    List<String> subTurn = new ArrayList<>();
                    JSONArray subTurnAddrs = turnAddrs.getJSONArray(i);
                    for (int j=0; j<subTurnAddrs.length(); j++) {
                        subTurn.add(subTurnAddrs.getString(j));
                    }
                    if (subTurn.size() > 0) {
                        turn.add(subTurn);
                    }
                }
                // If every group was empty, rtcConfig.turn keeps whatever value it had before.
                if (turn.size() > 0) {
                    rtcConfig.turn = turn;
                }
            }
            // 代理服务器地址
            if (!jsonObject.isNull("proxyaddrs")) {
                List<String> proxy = new ArrayList<>();
                JSONArray proxyAddrs = jsonObject.getJSONArray("proxyaddrs");
                for (int i=0; i<proxyAddrs.length(); i++) {
                    proxy.add(proxyAddrs.getString(i));
                }
                if (proxy.size() > 0) {
                    rtcConfig.proxy = proxy;
                }
            }
            // Has its own try, so a malformed reproxyaddrs is printed and skipped while
            // detectTurnAddrs and the later keys are still read.
            try {
                // reproxyaddrs
                if (!jsonObject.isNull("reproxyaddrs")) {
                    List<String> proxy = new ArrayList<>();
                    JSONArray proxyAddrs = jsonObject.getJSONArray("reproxyaddrs");
                    for (int i=0; i<proxyAddrs.length(); i++) {
                        proxy.add(proxyAddrs.getString(i));
                    }
                    if (proxy.size() > 0) {
                        rtcConfig.reproxy = proxy;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 探测服务器地址
            if (!jsonObject.isNull("detectTurnAddrs")) {
                List<String> detect = new ArrayList<>();
                JSONArray detectAddrs = jsonObject.getJSONArray("detectTurnAddrs");
                for (int i=0; i<detectAddrs.length(); i++) {
                    detect.add(detectAddrs.getString(i));
                }
                if (detect.size() > 0) {
                    rtcConfig.detect = detect;
                }
            }
            // 灰度状态
            if (!jsonObject.isNull("grey")) {
                // getBoolean throws on a value it cannot read as a boolean, and parse then returns
                // false with the earlier fields already set.
                rtcConfig.grayReleased = jsonObject.getBoolean("grey");
            }
            // p2p tunel
            if (!jsonObject.isNull("net")) {
                JSONObject netConfig = jsonObject.getJSONObject("net");
                // Each net sub-key is optional on its own. An absent p2p leaves rtcConfig.p2p
                // unchanged.
                if (!netConfig.isNull("p2p")) {
                    rtcConfig.p2p = netConfig.getBoolean("p2p");
                }
                if (!netConfig.isNull("dtunnel")) {
                    rtcConfig.dTunnel = netConfig.getBoolean("dtunnel");
                }
                if (!netConfig.isNull("record")) {
                    record = netConfig.getBoolean("record");
                }
            }
            // gpl
            if (!jsonObject.isNull("sdk")) {
                JSONObject sdkConfig = jsonObject.getJSONObject("sdk");
                if (!sdkConfig.isNull("gpl")) {
                    rtcConfig.gpl = sdkConfig.getBoolean("gpl");
                }
            }
            // 质量等级约束
            if (!jsonObject.isNull("quality_level_limit")) {
                // A non-numeric value throws here, which is the last step, so every other field is
                // already assigned when parse returns false.
                rtcConfig.limitVideoQuality = jsonObject.getInt("quality_level_limit");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
