/*
 * Runs once per process before any activity. It installs MultiDex, stores the shared static
 * context, and sets up the local database, swipe-back tracking, networking and analytics
 * pre-initialisation.
 */
package com.belmenex.listening;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.data.LessonDao;
import com.belmenex.listening.data.NetworkConfig;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate assigns it, so getAppContext returns null if it is called earlier.
     */
    private static Context instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, ahead of onCreate, so classes from secondary dex files
        // can be loaded before any other setup touches them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        NetworkConfig.init(this);
        f.c.a.a.a(true);
        new LessonDao().openDatabase(this);
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }

}
