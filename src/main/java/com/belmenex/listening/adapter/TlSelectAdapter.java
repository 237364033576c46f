/*
 * Lists TlModel titles in item_collect_ui and paints the row whose y(item) equals selectedPosition
 * with colorPrimary; every other row gets a transparent background.
 */
package com.belmenex.listening.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.entity.TlModel;

import f.a.a.a.a.b;

public class TlSelectAdapter extends b<TlModel, BaseViewHolder> {
    /**
     * 0 by default, so the row whose y(item) is 0 starts highlighted.
     */
    private int selectedPosition = 0;

    public TlSelectAdapter() {
        super(R.layout.item_collect_ui);
    }

    @Override
    protected void h(BaseViewHolder helper, TlModel item) {
        helper.setText(R.id.title, item.title);
        helper.itemView.setBackgroundColor(selectedPosition == y(item)
                ? ContextCompat.getColor(helper.itemView.getContext(), R.color.colorPrimary) : 0);
    }

    public void setSelectedPosition(int position) {
        // Stores the value only; rows already shown keep their color until h runs for them again.
        this.selectedPosition = position;
    }
}
