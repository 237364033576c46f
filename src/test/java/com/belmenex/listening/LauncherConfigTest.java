/*
 * Runs LauncherActivity against a mock server with canned config answers, then reads back the
 * static fields it fills: adClosed, vacation and adInterval. Each test gets its own server, so
 * request counts start at zero per test. Every launch must still end with MainActivity opening,
 * whatever the answer. Before each launch the field under test is set to the opposite or an
 * impossible value, so an unchanged result cannot pass by accident.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmenex.listening.activty.LauncherActivity;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        Support.pointAt(server.url("/m/").toString());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static MockResponse config(int code, int closeAd, int vacation, String obj) {
        // config(200, 1, 0, null) gives {"code":200,"closeAd":1,"vacation":0}; when obj is given,
        // it is inserted as a nested object.
        return new MockResponse().setBody("{\"code\":" + code + ",\"closeAd\":" + closeAd + ",\"vacation\":" + vacation
                + (obj == null ? "" : ",\"obj\":{" + obj + "}") + "}");
    }

    /** Runs the launcher against the given answers until it opens MainActivity. */
    private void launch(MockResponse... answers) {
        // MockWebServer hands out enqueued answers in order, one per request, so retries use them
        // up one by one.
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        Support.waitFor(() -> (next[0] = Support.next(launcher)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private boolean closedAfter(boolean before, MockResponse answer) {
        // Starting from the opposite value shows whether the launcher set or cleared the flag.
        AppConfig.adClosed = before;
        launch(answer);
        return AppConfig.adClosed;
    }

    @Test
    public void closingRules() throws Exception {
        // Read together, the cases show these rules. closeAd 1 closes even with code 404 or with
        // no obj. With closeAd 0, obj status "0" closes on code 200 but is ignored on 404. With
        // closeAd -1 the per-channel value decides: "1.1" closes and "0" opens. The false cases
        // start from true, so the launcher clears the flag rather than leaving it.
        assertTrue(closedAfter(false, config(200, 0, 0, "\"status\":\"0\",\"vivo\":\"1.1\"")));
        // Only the first launch's request is inspected: it must hit the config path with the key
        // from AppConfig.getConfigKey.
        HttpUrl sent = server.takeRequest().getRequestUrl();
        assertEquals("/m/api/queryConfigByKey", sent.encodedPath());
        assertEquals("listening", sent.queryParameter("key"));

        assertFalse(closedAfter(true, config(200, 0, 0, "\"status\":\"1\",\"vivo\":\"1.1\"")));
        assertTrue(closedAfter(false, config(200, -1, 0, "\"status\":\"1\",\"vivo\":\"1.1\"")));
        assertFalse(closedAfter(true, config(200, -1, 0, "\"status\":\"1\",\"vivo\":\"0\"")));
        assertTrue(closedAfter(false, config(200, 1, 0, "\"status\":\"1\"")));
        assertTrue(closedAfter(false, config(200, 1, 0, null)));
        assertTrue(closedAfter(false, config(404, 1, 0, "\"status\":\"0\",\"vivo\":\"0\"")));
        assertFalse(closedAfter(true, config(404, 0, 0, "\"status\":\"0\",\"vivo\":\"1.1\"")));
    }

    private int vacationAfter(int vacation, String obj) {
        // -1 is never one of the answers, so every result was written by the launcher.
        AppConfig.vacation = -1;
        launch(config(200, 0, vacation, obj));
        return AppConfig.vacation;
    }

    @Test
    public void vacationComesFromTheServerThenStatusThenMeizu() {
        // Status "1" keeps the server's 2, and status "0" forces 0. Status "0" with a third obj
        // value uses that value, 1 or 2, even over a server value of 0.
        assertEquals(2, vacationAfter(2, "\"status\":\"1\""));
        assertEquals(0, vacationAfter(2, "\"status\":\"0\""));
        assertEquals(1, vacationAfter(2, "\"status\":\"0\",\"meizu\":\"1\""));
        assertEquals(2, vacationAfter(0, "\"status\":\"0\",\"meizu\":\"2\""));
    }

    @Test
    public void baiduGivesTheAdIntervalInMinutes() {
        AdBaseActivity.adInterval = 60 * 1000;
        // The obj value is in minutes, so "5" becomes 5 × 60 × 1000 = 300000 ms.
        launch(config(200, 0, 0, "\"baidu\":\"5\""));
        assertEquals(5 * 60 * 1000, AdBaseActivity.adInterval);
        // A value that is not a number leaves the interval at 300000 from the launch before, not
        // back at the 60000 default.
        launch(config(200, 0, 0, "\"baidu\":\"five\""));
        assertEquals(5 * 60 * 1000, AdBaseActivity.adInterval);
    }

    @Test
    public void failedRequestsAreRetriedThreeTimesThenItGoesOn() {
        AppConfig.adClosed = false;
        MockResponse failed = new MockResponse().setResponseCode(500);
        // Three failures give three requests, leave the flag untouched and still open
        // MainActivity.
        launch(failed, failed, failed);
        assertEquals(3, server.getRequestCount());
        assertFalse(AppConfig.adClosed);

        // One failure and then a success give two more requests, 5 counting the earlier three. So
        // a success stops the retries, and its closeAd 1 applies.
        launch(failed, config(200, 1, 0, null));
        assertEquals(5, server.getRequestCount());
        assertTrue(AppConfig.adClosed);
    }
}
