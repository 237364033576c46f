/*
 * Starts the ad SDK with the app id and the app name taken from resources, and hands out the SDK's
 * manager, from which AdBaseActivity creates its ad loaders. It also keeps one boolean in the
 * private "ad" preferences file.
 */
package com.belmenex.listening.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmenex.listening.App;
import com.belmenex.listening.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK and keeps the personal-recommendation switch.
 */
public class AdManager2 {

    // Placeholder app id
    private static final String APP_ID = "5000001";

    public static void init(TTAdSdk.InitCallback callback) {
        Context context = App.getAppContext();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .build();
        TTAdSdk.init(context, config, callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOn() {
        // Reads as true until a value has been written, so recommendations start switched on.
        return prefs().getBoolean("personal_recommend", true);
    }

    public static void setPersonalRecommendOn(boolean on) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the next read already sees the new value.
        prefs().edit().putBoolean("personal_recommend", on).apply();
    }
}
