package com.pingan.baselibs.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mo.chat.R;

import app.cache.ChatRealmV2;
import app.ids.AppContext;
import app.util3.PicassoUtils;
import cn.velnodex.touliao.nim.NimManager;
import f.g.a.bridge.AppHostBridge;
import f.g.a.bridge.BridgeHolder;
import cn.velnodex.touliao.service.ImLoginService;

/**
 * The app's Application: the app context, the Realm cache, image loading and the IM client at start;
 * the services once the user has accepted the agreement.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /** Activities of the app between onStart and onStop. */
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new StartedCounter());
        AppContext.init(this);
        ChatRealmV2.init(this);
        BridgeHolder.setBridge(new AppHostBridge());
        PicassoUtils.init(this, R.drawable.bg_placeholder_error);
        NimManager.initOnce(this);
    }

    /** Whether none of the app's activities is started (the app is not on screen). */
    public boolean isBackground() {
        return startedActivities <= 0;
    }

    private class StartedCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Starts the app's background services (after the user accepted the agreement). */
    public void initServices() {
        ImLoginService.start(this);
    }
}
