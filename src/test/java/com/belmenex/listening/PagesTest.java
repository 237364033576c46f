/*
 * Checks where PrivacyActivity gets its page for each type extra, its JavaScript bridge,
 * FeedbackActivity's check of its two fields, and the rows of SettingActivity. The WebView shadow
 * only records what the activity asked it to load. The test reads the page source from that
 * record. Cases that use the server point the app at the backend from stubs/ or at a
 * MockWebServer, and they do so before the activity is built.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.belmenex.listening.activty.FeedbackActivity;
import com.belmenex.listening.activty.PrivacyActivity;
import com.belmenex.listening.activty.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The prefix of URLs the WebView loads from the app's bundled assets.
     */
    private static final String ASSETS = "file:///android_asset/";

    private static PrivacyActivity privacy(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /**
     * Serves the single queued answer, opens the type 0 page and returns the URL the WebView
     * loaded. It waits because the answer arrives on a background thread. try-with-resources shuts
     * the server down even if an assertion fails.
     */
    private static String loadedPolicy(MockResponse answer) throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(answer);
            server.start();
            // Done before privacy(0), so the activity's request reaches this server.
            Support.pointAt(server.url("/m/").toString());
            ShadowWebView web = web(privacy(0));
            Support.waitFor(() -> web.getLastLoadedUrl() != null);
            // The request path is the base path "/m/" plus the policy endpoint and the package
            // name as umengid.
            assertEquals("/m/api/getPolicy?umengid=com.belmenex.listening", server.takeRequest().getPath());
            return web.getLastLoadedUrl();
        }
    }

    @Test
    public void policyComesFromTheServer() throws Exception {
        // With the backend from stubs/, the policy arrives as HTML data through
        // loadDataWithBaseURL, not as a URL load, so getLastLoadedUrl stays null.
        Support.startBackend();
        WebView view = privacy(0).findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        Support.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h3>隐私政策</h3>"));
        assertNull(web.getLastLoadedUrl());
        // The shadow renders nothing, so the page-finished callback is fired by hand. The
        // activity's client must then evaluate a script that starts with setNotice('.
        web.getWebViewClient().onPageFinished(view, null);
        assertTrue(web.getLastEvaluatedJavascript().startsWith("setNotice('"));
    }

    @Test
    public void bundledPolicyWhenTheServerHasNoneOrFails() throws Exception {
        // A 200 response whose JSON code is 404 and a plain HTTP 500 must both fall back to the
        // bundled policy.
        assertEquals(ASSETS + "privacy_policy.html", loadedPolicy(new MockResponse().setBody("{\"code\":404}")));
        assertEquals(ASSETS + "privacy_policy.html", loadedPolicy(new MockResponse().setResponseCode(500)));
    }

    @Test
    public void childPageAgreementAndTheChildPolicyBridge() throws Exception {
        assertEquals(ASSETS + "child_privacy_policy.html", web(privacy(3)).getLastLoadedUrl());
        PrivacyActivity agreement = privacy(1);
        ShadowWebView web = web(agreement);
        assertEquals(ASSETS + "user_agreement.html", web.getLastLoadedUrl());

        // The bridge is registered on the WebView under the name "android". It is called by
        // reflection, and setAccessible lets the call succeed even if its class isn't public.
        Object bridge = web.getJavascriptInterface("android");
        Method show = bridge.getClass().getMethod("showChildPolicy");
        show.setAccessible(true);
        show.invoke(bridge);
        Intent next = Support.next(agreement);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));
    }

    /**
     * Fills both fields, submits, and idles the looper so the tip dialog and any finish() take
     * effect before the caller checks.
     */
    private static FeedbackActivity submit(String content, String phone) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText(content);
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText(phone);
        feedback.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return feedback;
    }

    /**
     * Only the newest dialog is examined. It must be showing and contain a TextView with exactly
     * this text.
     */
    private static boolean tipShows(String text) {
        Dialog tip = ShadowDialog.getLatestDialog();
        return tip.isShowing() && Support.withText(tip.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void feedbackWithBothFieldsSucceedsAndCloses() {
        // With both fields filled, the activity finishes and the success tip shows.
        assertTrue(submit("声音太小", "13800000000").isFinishing());
        assertTrue(tipShows("提交成功"));
    }

    @Test
    public void feedbackWithAnEmptyFieldWarnsAndStays() {
        // An empty field on either side gives the same warning and keeps the activity open.
        assertFalse(submit("", "13800000000").isFinishing());
        assertTrue(tipShows("请先填写意见或者联系方式"));
        FeedbackActivity feedback = submit("声音太小", "");
        assertFalse(feedback.isFinishing());
        assertTrue(tipShows("请先填写意见或者联系方式"));
        // Submitting again and advancing the clock one second must leave every dialog shown so far
        // closed.
        feedback.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog tip : ShadowDialog.getShownDialogs()) {
            assertFalse(tip.isShowing());
        }
    }

    @Test
    public void settingRowsOpenPolicyAndFeedback() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Support.clickText(setting.findViewById(android.R.id.content), "隐私政策");
        Intent policy = Support.next(setting);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));
        Support.clickText(setting.findViewById(android.R.id.content), "建议反馈");
        assertEquals(FeedbackActivity.class.getName(), Support.next(setting).getComponent().getClassName());
        Support.clickText(setting.findViewById(android.R.id.content), "关于");
        // The "关于" row starts no activity.
        assertNull(Support.next(setting));
    }
}
