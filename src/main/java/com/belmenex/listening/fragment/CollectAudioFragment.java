/*
 * Shows the TlModel rows whose cologer column equals "1" in a one-column list, and plays the audio
 * file of the row that is tapped. initView builds the adapter and then loads the rows. onItemClick
 * stores the tapped position, and playSelected replaces the MediaPlayer with a new one for that
 * row's path. playSelected and onDestroy share the one player field; each stops and releases the
 * old player before clearing the reference.
 */
package com.belmenex.listening.fragment;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.adapter.TlSelectAdapter;
import com.belmenex.listening.base.BaseFragment;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.TlModel;

import f.a.a.a.a.b;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.List;

public class CollectAudioFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private TlSelectAdapter audioAdapter;

    /**
     * Holds -1 until the first tap; after that, the adapter position of the row last played.
     */
    private int playingPosition = -1;


    private MediaPlayer mediaPlayer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_ui;
    }

    @Override
    protected void initView() {
        audioAdapter = new TlSelectAdapter();
        audioAdapter.P(this::onItemClick);

        // Passes the stored position, which is -1 until a row has been tapped.
        audioAdapter.setSelectedPosition(playingPosition);


        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(audioAdapter);
        initPlaybackState();

    }


    private void onItemClick(b adapter, View view, int position) {
        playingPosition = position;
        playSelected();
    }

    private void initPlaybackState() {
        // The "1" argument binds to the ? placeholder, so the query returns only rows whose
        // cologer column equals 1.
        List<TlModel> models = LitePal.where("cologer = ?", "1").find(TlModel.class);
        audioAdapter.K(models);
    }

    private void playSelected() {
        audioAdapter.setSelectedPosition(playingPosition);
        audioAdapter.notifyDataSetChanged();
        list.scrollToPosition(playingPosition);
        // Stops and releases the previous player first, so that choosing another row never leaves
        // two players running or holding native resources.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // prepareAsync returns at once, and playback starts later from the prepared listener
            // set below. If setDataSource throws IOException, the error is only printed.
            mediaPlayer.setDataSource(audioAdapter.x(playingPosition).path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
