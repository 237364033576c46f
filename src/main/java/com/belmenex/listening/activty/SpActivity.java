/*
 * Shows a two-column grid of videos and plays the tapped one only after an ad. A tap stores its
 * position in selectedPosition and calls showAd. When the ad base class reports onAdFinished,
 * playSelectedVideo is posted to the top bar's queue; it opens SimplePlayer with that item's title
 * and content, then resets the position to -1. View lookups go through findCachedView, which
 * remembers findViewById results by id.
 */
package com.belmenex.listening.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.listening.R;
import com.belmenex.listening.ResourceIds;
import com.belmenex.listening.common.AdBaseActivity;
import com.belmenex.listening.adapter.VideoAdapter;
import com.belmenex.listening.base.BaseActivity;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SpActivity extends AdBaseActivity {
    /**
     * Only non-null lookups are stored, so a missing id is searched again on every call. Entries
     * are never removed, so cached views stay referenced for the activity's life.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private VideoAdapter adapter;
    /**
     * -1 means no tapped item is waiting for an ad to finish.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp;
    }

    /**
     * The view under ResourceIds.topBarId must be a QMUITopBarLayout and the one under
     * listId a RecyclerView, or these casts throw.
     */
    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findCachedView(ResourceIds.topBarId)).setTitle("视频解学");
        ((QMUITopBarLayout) this.findCachedView(ResourceIds.topBarId)).addLeftBackImageButton().setOnClickListener((view1) -> {
            onBackClick(this, view1);
        });
        // The grid and SpacingItemDecoration both use a column count of 2. The two spacings are
        // converted from dp, so at density 3, 25 dp and 15 dp become 75 and 45 pixels.
        this.adapter = new VideoAdapter(VideoModel.getMain3Top());
        ((RecyclerView) this.findCachedView(ResourceIds.listId)).setLayoutManager(new GridLayoutManager(this.activity, 2));
        ((RecyclerView) this.findCachedView(ResourceIds.listId)).addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(this.activity, 25), QMUIDisplayHelper.dp2px(this.activity, 15)));
        ((RecyclerView) this.findCachedView(ResourceIds.listId)).setAdapter(this.adapter);
        // The click listener ignores the adapter and the view and keeps only the position.
        this.adapter.P((clickedAdapter, view, position) -> onItemClick(this, clickedAdapter, view, position));
    }

    @Override
    protected void onAdFinished() {
        // Posting runs playSelectedVideo on a later pass of the main thread rather than inside the
        // ad callback.
        super.onAdFinished();
        ((QMUITopBarLayout) this.findCachedView(ResourceIds.topBarId)).post(() -> {
            playSelectedVideo(this);
        });
    }

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    private static final void onBackClick(SpActivity spActivity, View it) {
        spActivity.finish();
    }

    private static final void onItemClick(SpActivity spActivity, f.a.a.a.a.b clickedAdapter, View view, int position) {
        // The position must be stored before showAd, because the finished-ad callback reads it.
        spActivity.selectedPosition = position;
        spActivity.showAd();
    }

    // Opens the player for the item picked before the ad was shown
    private static final void playSelectedVideo(SpActivity spActivity) {
        int position = spActivity.selectedPosition;
        if (position != -1) {
            BaseActivity context = spActivity.activity;
            String title = null;
            String content = null;
            if (spActivity.adapter != null) {
                // Both lookups read the same selectedPosition. If the adapter is null or returns
                // null, the title or content stays null and SimplePlayer is still started with it.
                VideoModel titleModel = spActivity.adapter.x(position);
                if (titleModel != null) {
                    title = titleModel.title;
                }
            }

            if (spActivity.adapter != null) {
                VideoModel contentModel = spActivity.adapter.x(spActivity.selectedPosition);
                if (contentModel != null) {
                    content = contentModel.content;
                }
            }

            SimplePlayer.start(context, title, content);
        }

        // The reset runs even when nothing was selected, so an ad that ends without a prior tap
        // opens no player, and one tap leads to at most one launch.
        spActivity.selectedPosition = -1;
    }
}
