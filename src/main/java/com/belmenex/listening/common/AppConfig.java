/*
 * Global settings live as public static fields with no locking, so whatever writes last wins.
 * AdBaseActivity's gate and banner read hideAds and adClosed on every call, so a change takes
 * effect at the next ad.
 */
package com.belmenex.listening.common;

/**
 * App settings. LauncherActivity fills adClosed, vacation and the per-channel values from the
 * remote config.
 */
public class AppConfig {

    public static String umengAppKey = "umeng-app-key";
    public static boolean hideAds = false;
    public static int adType = 1;
    public static boolean adClosed = false;
    /**
     * LauncherConfigTest shows this can keep the server's value, be forced to 0 by obj status "0",
     * or be taken from another obj value.
     */
    public static int vacation = 0;

    public static String appName;
    public static String huawei;
    public static String vivo;
    public static String xiaomi;
    public static String oppo;
    public static String three;

    /**
     * Sent as the key query parameter of the config request, as LauncherConfigTest checks.
     */
    public static String getConfigKey() {
        return "listening";
    }

    // Placeholder code id
    public static String getSplashCodeId() {
        return "888000001";
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AppConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AppConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AppConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AppConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AppConfig.three = three;
    }
}
