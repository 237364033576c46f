/*
 * Adapter on item_main built from a list given up front; h writes the lesson name into title and a
 * random count text into count, with no image.
 */
package com.belmenex.listening.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.LessonViewModel;

import java.util.List;
import java.util.Random;

import f.a.a.a.a.b;

public class LessonMainAdapter extends b<LessonViewModel, BaseViewHolder> {

    public LessonMainAdapter(List<LessonViewModel> data) {
        super(R.layout.item_main, data);
    }

    @Override
    protected void h(BaseViewHolder helper, LessonViewModel item) {
        helper.setText(R.id.title, item.name);
        // Same range as LessonItemAdapter: 5000 to 5999, chosen again each time h runs.
        helper.setText(R.id.count, new Random().nextInt(1000) + 5000 + "人学习过");
    }
}
