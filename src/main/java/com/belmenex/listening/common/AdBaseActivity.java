package com.belmenex.listening.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belmenex.listening.base.BaseActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Activity with the ad gate (showAd, then onAdFinished) and the banner.
 */
public abstract class AdBaseActivity extends BaseActivity {

    // Placeholder code ids
    private static final String FULL_CODE_ID = "888000002";
    private static final String BANNER_CODE_ID = "888000003";

    /**
     * Least time in ms between two ads; LauncherActivity sets it from the remote config.
     */
    public static long adInterval = 60 * 1000;
    public static long lastShowTime;
    public static long lastPauseTime;
    public static boolean coldStart;

    protected Context mContext = this;

    /**
     * The ad gate: goes on at once with ads closed or hidden or an ad shown less than adInterval
     * ago; otherwise shows a full-screen ad and goes on when it closes or none loads.
     */
    public static void showAd(Activity activity, Runnable next) {
        if (AppConfig.adClosed || AppConfig.hideAds
                || System.currentTimeMillis() - lastShowTime < adInterval) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(FULL_CODE_ID).build();
        AdManager2.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i("广告TAG", "插屏失败 " + code + " " + msg);
                next.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        lastShowTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdClose() {
                        next.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    protected void showAd() {
        showAd(this, this::onAdFinished);
    }

    protected void onAdFinished() {
    }

    /**
     * Shows a banner in top; both containers are hidden when ads are closed or no banner comes.
     */
    protected void showBanner(ViewGroup top, ViewGroup bottom) {
        if (AppConfig.adClosed || AppConfig.hideAds) {
            hideBanner(top, bottom);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(BANNER_CODE_ID)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(this), 60)
                .build();
        AdManager2.get().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                hideBanner(top, bottom);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads.get(0);
                top.removeAllViews();
                top.addView(ad.getExpressAdView());
                top.setVisibility(View.VISIBLE);
                ad.render();
            }
        });
    }

    protected void loadBanner(ViewGroup top, ViewGroup bottom) {
        showBanner(top, bottom);
    }

    private static void hideBanner(ViewGroup... groups) {
        for (ViewGroup group : groups) {
            if (group != null) group.setVisibility(View.GONE);
        }
    }

    protected void onVideoStarted() {
        Log.i("广告TAG", "onVideoStarted");
    }

    protected void showTip(View view, String tip) {
        showInfoTip(view, tip);
    }

    @Override
    protected void doOnBackPressed() {
        onBackKeyPressed();
    }

    protected void onBackKeyPressed() {
        super.doOnBackPressed();
    }
}
