package com.belmenex.listening.ad;

import android.app.Activity;

import com.belmenex.listening.common.AdBaseActivity;

/**
 * Runs the ad gate on the attached activity (ad type 2).
 */
public class AdManager {

    private static final AdManager instance = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag is not read; nothing waits for the ad.
     */
    public void showAd(boolean force) {
        AdBaseActivity.showAd(activity, () -> {
        });
    }
}
