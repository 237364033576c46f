/*
 * Stand-in for UMeng's MobclickAgent (see UMConfigure's stand-in for why the served SDK cannot run here): keeps the
 * page collection mode the app chooses.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
