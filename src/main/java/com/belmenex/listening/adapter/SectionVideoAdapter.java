/*
 * Lists Kymodel names in item_section_video_ui and gives one title a highlight color, chosen
 * through the public selectedPosition field; all other titles get the default color.
 */
package com.belmenex.listening.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.Kymodel;

import f.a.a.a.a.b;

public class SectionVideoAdapter extends b<Kymodel, BaseViewHolder> {

    public SectionVideoAdapter() {
        super(R.layout.item_section_video_ui);
    }

    /**
     * -1 means nothing is chosen; any other value is compared with y(item), so callers must use
     * the same numbering y returns.
     */
    public int selectedPosition = -1;

    @Override
    protected void h(BaseViewHolder helper, Kymodel item) {
        helper.setText(R.id.title, item.name);
        if (selectedPosition != -1 && selectedPosition == y(item)) {
            helper.setTextColor(R.id.title, Color.parseColor("#e93423"));
        } else {
            helper.setTextColor(R.id.title, Color.parseColor("#333333"));
        }
    }
}
