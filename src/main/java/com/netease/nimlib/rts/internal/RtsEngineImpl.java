/*
 * Runs a real-time session over a native NetEngine and passes its callbacks on to an RtsCallback.
 * The constructor loads the rts_network native library, trying ABI-specific fallbacks, and throws
 * if NetEngine does not report itself initialized. start() runs once: it validates an RtsConfig,
 * builds a net_config for address index 0 and starts NetEngine. connect() only proceeds after
 * start and before release. On login code 101, onLogin restarts with the next address and finally
 * without proxies, then reports to the listener only if no restart was accepted.
 */
package com.netease.nimlib.rts.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.log.core.util.Logger;
import com.netease.nimlib.report.ErrorReporter;
import com.netease.nimlib.report.model.ErrorType;
import com.netease.nimlib.rts.internal.net.NetEngine;
import com.netease.nimlib.rts.internal.net.auth_result;
import com.netease.nimlib.rts.internal.net.net_config;
import com.netease.nimlib.rts.internal.net.user_info;
import com.netease.nimlib.rts.internal.util.NetworkUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * RTS引擎实现类
 */
public class RtsEngineImpl extends RtsEngineBase implements NetEngine.NetEngineCallback {

    /**
     * May be null; every callback checks it before forwarding.
     */
    private RtsCallback listener;
    private NetEngine netEngine;
    private Context appContext;
    private String logPath;
    private RtsConfig config;
    // 登录失败重试次数
    private int loginRetry = 0;
    // 是否开始协作
    private boolean started = false;
    // 是否释放协作
    private boolean released = false;

    public RtsEngineImpl(Context context, RtsCallback listener, Handler callbackHandler, String logPath) throws UnsatisfiedLinkError, RuntimeException {
        // The loading happens before anything else, so a missing library throws
        // UnsatisfiedLinkError from the constructor before NetEngine is created.
        loadRtsNetworkLibrary();
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.logPath = logPath;
        netEngine = new NetEngine(this, callbackHandler);
        checkNetInit();
    }

    /**
     * Tries the plain name, then name_<abi> for each supported ABI in order (only CPU_ABI before
     * Lollipop), then name_armeabi. For example, rts_network on an arm64 device tries rts_network,
     * rts_network_arm64-v8a, and so on, ending with rts_network_armeabi. Only when all of these
     * fail does it report and throw.
     */
    private void loadNativeLibrary(String name) throws UnsatisfiedLinkError {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError error1) {
            boolean loaded = false;
            String[] abis = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? Build.SUPPORTED_ABIS : null;
            if (abis == null) {
                abis = new String[]{Build.CPU_ABI};
            }
            for (String abi : abis) {
                try {
                    System.loadLibrary(name + "_" + abi);
                    loaded = true;
                } catch (UnsatisfiedLinkError error2) {
                    error2.printStackTrace();
                }
                // Stops at the first ABI that loads, so a device listing several ABIs uses the
                // earliest working one.
                if (loaded) {
                    break;
                }
            }
            if (!loaded) {
                // 尝试从armeabi加载
                try {
                    System.loadLibrary(name + "_armeabi");
                } catch (UnsatisfiedLinkError error) {
                    StringBuilder abiBuilder = new StringBuilder(" Supported ABI[ ");
                    for (String abi : abis) {
                        abiBuilder.append(abi).append(" ");
                    }
                    abiBuilder.append("]");
                    // Diagnostics only: the message lists the device ABIs and the matching file
                    // names found, to help tell a missing library from the wrong ABI.
                    Set<String> availableLibraries = findAvailableLibraries(name);
                    StringBuilder libraryBuilder = new StringBuilder(" Available library[ ");
                    for (String library : availableLibraries) {
                        libraryBuilder.append(library).append(" ");
                    }
                    libraryBuilder.append("]");
                    ErrorReporter.report(name, ErrorType.kLoad, error.toString(), "load library " + name + " failed");
                    throw new UnsatisfiedLinkError("Can not load " + name + " library. \n" + abiBuilder + libraryBuilder + "\nPlease use lib" + name + "_{@link #Build.SUPPORTED_ABIS}.so");
                }
            }
        }
    }

    /**
     * Collects file names starting with name from the app's private lib directory. On any
     * exception it returns the set gathered so far, possibly empty.
     */
    private Set<String> findAvailableLibraries(String name) {
        Set<String> availableLibraries = new HashSet<>();
        try {
            File libDir = appContext.getDir("lib", Context.MODE_PRIVATE);
            String libPath = libDir.getAbsolutePath();
            if (!TextUtils.isEmpty(libPath)) {
                File libPathDir = new File(libPath);
                if (libPathDir.isDirectory()) {
                    File[] files = libPathDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            String fileName = file.getName();
                            if (fileName.startsWith(name)) {
                                availableLibraries.add(fileName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableLibraries;
    }

    private void loadRtsNetworkLibrary() throws UnsatisfiedLinkError {
        loadNativeLibrary("rts_network");
    }

    private void checkNetInit() throws RuntimeException {
        if (!netEngine.isInitialized()) {
            throw new RuntimeException("rts net init error");
        }
    }

    @Override
    public synchronized void release() {
        // released makes release idempotent, and synchronized keeps two concurrent calls from both
        // releasing NetEngine.
        if (!released) {
            netEngine.release();
        }
        released = true;
    }

    /**
     * 网络连接成功回调
     */
    @Override
    public void onConnected() {
        Logger.log("RTSEngineImpl", "onConnected");
        if (listener != null) {
            listener.onConnected();
        }
    }

    /**
     * 网络连接断开回调
     */
    @Override
    public void onDisconnected() {
        Logger.log("RTSEngineImpl", "onDisconnected");
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * 校验数据
     * @param config 配置数据
     * @throws IllegalArgumentException 无效数据
     */
    private void validateConfig(RtsConfig config) throws IllegalArgumentException {
        // The checks run in order and the first failure throws. this.config is replaced only when
        // all checks pass, so a rejected config keeps the previous one.
        if (TextUtils.isEmpty(config.id)) {
            throw new IllegalArgumentException("RTSConfig invalid [id]");
        }

        if (config.turnList == null || config.turnList.size() == 0) {
            throw new IllegalArgumentException("RTSConfig invalid [turn]");
        }

        // A channel of 0 counts as unset.
        if (config.channel == 0) {
            throw new IllegalArgumentException("RtcConfig invalid [channel]");
        }

        if (config.encryptToken == null) {
            throw new IllegalArgumentException("RtcConfig invalid [encrypt_token]");
        }

        this.config = config;
    }

    /**
     * 构建网络配置
     *
     * @param index 多组配置中的序号
     * @return 网络配置
     */
    private net_config buildNetConfig(int index) {
        // Reads this.config, so it relies on validateConfig having stored a non-empty turnList
        // just before.
        net_config cfg = new net_config();
        cfg.client_type = 2;
        cfg.checkproxy = 0;
        // With proxies, index selects the proxy and the turn address is always the first. Without
        // proxies, index selects the turn address. An out-of-range index falls back to element 0;
        // for example, index 3 with two turn addresses uses turnList.get(0).
        if (RtsConfig.isProxyEnabled(config)) {
            if (index < config.proxyList.size()) {
                cfg.proxyip = config.proxyList.get(index);
            } else {
                // 越界等于默认
                cfg.proxyip = config.proxyList.get(0);
            }
            cfg.checkproxy = 1;
            cfg.turnip = config.turnList.get(0);
        } else {
            cfg.proxyip = null;
            if (index < config.turnList.size()) {
                cfg.turnip = config.turnList.get(index);
            } else {
                // 越界等于默认
                cfg.turnip = config.turnList.get(0);
            }
        }
        cfg.channel = config.channel + "";
        cfg.id = config.id;
        // If no proxy address was chosen, or it is empty, the turn address also serves as the
        // proxy address.
        if (TextUtils.isEmpty(cfg.proxyip)) {
            cfg.proxyip = cfg.turnip;
        }
        if (TextUtils.isEmpty(logPath)) {
            cfg.log_path = "";
        } else {
            cfg.log_path = logPath;
        }
        cfg.client_name = "rts_net";
        cfg.log_level = 6;
        // encrypt settings
        cfg.encrypt_token = config.encryptToken;
        cfg.encrypt_type = config.encryptType;
        // 网络类型
        switch (NetworkUtils.getNetworkType(appContext)) {
            case 1:
                cfg.net_type = 11;
                break;
            case 2:
                cfg.net_type = 1;
                break;
            case 3:
                cfg.net_type = 12;
                break;
            case 10:
                cfg.net_type = 2;
                break;
            default:
                cfg.net_type = 0;
                break;
        }

        // 255 stays unless the operator string starts with 460 and the rest is all digits. For
        // example, "46001" gives "01", parsed to 1.
        cfg.isp_type = 255;
        String operator = NetworkUtils.getOperator(appContext);
        if (!TextUtils.isEmpty(operator) && operator.startsWith("460")) {
            operator = operator.substring(3);
            if (TextUtils.isDigitsOnly(operator)) {
                cfg.isp_type = Integer.parseInt(operator);
            }
        }
        cfg.os_type = 1;
        cfg.support_record = config.supportRecord ? 1 : 0;
        // 为net模块配置代理
        RtsConfig.ProxyConfig proxy = config.proxyConfig;
        if (proxy != null) {
            cfg.use_net_proxy = true;
            cfg.net_proxy_scheme = proxy.scheme;
            cfg.net_proxy_username = proxy.username;
            cfg.net_proxy_password = proxy.password;
            // The native layer gets the proxy address as a single host:port string.
            cfg.net_proxy_address = config.proxyConfig.host + ":" + config.proxyConfig.port;
        }
        return cfg;
    }

    @Override
    public boolean start(RtsConfig config) throws IllegalArgumentException {
        // start is one-shot. Later calls return false without looking at the new config; address
        // changes go through startWithConfig from onLogin.
        if (started) {
            return false;
        }
        started = true;
        return startWithConfig(config, 0);
    }

    /**
     * Shared by the first start and the login retries. It re-runs validation each time, so a retry
     * with a config that has become invalid throws.
     */
    private boolean startWithConfig(RtsConfig config, int index) throws IllegalArgumentException {
        validateConfig(config);
        net_config cfg = buildNetConfig(index);
        return netEngine.start(cfg);
    }

    @Override
    public boolean connect() {
        // Refuses before start or after release. It returns NetEngine's result otherwise.
        if (!started || released) {
            return false;
        }
        return netEngine.connect();
    }

    @Override
    public boolean sendData(byte[] data, int len, long flag) {
        // Passes straight through without the started or released checks that connect applies.
        return netEngine.sendData(data, len, flag);
    }

    @Override
    public void onLogin(auth_result result) {
        Logger.log("RTSEngineImpl", "onLogin->" + result.code + ", path->" + result.filePath + ", name->" + result.fileName);
        // Trace, assuming RtsConfig.getProxyCount returns 3 while proxies are enabled. Each 101
        // increments loginRetry and restarts with indices 1 and then 2. The third 101 reaches 3,
        // clears the proxy list, resets the counter and restarts with turn index 0.
        if (result.code == 101) {
            boolean retry = false;
            loginRetry++;
            if (loginRetry < RtsConfig.getProxyCount(config)) {
                // 换下一组地址重试
                retry = startWithConfig(config, loginRetry);
            }
            if (RtsConfig.isProxyEnabled(config) && loginRetry >= RtsConfig.getProxyCount(config)) {
                // 清空代理地址
                config.proxyList = null;
                loginRetry = 0;
                retry = startWithConfig(config, 0);
            }
            // retry is true only if NetEngine.start accepted the new config. Otherwise the 101
            // falls through to the listener.
            if (retry) {
                // 重登成功不回调
                return;
            }
        }
        if (listener != null) {
            listener.onLogin(result.code, result.filePath, result.fileName);
        }
    }

    @Override
    public void onData(byte[] data, int len, long userid, long flag) {
        if (listener != null) {
            listener.onData(data, len, userid, flag);
        }
    }

    @Override
    public void onUserLeave(long userid, int type) {
        Logger.log("RTSEngineImpl", "onUserLeave ->" + userid + " type->" + type);
        if (listener != null) {
            listener.onUserLeave(userid, type);
        }
    }

    @Override
    public void onUserJoin(user_info info) {
        Logger.log("RTSEngineImpl", "onUserJoin ->" + info.clientid);
        if (listener != null) {
            listener.onUserJoin(info.clientid);
        }
    }

    @Override
    public void onError(int error) {
        Logger.log("RTSEngineImpl", "onError ->" + error);
        // Error code 1002 is logged but never forwarded to the listener.
        if (listener != null && error != 1002) {
            listener.onError(error);
        }
    }

    @Override
    public void stop() {
        // Does nothing before start. It leaves started set, so start cannot run again on this
        // instance.
        if (started) {
            netEngine.stop();
        }
    }
}
