/*
 * Shows VideoModel items from a list given up front in item_main2_video: a cover image loaded with
 * Glide, and the title.
 */
package com.belmenex.listening.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.VideoModel;

import java.util.List;

import f.a.a.a.a.b;

public class VideoAdapter extends b<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_main2_video, data);
    }

    @Override
    protected void h(BaseViewHolder helper, VideoModel item) {
        // The launcher icon fills img while Glide fetches item.img.
        com.bumptech.glide.Glide.with(o())
                .load(item.img)
                .placeholder(com.belmenex.listening.R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
    }
}
