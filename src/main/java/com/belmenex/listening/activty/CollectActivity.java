/*
 * Shows the saved items, the TlModel rows whose cologer column is "1", in a one-column list and
 * plays the audio file of whichever row is tapped. A tap records the index, marks it selected,
 * scrolls to it and starts a fresh MediaPlayer on that row's path. At most one player exists at a
 * time: it is released before the next selection and in onDestroy.
 */
package com.belmenex.listening.activty;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.adapter.TlSelectAdapter;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.TlModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.List;

import org.litepal.LitePal;

public class CollectActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private TlSelectAdapter adapter;
    /**
     * -1 means nothing is selected yet; this value is handed to the adapter before any data loads.
     */
    private int selectedIndex = -1;

    /**
     * Null whenever no track is loaded. Every replacement or teardown stops and releases the old
     * instance first.
     */
    private MediaPlayer mediaPlayer = null;

    private void initList() {
        adapter = new TlSelectAdapter();
        adapter.P((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        adapter.setSelectedPosition(selectedIndex);
        list.setLayoutManager(new GridLayoutManager(mContext, 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);
        loadCollections();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(f.a.a.a.a.b baseAdapter, View view, int position) {
        selectedIndex = position;
        playSelected();
    }

    private void loadCollections() {
        // The value is bound as a query argument, and no matching rows yields an empty list.
        List<TlModel> models = LitePal.where("cologer = ?", "1")
                .find(TlModel.class);
        adapter.K(models);
    }

    private void playSelected() {
        adapter.setSelectedPosition(selectedIndex);
        adapter.notifyDataSetChanged();
        list.scrollToPosition(selectedIndex);
        TlModel model = adapter.x(selectedIndex);
        String filePath = model.path;
        // Releasing the previous player before creating the next one keeps only one playing at a
        // time and frees its native resources.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // Preparation runs in the background, and playback begins in the prepared callback
            // rather than blocking here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
        } catch (IOException e) {
            e.printStackTrace();
            showFailTip(list, "播放失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的收藏");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        initList();
        ViewGroup bottomGroup = findViewById(R.id.bannerView2);
        showBanner(bannerView, bottomGroup);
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
