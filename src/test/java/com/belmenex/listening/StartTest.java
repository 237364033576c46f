/*
 * Covers the first screens: StartActivity's consent dialog and where each button leads, and
 * LauncherActivity handing off to MainActivity once the local backend has answered.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.belmenex.listening.activty.LauncherActivity;
import com.belmenex.listening.activty.StartActivity;
import com.belmenex.listening.common.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingOpensTheLauncherAndIsRemembered() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The consent dialog is already showing after the activity is created.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Support.next(start);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A second StartActivity raises no new dialog, so the latest one is still the first. The
        // agreement is remembered, and the activity goes straight to the launcher.
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), Support.next(again).getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining starts nothing and finishes the activity.
        assertNull(Support.next(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void launcherGoesToMainWithTheBackendConfig() throws Exception {
        Support.startBackend();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The launcher moves on only after the backend's answer comes back on a background thread,
        // so the looper is run until an Intent appears. The config it loads must leave ads not
        // closed.
        Support.waitFor(() -> (next[0] = Support.next(launcher)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(AppConfig.adClosed);
    }
}
