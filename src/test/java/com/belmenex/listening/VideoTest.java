/*
 * Covers the video screens: SpActivity's grid, SimplePlayer, OssVideosActivity's course player,
 * HomeFrament's tiles, CollectVideoFragment's saved videos, and VideoEntityVo's title rule. setUp
 * installs Support.recordMedia, so each MediaPlayer data source is recorded in played in order,
 * and it resets the ad statics that other tests change. Fragments run inside plain activities
 * through Support.host.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.activty.OssVideosActivity;
import com.belmenex.listening.activty.SimplePlayer;
import com.belmenex.listening.activty.SpActivity;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.entity.Kymodel;
import com.belmenex.listening.entity.VideoEntityVo;
import com.belmenex.listening.entity.VideoModel;
import com.belmenex.listening.fragment.CollectVideoFragment;
import com.belmenex.listening.fragment.HomeFrament;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Recreated for each test because setUp installs a new provider that fills a new list.
     */
    private List<DataSource> played;

    @Before
    public void setUp() {
        played = Support.recordMedia();
        AppConfig.adClosed = false;
        AppConfig.hideAds = false;
        AdBaseActivity.lastShowTime = 0;
    }

    @Test
    public void videosGridOpensThePlayerAfterTheAd() {
        Activity sp = Robolectric.buildActivity(SpActivity.class).setup().get();
        RecyclerView list = sp.findViewById(R.id.list);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // 22 items in a 2-column grid. Item 3 must open getMain3Top().get(3) with its title and
        // content as extras.
        assertEquals(22, list.getAdapter().getItemCount());
        Support.row(list, 3).performClick();
        Intent next = Support.next(sp);
        VideoModel video = VideoModel.getMain3Top().get(3);
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(video.title, next.getStringExtra("title"));
        assertEquals(video.content, next.getStringExtra("rawId"));
    }

    @Test
    public void playerPlaysTheAddressAndBackLeavesFullScreenFirst() {
        String address = "http://127.0.0.1:9/v.mp4";
        Intent intent = new Intent().putExtra("title", "示范").putExtra("rawId", address);
        Activity player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // Creating the player prepares exactly one source, the rawId address.
        assertEquals(List.of(Support.media(address)), played);
        assertEquals("示范", title(player));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        ((ViewGroup) video).getChildAt(0).performClick();
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen, and the second one finishes the activity.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoCourseSwitchesOnTapAndReports() {
        // Set before the activity is built. With ads on, nothing plays at create, as
        // videoCourseDoesNotPlayWithAdsOn shows.
        AppConfig.adClosed = true;
        List<Kymodel> videos = Kymodel.getlist();
        Activity oss = Robolectric.buildActivity(OssVideosActivity.class).setup().get();
        RecyclerView list = oss.findViewById(R.id.list);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first of the 12 videos plays at create, and items 1 to 11 show the unselected colour
        // #333333.
        assertEquals(List.of(Support.media(videos.get(0).path)), played);
        for (int i = 1; i < 12; i++) {
            assertEquals(Color.parseColor("#333333"), ((TextView) Support.row(list, i)).getCurrentTextColor());
        }

        // Tapping item 5 plays its path as the second recorded source, puts its name in the top
        // bar and marks it #e93423.
        Support.row(list, 5).performClick();
        assertEquals(Support.media(videos.get(5).path), played.get(1));
        assertEquals(videos.get(5).name, title(oss));
        assertEquals(Color.parseColor("#e93423"), ((TextView) Support.row(list, 5)).getCurrentTextColor());

        Support.clickText(oss.getWindow().getDecorView(), "举报");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && Support.withText(tip.getWindow().getDecorView(), "举报成功") != null);
    }

    @Test
    public void videoCourseDoesNotPlayWithAdsOn() {
        Robolectric.buildActivity(OssVideosActivity.class).setup();
        assertTrue(played.isEmpty());
    }

    @Test
    public void homeTilesOpenTheirCourseOrLesson() {
        HomeFrament home = Support.host(new HomeFrament());
        // Each tile has its text and lesson id. A null id means the tile opens OssVideosActivity
        // with tag "video/普通话/" plus the tile text.
        String[][] tiles = {{"单音节", "1"}, {"双音节", "2"}, {"高分关键", "9"}, {"方言腔，发音瘪", "15"},
                {"咬字不清", "16"}, {"常见声母辨正", "51"}, {"普测易错复韵母", "54"},
                {"发音和范文朗读", null}, {"基本功练习", null}, {"发声练习", null}, {"朗读训练", null}};
        for (String[] tile : tiles) {
            // clickText clicks the first view showing the text. The Intent is read from the
            // fragment's host activity.
            Support.clickText(home.getView(), tile[0]);
            Intent next = Support.next(home.getActivity());
            if (tile[1] != null) {
                assertEquals(LessonPlayActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(tile[1], next.getStringExtra("lessonId"));
                assertEquals(tile[0], next.getStringExtra("title"));
            } else {
                assertEquals(OssVideosActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("video/普通话/" + tile[0], next.getStringExtra("tag"));
            }
        }
    }

    @Test
    public void savedVideosOpenTheSignedAddress() {
        // Set before the fragment is hosted, so the signed address below must start with this
        // endpoint.
        System.setProperty("listening.ossEndpoint", "http://127.0.0.1:9000");
        CollectVideoFragment saved = Support.host(new CollectVideoFragment());
        RecyclerView list = saved.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(Support.withText(list, "示范朗读"));
        Support.row(list, 1).performClick();
        Intent next = Support.next(saved.getActivity());
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("跟读练习", next.getStringExtra("title"));
        String address = next.getStringExtra("rawId");
        // The address must contain both the object key and a signature parameter.
        assertTrue(address, address.startsWith("http://127.0.0.1:9000"));
        assertTrue(address, address.contains("video/b.mp4") && address.contains("Signature"));
    }

    @Test
    public void titleDropsTheMp4Extension() {
        // setTitle drops a trailing ".mp4": "a.mp4" reads back as "a", and a title without that
        // ending comes back unchanged.
        VideoEntityVo video = new VideoEntityVo();
        video.setTitle("a.mp4");
        assertEquals("a", video.getTitle());
        video.setTitle("课程");
        assertEquals("课程", video.getTitle());
    }

    private static String title(Activity activity) {
        // Idles first so any pending title update reaches the top bar before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }
}
