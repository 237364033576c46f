/* Stand-in for QMUI's swipe-back manager start (not served by any registry): registered as the app's activity callbacks; swipe-back itself is not rebuilt. */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new QMUISwipeBackActivityManager());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
