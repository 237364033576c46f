/*
 * Plays the audio items of one lesson, one at a time, loaded from the LitePal store by type. The
 * list highlights the current item, previous and next wrap around, a loop toggle applies to
 * playback, and a favorite flag is saved back to the store. currentPosition is the shared cursor:
 * list taps, the prev and next buttons and the initial intent extra set it, then call playCurrent.
 * playCurrent rebuilds the MediaPlayer for that item, and opening the screen starts playback
 * immediately.
 */
package com.belmenex.listening.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.adapter.TlCollectAdapter;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.TlModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.a.a.a.a.b;

import java.io.IOException;
import java.util.List;

import org.litepal.LitePal;

/**
 * 播放单元所有课程
 */
public class LessonPlayActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.xunhuan)
    ImageView xunhuan;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * One player at a time: playCurrent releases it before creating the next, and onDestroy
     * releases it for good.
     */
    private MediaPlayer mediaPlayer = null;

    private TlCollectAdapter adapter;


    private  String  lessonId;
    /**
     * Kept here so each new player built in playCurrent starts with the current loop setting.
     */
    private boolean looping=false;
    /**
     * Index into the adapter's items; it is 0 when no currPlayPosition extra is given, as with
     * startLesson.
     */
    private  int currentPosition=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_play_ui;
    }



    @Override
    protected void initView() {

        lessonId = getIntent().getStringExtra("lessonId");
        currentPosition = getIntent().getIntExtra("currPlayPosition",0);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        adapter = new TlCollectAdapter();
        adapter.P( (adp,v,pos) -> onItemClick(adp,v, pos));
        adapter.setListener(earItem -> toggleFavorite(earItem));
        list.setLayoutManager(new GridLayoutManager(mContext,  1));
        list.addItemDecoration(new SpacingItemDecoration(1, 0, 0));
        list.setAdapter(adapter);
        loadLessons();
        loadBanner(bannerView,findViewById(R.id.bannerView2));
    }


    private void onBackClick(View v) {
        finish();
    }
    private void onItemClick(b adapter, View view, int position)
    {
        currentPosition = position;
        Log.i("LessonPlay","position="+position);
        playCurrent();
    }

    private void toggleFavorite( TlModel item)
    {
       // Any value other than "1", including null, becomes "1", and "1" becomes "0". The change is
       // written to the row with item.id and the list is redrawn.
       if ("1".equals(item. cologer)  )
       {
           item.cologer = "0";
           //心取消选中
       }
       else{
           item.cologer = "1";
       }
        ContentValues cv = new ContentValues();
        cv.put("cologer",item.cologer);
        LitePal.update(TlModel.class,cv,item.id);
        adapter.notifyDataSetChanged();
    }


    private void loadLessons()
    {
        // Items are those whose type column equals lessonId; playback of currentPosition starts as
        // soon as they are set.
        List<TlModel>  models =  LitePal.where("type = ?",lessonId).find(TlModel.class);
        adapter.K(models);
        playCurrent();
    }
    private void pausePlayback(){
        if (mediaPlayer != null)
            mediaPlayer.pause();
        play.setBackgroundResource(R.mipmap.bofang);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({ R.id.play, R.id.xunhuan,R.id.pre,R.id.next})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.pre:{//上一个
                // Wraps backwards: with 5 items, position 0 becomes 5-1=4 and position 3 becomes
                // 2.
                currentPosition =  (currentPosition <=0 ? adapter.getItemCount(): currentPosition )-1;
                playCurrent();
                break;}
            case R.id.next:{//下一个
                // Wraps forwards: with 5 items, position 4 goes to 0 and position 2 to 3.
                currentPosition = currentPosition < adapter.getItemCount()-1 ? currentPosition+1 : 0;
                playCurrent();
                break;
            }
            case R.id.play:{
                // Pressing play while paused calls playCurrent, which builds a new player, so the
                // item starts again from the beginning.
                if (mediaPlayer!=null && mediaPlayer.isPlaying()) {
                    pausePlayback();
                    return;
                }
                playCurrent();
                break;
            }

            case R.id.xunhuan:{//循环按钮
                // The icon is picked from the old value before it flips: turning looping on shows
                // danquxunhuan, and turning it off shows xunhuan.
                xunhuan.setBackgroundResource(looping ? R.mipmap.xunhuan:R.mipmap.danquxunhuan);
                looping = !looping;
                if (mediaPlayer!=null)
                mediaPlayer.setLooping(looping);
                break;
            }
            default:
                break;
        }
    }

    private void playCurrent()
    {
        adapter.setSelectedPosition(currentPosition);
        adapter.notifyDataSetChanged();
        list.scrollToPosition(currentPosition);
        TlModel item = adapter.x(currentPosition);
        String url = item.path;
        // The previous player is stopped and released before it is replaced, so the earlier item
        // stops when a new one is chosen.
        if (mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(url);
            // Preparation is asynchronous: the item starts in the prepared callback, and the pause
            // icon shows meanwhile. An IOException from setDataSource puts the play icon back and
            // leaves the new player unstarted.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        } catch (IOException e) {
            e.printStackTrace();
            play.setBackgroundResource(R.mipmap.bofang);
            return;
        }
        play.setBackgroundResource(R.mipmap.zanting);
    }

    /**
     * Opens the lesson at its first item, since no currPlayPosition extra is set.
     */
    public static void startLesson(Context context , String lessonId , String title)
    {
        Intent intent = new Intent(context,LessonPlayActivity.class);
        intent.putExtra("lessonId",lessonId);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    /**
     * currIndex must be a valid index into the lesson's items, because playCurrent reads that item
     * at once.
     */
    public static void startLessonAt(Context context , String lessonId , String title,int currIndex)
    {
        Intent intent = new Intent(context,LessonPlayActivity.class);
        intent.putExtra("lessonId",lessonId);
        intent.putExtra("title",title);
        intent.putExtra("currPlayPosition",currIndex);
        context.startActivity(intent);
    }
}
