package com.pingan.baselibs.base;

import android.app.Application;

import com.mo.chat.R;

import app.cache.ChatRealmV2;
import app.ids.AppContext;
import app.util3.PicassoUtils;
import cn.velnodex.touliao.nim.NimManager;
import cn.velnodex.touliao.service.ImLoginService;

/**
 * The app's Application: the app context, the Realm cache, image loading and the IM client at start;
 * the services once the user has accepted the agreement.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        ChatRealmV2.init(this);
        PicassoUtils.init(this, R.drawable.bg_placeholder_error);
        NimManager.initOnce(this);
    }

    /** Starts the app's background services (after the user accepted the agreement). */
    public void initServices() {
        ImLoginService.start(this);
    }
}
