/*
 * Follows the app's own chain of screens from its launcher Intent. Each screen's next started
 * activity becomes the next screen, until a MainActivity is reached, and then the visible contents
 * of that screen are printed. Every screen before the main one has to start another activity
 * within Support.waitFor's limit, or the run ends with "timed out".
 */
package com.belmenex.listening;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;

/**
 * The app's start command (README), not a test: starts the backend stand-in from stubs/ on the port of
 * listening.baseUrl, launches the app in Robolectric as a phone's launcher does, agrees to the privacy dialog and goes
 * on to the main screen, printing each screen it reaches and what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property must hold a URL with an explicit port. URI.getPort() gives -1 without one,
        // and a missing property makes URI.create throw.
        URI base = URI.create(System.getProperty("listening.baseUrl"));
        backend.Backend.main(new String[]{String.valueOf(base.getPort()), "stubs/backend/data"});
        Application app = RuntimeEnvironment.getApplication();
        // The Intent a launcher would send, taken from the manifest's launcher entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + type.getSimpleName());
            if (screen instanceof MainActivity) {
                break;
            }
            // The newest alert dialog may belong to an earlier screen, so it is agreed to only
            // while it is still showing.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " -> " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Activity current = screen;
            // screen is reassigned each loop, so the lambda captures a final copy, and the
            // one-element array lets the lambda hand back the Intent it found.
            Intent[] next = new Intent[1];
            Support.waitFor(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            intent = next[0];
        }
        System.out.println("main screen shows:");
        print(screen.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks the view tree depth first and skips every hidden subtree. It prints text views with
     * non-empty text, QMUI face view titles, and tab segments on one line with the selected tab
     * bracketed, for example "tabs: A [B] C".
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof QMUIQQFaceView) {
            System.out.println(indent + "title: " + ((QMUIQQFaceView) view).getText());
        } else if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            StringBuilder line = new StringBuilder(indent + "tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                line.append(i == tabs.getSelectedIndex() ? " [" : " ").append(tabs.getTab(i).getText()).append(i == tabs.getSelectedIndex() ? "]" : "");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Of a pager's pages, only the one in view.
                if (!(group instanceof ViewPager) || group.getChildAt(i).getLeft() == group.getScrollX()) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
