/*
 * Extends b with the item_kecheng_ui layout; its h override writes item.name into tvTitle, a
 * random count text into count, and the item's drawable resource into img.
 */
package com.belmenex.listening.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.LessonViewModel;

import java.util.Random;

import f.a.a.a.a.b;

public class LessonItemAdapter extends b<LessonViewModel, BaseViewHolder> {

    public LessonItemAdapter() {
        super(R.layout.item_kecheng_ui);
    }

    @Override
    protected void h(BaseViewHolder helper, LessonViewModel item) {
        helper.setText(R.id.tvTitle, item.name);
        // nextInt(1000) gives 0 to 999, so the text reads 5000 to 5999 plus the suffix, drawn anew
        // on every call.
        helper.setText(R.id.count, new Random().nextInt(1000) + 5000 + "人学习过");
        ImageView view = (ImageView) helper.findView(R.id.img);
        view.setImageResource(item.img);
    }
}
