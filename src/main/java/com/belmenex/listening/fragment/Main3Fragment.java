/*
 * Shows a page of videos: three randomly chosen featured videos in image views and a list of other
 * videos laid out two per row. A tap on any video only records it in selectedVideo and calls
 * showAd. When onShow runs later, a task posted to the top bar starts SimplePlayer with the
 * recorded title and content, then clears the field. The hyp button picks a new random window of
 * three featured videos. initView must run before any click, since it builds the list and fills
 * topVideos.
 */
package com.belmenex.listening.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmenex.listening.R;
import com.belmenex.listening.activty.SimplePlayer;
import com.belmenex.listening.ad.AdFragment;
import com.belmenex.listening.adapter.VideoPairAdapter;
import com.belmenex.listening.entity.VideoModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.a.a.a.a.f.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Main3Fragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.hyp)
    QMUIAlphaImageButton hyp;
    @BindView(R.id.iv1)
    QMUIRadiusImageView2 iv1;
    @BindView(R.id.iv2)
    QMUIRadiusImageView2 iv2;
    @BindView(R.id.iv3)
    QMUIRadiusImageView2 iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Created in initList. The click handler reaches it through Main3Fragment.this because the
     * callback's own parameter is also named adapter.
     */
    private VideoPairAdapter adapter;
    /**
     * Pending choice shared by both click paths and onShow; null means nothing to play.
     */
    private VideoModel selectedVideo;

    // 每2个一组，末尾不足2个的不保留
    private List<List<VideoModel>> splitIntoGroups(List<VideoModel> listData) {
        List<List<VideoModel>> lists = new ArrayList<>();
        // j counts how many items temp already held before the current one. A group closes when
        // the second item is added, that is when j has reached 1.
        int j = 0;
        List<VideoModel> temp = new ArrayList<>();
        //分组
        for (int i = 0; i < listData.size(); i++) {
            // 将遍历到的元素加入临时集合
            temp.add(listData.get(i));
            // 如果不足2个，则继续
            if (j < 1) {
                j++;
                continue;
            }
            // 将临时集合加入结果，并新建临时集合
            lists.add(temp);
            temp = new ArrayList<>();
            j = 0;
        }
        // With five videos the groups are [0,1] and [2,3], and video 4 stays in temp and is
        // discarded. An empty or one-item input gives an empty list.
        return lists;
    }

    private void initList() {
        // Each adapter row is one two-item group, so the click handler below can index a group
        // directly.
        adapter = new VideoPairAdapter(splitIntoGroups(VideoModel.getMain3Down()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.e(R.id.iv1, R.id.iv2);
        adapter.M(new b() {
            @Override
            public void a(f.a.a.a.a.b adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv1:
                        // The choice is stored, and onShow starts the player.
                        selectedVideo = Main3Fragment.this.adapter.x(i).get(0);
                        showAd();
                        break;
                    case R.id.iv2:
                        // The second image in a row maps to the second video of that row's pair.
                        selectedVideo = Main3Fragment.this.adapter.x(i).get(1);
                        showAd();
                        break;
                }
            }
        });
    }

    /**
     * Three-element window into the featured list, read by onClick. It is null until loadTopVideos
     * has run.
     */
    List<VideoModel> topVideos;

    private void loadTopVideos() {
        // This needs at least 3 top videos, because nextInt throws when its bound is 0 or less.
        // from lies in 0..size-3. With 10 videos the window starts at index 0 to 7.
        int from = new Random().nextInt(VideoModel.getMain3Top().size() - 2);
        // The subList end is exclusive, so this yields indexes from, from+1 and from+2. With
        // exactly 3 videos, nextInt(1) returns 0 and all three are shown.
        topVideos = VideoModel.getMain3Top().subList(from, from + 3);
        // Image n of the top row shows topVideos.get(n-1), and onClick relies on this to map iv1,
        // iv2 and iv3 to the same entries.
        Glide.with(getContext()).load(topVideos.get(0).img).into(iv1);
        Glide.with(getContext()).load(topVideos.get(1).img).into(iv2);
        Glide.with(getContext()).load(topVideos.get(2).img).into(iv3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main3;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("课程讲解");
        initList();
        loadTopVideos();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // 执行点击时记录的播放操作
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the launch until after onShow returns. When onShow runs with no
                // recorded tap, the field is null and nothing starts.
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.content);
                }
                // The field is cleared after each run, so one tap plays once and not again on
                // every later onShow.
                selectedVideo = null;
            }
        });
    }


    @OnClick({R.id.hyp, R.id.iv1, R.id.iv2, R.id.iv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                selectedVideo = topVideos.get(0);
                showAd();
                break;
            case R.id.iv2:
                selectedVideo = topVideos.get(1);
                showAd();
                break;
            case R.id.iv3:
                selectedVideo = topVideos.get(2);
                showAd();
                break;
            case R.id.hyp:
                // A reload can pick the same window again, since from is drawn independently each
                // time.
                loadTopVideos();
                break;
        }
    }


}
