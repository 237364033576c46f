/*
 * Robolectric checks of the ad gate, the banner hiding and the application's start-up. One mock
 * web server serves the whole class, and its address goes out through the listening.baseUrl
 * property. Each test writes the static ad fields it relies on, because AppConfig and
 * AdBaseActivity keep them from one test to the next.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.data.LessonDao;
import com.belmenex.listening.entity.AdConfigModel;
import com.belmenex.listening.entity.TlModel;
import com.belmenex.listening.fragment.Man1Fragment;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    private static final MockWebServer server = new MockWebServer();
    private static String before;

    /** Before the application starts, so App reads this base address. */
    @BeforeClass
    public static void start() throws Exception {
        server.start();
        // setProperty returns the earlier value, which is kept so stop can put it back.
        before = System.setProperty("listening.baseUrl", server.url("/m/").toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.shutdown();
        // System.setProperty rejects a null value, so a property that was unset before is cleared
        // instead.
        if (before == null) {
            System.clearProperty("listening.baseUrl");
        } else {
            System.setProperty("listening.baseUrl", before);
        }
    }

    /** Taps t2 (lesson 1) and tells whether the ad stand-in was asked on the way. */
    private static boolean tapAsksForAnAd(Man1Fragment fragment) {
        // Cleared first so that only log lines from this tap count.
        ShadowLog.clear();
        fragment.getView().findViewById(R.id.t2).performClick();
        // Every call asserts the lesson still opens, so each branch of the gate must end by
        // running next.
        assertEquals("1", Support.next(fragment.getActivity()).getStringExtra("lessonId"));
        // In showAd this tag is written by onError, so a line here means a load was attempted and
        // failed.
        return !ShadowLog.getLogsForTag("广告TAG").isEmpty();
    }

    @Test
    public void gateSkipsTheAdWhenClosedOrRecentElseAsksAndGoesOnWhenItFails() {
        Man1Fragment fragment = Support.host(new Man1Fragment());
        // The gate also checks hideAds, so it is pinned off to leave adClosed and the clock as the
        // only causes.
        AppConfig.hideAds = false;
        AdBaseActivity.adInterval = 60 * 1000;
        AdBaseActivity.lastShowTime = 0;
        AppConfig.adClosed = true;
        assertFalse(tapAsksForAnAd(fragment));
        AppConfig.adClosed = false;
        AdBaseActivity.lastShowTime = System.currentTimeMillis();
        // Now minus lastShowTime is about 0, below 60000, so the gate skips the ad.
        assertFalse(tapAsksForAnAd(fragment));
        // The gap is now at least adInterval, which is not below it, so the gate asks for an ad.
        AdBaseActivity.lastShowTime = System.currentTimeMillis() - AdBaseActivity.adInterval;
        assertTrue(tapAsksForAnAd(fragment));
    }

    @Test
    public void bannerIsHiddenWhereAdsAreClosed() {
        AppConfig.hideAds = false;
        // With adClosed set, showBanner hides both containers before any loading, so no ad is
        // needed for this check.
        AppConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.bannerView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bannerView2).getVisibility());
    }

    @Test
    public void appStartUpReadiesItsParts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Non-empty LitePal and LessonDao queries show that both database layers opened the
        // bundled data.
        assertFalse(LitePal.findAll(TlModel.class).isEmpty());
        assertFalse(LessonDao.loadLessons("18").isEmpty());
        assertEquals(AppConfig.umengAppKey, UMConfigure.appKey);
        // Application keeps its registered lifecycle callbacks in this private field, which
        // reflection reads to find the swipe-back manager.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof QMUISwipeBackActivityManager));

        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        // A relative path is resolved against the base that ends in /m/, so the request path
        // proves the property reached RxHttp.
        AdConfigModel answer = RxHttp.get("api/queryConfigByKey").asClass(AdConfigModel.class).blockingFirst();
        assertEquals(200, answer.getCode());
        assertEquals("/m/api/queryConfigByKey", server.takeRequest().getPath());
    }
}
