package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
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

    private static final String AUDIO = "http://127.0.0.1/audio/";
    private List<DataSource> played;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        played = Support.recordMedia();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void lessonListsPlaysWrapsPausesAndLoops() {
        Activity lesson = lesson("1", 0);
        RecyclerView list = lesson.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of(Support.media(AUDIO + "1/1.mp3")), played);
        MediaPlayer first = players.get(0);
        assertTrue(first.isPlaying());

        lesson.findViewById(R.id.pre).performClick();
        idle();
        lesson.findViewById(R.id.next).performClick();
        idle();
        assertEquals(List.of(Support.media(AUDIO + "1/1.mp3"), Support.media(AUDIO + "1/2.mp3"),
                Support.media(AUDIO + "1/1.mp3")), played);

        lesson.findViewById(R.id.play).performClick();
        idle();
        MediaPlayer current = players.get(2);
        assertFalse(current.isPlaying());
        lesson.findViewById(R.id.play).performClick();
        idle();
        assertEquals(4, played.size());
        assertEquals(Support.media(AUDIO + "1/1.mp3"), played.get(3));
        assertTrue(players.get(3).isPlaying());

        lesson.findViewById(R.id.xunhuan).performClick();
        idle();
        assertTrue(players.get(3).isLooping());
        lesson.findViewById(R.id.next).performClick();
        idle();
        assertTrue(players.get(4).isLooping());
        lesson.findViewById(R.id.xunhuan).performClick();
        idle();
        assertFalse(players.get(4).isLooping());
    }

    @Test
    public void heartTogglesTheFavouriteAndSavesIt() {
        ContentValues unset = new ContentValues();
        unset.putNull("cologer");
        LitePal.update(TlModel.class, unset, typeRows("2").get(1).id);
        Activity lesson = lesson("2", 0);
        RecyclerView list = lesson.findViewById(R.id.list);
        row(list, 0).findViewById(R.id.collect).performClick();
        row(list, 1).findViewById(R.id.collect).performClick();
        assertEquals("1", typeRows("2").get(0).cologer);
        assertEquals("1", typeRows("2").get(1).cologer);

        RecyclerView again = lesson("2", 1).findViewById(R.id.list);
        assertEquals(R.mipmap.collected, shadowOf(row(again, 0).findViewById(R.id.collect).getBackground()).getCreatedFromResId());
        row(again, 0).findViewById(R.id.collect).performClick();
        assertEquals("0", typeRows("2").get(0).cologer);
        assertEquals(R.mipmap.uncollect, shadowOf(row(again, 0).findViewById(R.id.collect).getBackground()).getCreatedFromResId());
    }

    @Test
    public void favouritesListAndPlayTheTappedItem() {
        favourite("3");
        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        idle();
        assertEquals(List.of(Support.media(AUDIO + "3/2.mp3")), played);
        assertTrue(players.get(0).isPlaying());
        int highlight = ContextCompat.getColor(collect, R.color.colorPrimary);
        assertEquals(highlight, ((ColorDrawable) row(list, 1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) row(list, 0).getBackground()).getColor());
    }

    @Test
    public void courseListingPlaysTheTappedLesson() {
        Intent open = new Intent().putExtra("lessonId", "18").putExtra("title", "作品解读");
        Activity all = Robolectric.buildActivity(FaxianAllActivity.class, open).setup().get();
        RecyclerView list = all.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        row(list, 4).performClick();
        Intent next = Support.next(all);
        assertEquals(LessonPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("118", next.getStringExtra("lessonId"));
        assertEquals(4, next.getIntExtra("currPlayPosition", -1));
        Robolectric.buildActivity(LessonPlayActivity.class, next).setup();
        assertEquals(List.of(Support.media(AUDIO + "118/5.mp3")), played);
    }

    @Test
    public void discoverOpensCoursesAndPlaysLessons() {
        FaxianFragment faxian = Support.host(new FaxianFragment());
        RecyclerView list = faxian.getView().findViewById(R.id.list);
        assertEquals(40, list.getAdapter().getItemCount());
        assertTrue(Support.withText(row(list, 30), "聆听新闻") != null);

        row(list, 10).performClick();
        Intent all = Support.next(faxian.getActivity());
        assertEquals(FaxianAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("6", all.getStringExtra("lessonId"));
        assertEquals("朗读者", all.getStringExtra("title"));

        row(list, 13).performClick();
        Intent next = Support.next(faxian.getActivity());
        assertEquals("106", next.getStringExtra("lessonId"));
        assertEquals(2, next.getIntExtra("currPlayPosition", -1));
        Robolectric.buildActivity(LessonPlayActivity.class, next).setup();
        assertEquals(List.of(Support.media(AUDIO + "106/3.mp3")), played);
    }

    @Test
    public void coursesTabsOpenTheirLessons() {
        KechengFragment kecheng = Support.host(new KechengFragment());
        ViewPager pager = kecheng.getView().findViewById(R.id.contentViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) kecheng.getView().findViewById(R.id.tabSegment)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        View title = Support.withText(pager, "常用词组2");
        ((View) title.getParent().getParent()).performClick();
        Intent next = Support.next(kecheng.getActivity());
        assertEquals(LessonPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("lessonId"));
        assertEquals("常用词组2", next.getStringExtra("title"));
    }

    @Test
    public void favouriteAudioListsAndPlays() {
        favourite("4");
        CollectAudioFragment audio = Support.host(new CollectAudioFragment());
        RecyclerView list = audio.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        idle();
        assertEquals(List.of(Support.media(AUDIO + "4/1.mp3")), played);
        assertTrue(players.get(0).isPlaying());
    }

    private static Activity lesson(String id, int position) {
        Intent intent = new Intent().putExtra("lessonId", id).putExtra("currPlayPosition", position);
        Activity lesson = Robolectric.buildActivity(LessonPlayActivity.class, intent).setup().get();
        idle();
        return lesson;
    }

    private static List<TlModel> typeRows(String type) {
        return LitePal.where("type = ?", type).find(TlModel.class);
    }

    private static void favourite(String type) {
        ContentValues one = new ContentValues();
        one.put("cologer", "1");
        for (TlModel m : typeRows(type)) {
            LitePal.update(TlModel.class, one, m.id);
        }
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
