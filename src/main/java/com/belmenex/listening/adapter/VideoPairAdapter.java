/*
 * Each data entry is a list of VideoModel; the images of its first two elements are loaded with
 * Glide into iv1 and iv2 of an item_tab3 row.
 */
package com.belmenex.listening.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.VideoModel;

import java.util.List;

import f.a.a.a.a.b;

public class VideoPairAdapter extends b<List<VideoModel>, BaseViewHolder> {

    public VideoPairAdapter(List<List<VideoModel>> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void h(BaseViewHolder helper, List<VideoModel> item) {
        // Each inner list needs at least two elements, or get(1) throws IndexOutOfBoundsException;
        // elements past the second are never shown.
        com.bumptech.glide.Glide.with(o())
                .load(item.get(0).img)
                .into((ImageView) helper.getView(R.id.iv1));

        com.bumptech.glide.Glide.with(o())
                .load(item.get(1).img)
                .into((ImageView) helper.getView(R.id.iv2));
    }
}
