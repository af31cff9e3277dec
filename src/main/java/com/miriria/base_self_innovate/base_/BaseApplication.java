package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;

/**
 * The app's Application: keeps the instance for the modules and starts ARouter.
 */
public class BaseApplication extends Application {

    /**
     * Route classes made at build time: the app's and ARouter's own (autowired and interceptor
     * services). ARouter finds them by scanning dex files, which a JVM host has none of.
     */
    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$app", "ARouter$$Providers$$app",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Hands the route classes to ARouter through its router map cache, marked as this version's,
     * so that ARouter.init loads them instead of scanning.
     */
    private void registerRoutes() {
        HashSet<String> routes = new HashSet<>();
        for (String name : ROUTE_CLASSES) {
            routes.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + name);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor editor = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit();
            editor.putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
