/*
 * Stand-in for UMeng's analytics start-up (com.umeng.umsdk:common). The served SDK cannot run on a JVM: its classes
 * are Java 7 class files without the stack map frames the verifier requires (VerifyError in
 * UMConfigure.checkShareSdk), so Robolectric cannot load them. This plain stand-in only keeps what the app handed it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** The app key and channel of the last preInit or init; analytics start only with init. */
    public static String appKey;
    public static String channel;
    public static boolean isInit;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        isInit = true;
    }
}
