/*
 * Shows the shared video list from Kymodel.getlist() in a three-column grid and plays the chosen
 * item in a NiceVideoPlayer, starting at the position extra. A tap sets currentVideo and the
 * adapter highlight, then playCurrentVideo sets up the player with a new TxVideoPlayerController.
 * Playback happens only when the config key is "1" or ads are closed; otherwise a tap changes the
 * highlight but plays nothing.
 */
package com.belmenex.listening.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.adapter.SectionVideoAdapter;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.common.AppConfig;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.Kymodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import f.a.a.a.a.b;

/**
 * 播放指定地址的视频，Oss地址
 */
public class OssVideosActivity extends AdBaseActivity {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private SectionVideoAdapter adapter;
    private Kymodel currentVideo;
    private int position=0;

    private void playCurrentVideo() {
        // The earlier playback is released before setUp, so the new path and controller start from
        // a fresh state.
        if ("1".equals(AppConfig.getConfigKey()) || AppConfig.adClosed) {
            if (videoPlayer != null)
                videoPlayer.release();
            topBar.setTitle(currentVideo.name);
            videoPlayer.setPlayerType(222);
            videoPlayer.setUp(currentVideo.path, null);
            TxVideoPlayerController controller=new TxVideoPlayerController(this);
            controller.setTitle(currentVideo.name);
            videoPlayer.setController(controller);
            videoPlayer.start();
            onVideoStarted();
        }
    }
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击某一个视频播放
     */
    private void onVideoItemClick(b adapter, View view, int position)
    {
        // The position parameter shadows the field, so taps leave the field unchanged.
        currentVideo = (Kymodel)adapter.x( position);
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
        playCurrentVideo();
    }

    /**
     * 启动本页面，默认播放第position个视频
     */
    public static void startVideos(Context context ,  String tag , int position)
    {
        Intent intent = new Intent(context, OssVideosActivity.class);
        intent.putExtra("tag",tag);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ossvideo_ui;
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoPlayer = findViewById(R.id.video_player);
        getIntent().getStringExtra("tag");
        position  = getIntent().getIntExtra("position",0);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new SpacingItemDecoration(3, 10, 10));
        adapter = new SectionVideoAdapter();
        adapter.P((apt,view,position) -> onVideoItemClick(apt,view, position));
        list.setAdapter(adapter);
        // The position extra must be a valid index into Kymodel.getlist(), or get throws before
        // anything is shown.
        currentVideo = Kymodel.getlist().get(this.position);
        adapter.selectedPosition = this.position;
        adapter.K(Kymodel.getlist());
        playCurrentVideo();
        this.loadBanner(bannerView,findViewById(R.id.bannerView2));
    }



    @Override
    protected void onDestroy() {
        // Releases the player through NiceVideoPlayerManager before the activity is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @OnClick({R.id.layoutJubao})
    public void onViewClick(View view) {
        // Only layoutJubao is routed here; it shows a fixed tip anchored on list.
        if (view.getId() == R.id.layoutJubao)
        showTip(list,"举报成功");
    }

    @Override
    protected void doOnBackPressed() {
        // Back first leaves full screen; only when the player is not full screen does it fall
        // through to the normal back handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
