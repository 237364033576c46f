/*
 * Robolectric checks of lesson playback, favourites and the course screens against the bundled
 * database. Each test records, in order, every media source set on a player and every MediaPlayer
 * created, so players.get(n) is the n-th player made. The assertions show that each track change
 * and each restart after a pause makes a new player. Favourites are the TlModel rows whose cologer
 * column is "1", written through LitePal and read back per type.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmenex.listening.activty.CollectActivity;
import com.belmenex.listening.activty.FaxianAllActivity;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.entity.TlModel;
import com.belmenex.listening.fragment.CollectAudioFragment;
import com.belmenex.listening.fragment.FaxianFragment;
import com.belmenex.listening.fragment.KechengFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    private List<DataSource> played;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // JUnit makes a new test instance per test, so both lists start empty and indexes count
        // from this test's first player.
        played = Support.recordMedia();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void lessonListsPlaysWrapsPausesAndLoops() {
        Activity lesson = lesson("1");
        // Lesson 1 has two items, and opening it plays 1/1 on player 0.
        assertEquals(2, ((RecyclerView) lesson.findViewById(R.id.list)).getAdapter().getItemCount());
        // pre from the first item wraps to 1/2 on player 1, and next from the last item wraps back
        // to 1/1 on player 2.
        click(lesson, R.id.pre);
        click(lesson, R.id.next);
        assertEquals(List.of(audio("1/1"), audio("1/2"), audio("1/1")), played);
        assertTrue(players.get(2).isPlaying());
        // Pausing keeps player 2. The second play starts 1/1 again on a new player 3 instead of
        // resuming player 2.
        click(lesson, R.id.play);
        assertFalse(players.get(2).isPlaying());
        click(lesson, R.id.play);
        assertEquals(audio("1/1"), played.get(3));
        assertTrue(players.get(3).isPlaying());

        // Looping is set on the current player and carried over to player 4, which next creates,
        // until it is toggled off.
        click(lesson, R.id.xunhuan);
        assertTrue(players.get(3).isLooping());
        click(lesson, R.id.next);
        assertTrue(players.get(4).isLooping());
        click(lesson, R.id.xunhuan);
        assertFalse(players.get(4).isLooping());
    }

    @Test
    public void heartTogglesTheFavouriteAndSavesIt() {
        ContentValues unset = new ContentValues();
        // A null cologer on the second row shows that null counts as not collected: one tap turns
        // it to "1", the same result as on the first row.
        unset.putNull("cologer");
        LitePal.update(TlModel.class, unset, rows("2").get(1).id);
        RecyclerView list = lesson("2").findViewById(R.id.list);
        heart(list, 0).performClick();
        heart(list, 1).performClick();
        assertEquals("1", rows("2").get(0).cologer);
        assertEquals("1", rows("2").get(1).cologer);

        // Reopening rebuilds the rows from the database, so the filled heart proves the value was
        // saved and not just drawn.
        list = lesson("2").findViewById(R.id.list);
        assertEquals(R.mipmap.collected, shadowOf(heart(list, 0).getBackground()).getCreatedFromResId());
        // Tapping again writes "0" and swaps in the empty-heart drawable.
        heart(list, 0).performClick();
        assertEquals("0", rows("2").get(0).cologer);
        assertEquals(R.mipmap.uncollect, shadowOf(heart(list, 0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void favouritesListAndPlayTheTappedItem() {
        // Marks every type 3 row as a favourite before the screen opens, so the screen sees them
        // when it reads its list.
        favourite("3");
        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        Support.row(list, 1).performClick();
        // idle lets the work posted after the click run before the checks.
        idle();
        assertEquals(List.of(audio("3/2")), played);
        assertTrue(players.get(0).isPlaying());
        // The playing row is drawn in colorPrimary and the other row with color 0, which is
        // transparent.
        assertEquals(collect.getColor(R.color.colorPrimary), ((ColorDrawable) Support.row(list, 1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) Support.row(list, 0).getBackground()).getColor());
        Support.row(list, 0).performClick();
        // Tapping another row releases the first player; END is the state a MediaPlayer reaches
        // after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void courseListingPlaysTheTappedLesson() {
        Intent open = new Intent().putExtra("lessonId", "18").putExtra("title", "作品解读");
        Activity all = Robolectric.buildActivity(FaxianAllActivity.class, open).setup().get();
        RecyclerView list = all.findViewById(R.id.list);
        // Course 18 lists 10 lessons, three per row.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        Support.row(list, 4).performClick();
        // Row 4 opens item list 118 at position 4. Items count from 1 in these paths, so it plays
        // 118/5.
        assertPlays(Support.next(all), "118", 4, "118/5");
    }

    @Test
    public void discoverOpensCoursesAndPlaysLessons() {
        FaxianFragment faxian = Support.host(new FaxianFragment());
        RecyclerView list = faxian.getView().findViewById(R.id.list);
        assertEquals(40, list.getAdapter().getItemCount());
        assertNotNull(Support.withText(Support.row(list, 30), "聆听新闻"));

        // Row 10 opens the course listing for course 6, passing the course's title.
        Support.row(list, 10).performClick();
        Intent all = Support.next(faxian.getActivity());
        assertEquals(FaxianAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("6", all.getStringExtra("lessonId"));
        assertEquals("朗读者", all.getStringExtra("title"));

        // Row 13, three rows after row 10, opens list 106 at position 2, the third item, which is
        // 106/3.
        Support.row(list, 13).performClick();
        assertPlays(Support.next(faxian.getActivity()), "106", 2, "106/3");
    }

    @Test
    public void coursesTabsOpenTheirLessons() {
        KechengFragment kecheng = Support.host(new KechengFragment());
        ViewPager pager = kecheng.getView().findViewById(R.id.contentViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The tab segment's first child holds the tabs. The third tab gets a real touch, and the
        // looper is idled so the page change finishes.
        tap(((ViewGroup) ((ViewGroup) kecheng.getView().findViewById(R.id.tabSegment)).getChildAt(0)).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        ((View) Support.withText(pager, "常用词组2").getParent().getParent()).performClick();
        Intent next = Support.next(kecheng.getActivity());
        assertEquals(LessonPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("lessonId"));
        assertEquals("常用词组2", next.getStringExtra("title"));
    }

    @Test
    public void favouriteAudioListsAndPlays() {
        // Type 4 has two rows, both made favourites, and tapping the first plays 4/1 on the first
        // player made.
        favourite("4");
        CollectAudioFragment audio = Support.host(new CollectAudioFragment());
        RecyclerView list = audio.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        Support.row(list, 0).performClick();
        idle();
        assertEquals(List.of(audio("4/1")), played);
        assertTrue(players.get(0).isPlaying());
    }

    /**
     * Checks the intent, then really starts LessonPlayActivity with it. Exactly one source is
     * played, so the activity opened straight at that position.
     */
    private void assertPlays(Intent next, String lessonId, int position, String item) {
        assertEquals(LessonPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lessonId, next.getStringExtra("lessonId"));
        assertEquals(position, next.getIntExtra("currPlayPosition", -1));
        Robolectric.buildActivity(LessonPlayActivity.class, next).setup();
        assertEquals(List.of(audio(item)), played);
    }

    /**
     * Matches the data source the player is given for an item path such as "1/2".
     */
    private static DataSource audio(String item) {
        return Support.media("http://127.0.0.1/audio/" + item + ".mp3");
    }

    private static Activity lesson(String id) {
        Intent intent = new Intent().putExtra("lessonId", id);
        // idle lets the first track start before the test looks at the players.
        Activity lesson = Robolectric.buildActivity(LessonPlayActivity.class, intent).setup().get();
        idle();
        return lesson;
    }

    private static View heart(RecyclerView list, int position) {
        return Support.row(list, position).findViewById(R.id.collect);
    }

    private static List<TlModel> rows(String type) {
        // Read again on each call, so it reflects what the screens wrote.
        return LitePal.where("type = ?", type).find(TlModel.class);
    }

    private static void favourite(String type) {
        ContentValues one = new ContentValues();
        one.put("cologer", "1");
        for (TlModel m : rows(type)) {
            // Updates one row at a time by id, setting cologer to "1".
            LitePal.update(TlModel.class, one, m.id);
        }
    }

    private static void click(Activity activity, int id) {
        // performClick runs the handler synchronously, and idle then runs what it posted.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (1, 1) inside the view make a tap that touch-driven
        // widgets see as a finger. Idling 500 ms lets the delayed work after it finish.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 50 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
