/*
 * Video screen. start puts a title and a rawId string into the intent, and initView passes them to
 * setupPlayer. setupPlayer titles the top bar, sets up the NiceVideoPlayer with a
 * TxVideoPlayerController, starts playback and shows banners in two containers. onDestroy releases
 * the player held by NiceVideoPlayerManager before the base teardown. The back key first leaves
 * full screen and only then falls through to the base handling.
 */
package com.belmenex.listening.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.common.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void setupPlayer(){
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The close button sits on the right of the top bar, uses the topbar_right_btn id and only
        // finishes the screen.
        topBar.addRightImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(222);
        // rawId is passed as the media source with no headers; it is whatever string the caller
        // supplied, or null if the extra is absent.
        videoPlayer.setUp(rawId,null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        // The second container is looked up directly rather than bound, and findViewById returns
        // null if the layout lacks it.
        showBanner(bannerView,findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v){
        finish();
    }

    public static void start(Context ctx,String title,String rawId){
        Intent i = new Intent(ctx,SimplePlayer.class);
        i.putExtra("title",title);
        i.putExtra("rawId",rawId);
        ctx.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        // Releases the player that the manager currently tracks, before the base class tears the
        // screen down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void onBackKeyPressed() {
        // When videoPlayer.isFullScreen() is true, the back key is consumed by videoPlayer.exitFullScreen() and the screen
        // stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.onBackKeyPressed();
    }
}
