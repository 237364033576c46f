/*
 * Adapter over MySection items: the constructor hands the item layout and data up, then gives W
 * the header layout id and e the more view id; h and U each show the wrapped LessonModel's
 * contentName.
 */
package com.belmenex.listening.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.LessonModel;
import com.belmenex.listening.entity.MySection;

import java.util.List;

import f.a.a.a.a.c;

public class SectionLessonAdapter extends c<MySection, BaseViewHolder> {

    public SectionLessonAdapter(int sectionHeadResId, int layoutResId, List<MySection> data) {
        super(layoutResId, data);
        W(sectionHeadResId);

        e(R.id.more);
    }

    @Override
    protected void h(BaseViewHolder helper, MySection item) {
        // getObject() must hold a LessonModel, otherwise the cast throws ClassCastException; U
        // relies on the same for the header text.
        helper.setText(R.id.name, ((LessonModel) item.getObject()).contentName);
    }

    @Override
    protected void U(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.header, ((LessonModel)item.getObject()).contentName);
    }

}
