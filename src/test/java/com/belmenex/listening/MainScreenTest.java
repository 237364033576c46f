/*
 * Drives MainActivity through its tab bar with Robolectric, then clicks buttons on each tab's page
 * and checks the Intent each click starts. page() builds one MainActivity on its first call and
 * reuses it for the rest of the test method, so every tab switch in a test acts on the same
 * activity and its fragments. click() reads the started Intent through Support.next, and the
 * assert helpers compare its component class and extras.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.listening.activty.CollectActivity;
import com.belmenex.listening.activty.FeedbackActivity;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.activty.OssVideosActivity;
import com.belmenex.listening.activty.PrivacyActivity;
import com.belmenex.listening.activty.SimplePlayer;
import com.belmenex.listening.activty.SpActivity;
import com.belmenex.listening.adapter.VideoPairAdapter;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AdManager2;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.entity.VideoModel;
import com.belmenex.listening.fragment.Main2Fragment;
import com.belmenex.listening.fragment.Main3Fragment;
import com.belmenex.listening.fragment.Man1Fragment;
import com.belmenex.listening.fragment.SettingFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Built lazily by page(). JUnit makes a new instance for each test method, so each test gets
     * its own activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // These statics live for the whole JVM and other tests change them. Resetting them here
        // means each test starts with ads on, not closed, and no recorded last show time.
        AppConfig.hideAds = false;
        AppConfig.adClosed = false;
        AdBaseActivity.lastShowTime = 0;
    }

    /**
     * Returns the fragment for a tab position, or null if no fragment carries the pager-style tag
     * "android:switcher:<pager id>:<position>".
     */
    private Fragment page(int tab) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // The tab views sit under the first child of the tabs view, in tab order, so the child
        // index is the tab position.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        View tabView = tabs.getChildAt(tab);
        long now = SystemClock.uptimeMillis();
        // A real down/up touch pair, at (1,1) and 10 ms apart, goes through the tab view's own
        // touch handling, which a plain performClick would skip.
        tabView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tabView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the posted page switch and fragment creation so the tag lookup below can find the
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
    }

    /**
     * Views inside the fragments still start activities from main, so the Intent is read from
     * main. It is null when the click started nothing.
     */
    private Intent click(View view) {
        view.performClick();
        return Support.next(main);
    }

    private static void assertStarts(Class<?> activity, Intent intent) {
        // getComponent() is null for an implicit Intent, so this line then fails with a
        // NullPointerException instead of an assertion message.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private static void assertLesson(String id, String title, Intent intent) {
        assertStarts(LessonPlayActivity.class, intent);
        assertEquals(id, intent.getStringExtra("lessonId"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    private static void assertVideo(VideoModel video, Intent intent) {
        assertStarts(SimplePlayer.class, intent);
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.content, intent.getStringExtra("rawId"));
    }

    @Test
    public void tabsSelectTheirPagesAndNoBannerWhenAdsClosed() {
        // Set before the first page() call, because that call creates the activity and the flag
        // has to be in place when it does.
        AppConfig.adClosed = true;
        Class<?>[] pages = {Main2Fragment.class, Man1Fragment.class, Main3Fragment.class, SettingFragment.class};
        // The order 3, 1, 2, 0 moves away from the page each step just selected. pages is indexed
        // by tab, so tab 3 must give SettingFragment.
        for (int tab : new int[]{3, 1, 2, 0}) {
            assertEquals(pages[tab], page(tab).getClass());
            assertEquals(tab, ((QMUIViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        }
        assertEquals(View.GONE, main.findViewById(R.id.bannerView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bannerView2).getVisibility());
    }

    @Test
    public void homeButtonsOpenVideosAndLessons() {
        View home = page(0).getView();
        assertStarts(SpActivity.class, click(home.findViewById(R.id.qib1)));
        assertLesson("9", "基础教学", click(home.findViewById(R.id.qib2)));
        assertLesson("10", "进阶教学", click(home.findViewById(R.id.qib3)));
    }

    @Test
    public void practiceListAndShortcutsOpenLessonsThroughTheAdGate() {
        View practice = page(1).getView();
        RecyclerView list = practice.findViewById(R.id.list);
        // Row i opens lesson id i+1 titled "课程" + (i+1). For example, row 2 gives "3" and "课程3".
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertLesson(String.valueOf(i + 1), "课程" + (i + 1), click(Support.row(list, i)));
        }
        assertStarts(CollectActivity.class, click(practice.findViewById(R.id.shouye)));
        Intent videos = click(practice.findViewById(R.id.t1));
        assertStarts(OssVideosActivity.class, videos);
        assertEquals("video/普通话/朗读训练", videos.getStringExtra("tag"));
        // ids, lessons and titles are parallel arrays. For example, t3 must open lesson "6" titled
        // "难点课程".
        int[] ids = {R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        String[] lessons = {"1", "6", "7", "4", "5"};
        String[] titles = {"单音节", "难点课程", "系统课程", "经典课程", "重点课程"};
        for (int i = 0; i < ids.length; i++) {
            assertLesson(lessons[i], titles[i], click(practice.findViewById(ids[i])));
        }
    }

    @Test
    public void coursesPlayTopVideosAndTheLowerList() {
        View courses = page(2).getView();
        List<VideoModel> top = VideoModel.getMain3Top();
        // iv1 may start anywhere in the top list, so the loop finds its index by title. A title
        // not in the list runs past the end and fails with IndexOutOfBoundsException.
        Intent first = click(courses.findViewById(R.id.iv1));
        int from = 0;
        while (!top.get(from).title.equals(first.getStringExtra("title"))) {
            from++;
        }
        assertVideo(top.get(from), first);
        // iv2 and iv3 must show the two videos after iv1's, so from + 2 has to be a valid index.
        assertVideo(top.get(from + 1), click(courses.findViewById(R.id.iv2)));
        assertVideo(top.get(from + 2), click(courses.findViewById(R.id.iv3)));
        String shown = top.get(from).title;
        // Each try presses hyp and reads iv1's title back from the Intent it starts. Presses that
        // leave the title unchanged are tolerated for up to 50 tries before the check below fails.
        for (int i = 0; i < 50 && shown.equals(top.get(from).title); i++) {
            click(courses.findViewById(R.id.hyp));
            shown = click(courses.findViewById(R.id.iv1)).getStringExtra("title");
        }
        assertNotEquals(top.get(from).title, shown);

        RecyclerView list = courses.findViewById(R.id.list);
        List<VideoModel> down = VideoModel.getMain3Down();
        // Each row of the lower list holds two consecutive videos, row r holding 2r and 2r+1, so
        // row 1 opens videos 2 and 3.
        assertVideo(down.get(2), click(Support.row(list, 1).findViewById(R.id.iv1)));
        assertVideo(down.get(3), click(Support.row(list, 1).findViewById(R.id.iv2)));
    }

    @Test
    public void lowerListPairsEveryVideo() {
        RecyclerView list = page(2).getView().findViewById(R.id.list);
        List<VideoModel> down = VideoModel.getMain3Down();
        // 20 videos in pairs make 10 rows. The last position, 9, holds videos 18 and 19.
        assertEquals(10, list.getAdapter().getItemCount());
        List<VideoModel> last = ((VideoPairAdapter) list.getAdapter()).x(9);
        assertEquals(2, last.size());
        assertEquals(down.get(18).title, last.get(0).title);
        assertEquals(down.get(19).title, last.get(1).title);
    }

    @Test
    public void settingRowsOpenPagesAndTheSwitchIsKept() {
        View mine = page(3).getView();
        // rows and types are parallel arrays: the privacy row opens type 0, policy opens type 1,
        // and childPolicy opens type 3.
        int[] rows = {R.id.layoutPrivacy, R.id.policy, R.id.childPolicy};
        int[] types = {0, 1, 3};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(mine.findViewById(rows[i]));
            assertStarts(PrivacyActivity.class, intent);
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
        assertStarts(FeedbackActivity.class, click(mine.findViewById(R.id.feedback)));

        ImageView notice = mine.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // The switch starts no activity. It only changes its icon and shows a toast.
        assertNull(click(notice));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        // A new SettingFragment in another activity also shows the closed icon, so the choice is
        // kept outside the fragment instance.
        ImageView again = Support.host(new SettingFragment()).getView().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());
        // The second press turns the switch back on, which AdManager2 then reports.
        click(notice);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(AdManager2.isPersonalRecommendOn());
    }
}
