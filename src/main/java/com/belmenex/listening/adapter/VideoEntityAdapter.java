/*
 * Lists VideoEntityVo titles in item_collect_ui, the same row layout TlSelectAdapter uses, writing
 * getTitle() into the title view and nothing else.
 */
package com.belmenex.listening.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.VideoEntityVo;

import f.a.a.a.a.b;

public class VideoEntityAdapter extends b<VideoEntityVo, BaseViewHolder> {

    public VideoEntityAdapter() {
        super(R.layout.item_collect_ui);
    }

    @Override
    protected void h(BaseViewHolder helper, VideoEntityVo item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
