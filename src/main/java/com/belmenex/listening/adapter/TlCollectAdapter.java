/*
 * Shows TlModel titles in item_lesson_ui with a collect icon and a highlighted background on one
 * chosen row. Tapping the icon hands that row's item to the TlModelCallback given through
 * setListener. The highlight follows selectedPosition, which callers change with
 * setSelectedPosition.
 */
package com.belmenex.listening.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmenex.listening.R;
import com.belmenex.listening.callback.TlModelCallback;
import com.belmenex.listening.entity.TlModel;

import f.a.a.a.a.b;

public class TlCollectAdapter extends b<TlModel, BaseViewHolder> {

    private TlModelCallback listener;
    /**
     * Starts at 0, so the row whose y(item) is 0 is highlighted before any call to
     * setSelectedPosition.
     */
    private int selectedPosition = 0;

    public TlCollectAdapter() {
        super(R.layout.item_lesson_ui);
    }

    @Override
    protected void h(BaseViewHolder helper, TlModel item) {
        helper.setText(R.id.title, item.title);
        ImageView view = (ImageView) helper.findView(R.id.collect);
        // Only the exact string "1" in cologer picks the collected image; null or any other value
        // shows uncollect.
        view.setBackgroundResource("1".equals(item.cologer) ? R.mipmap.collected : R.mipmap.uncollect);

        // A color int of 0 is fully transparent, which clears a highlight left on a reused row
        // view.
        helper.itemView.setBackgroundColor(selectedPosition == y(item)
                ? ContextCompat.getColor(helper.itemView.getContext(), R.color.mainTopbarBgColor) : 0);

        // The lambda captures this item, so a tap reports the item last bound to this icon.
        view.setOnClickListener(v -> onCollectClick(item, v));
    }

    private void onCollectClick(TlModel item, View view) {
        // With no listener set, taps on the icon do nothing.
        if (listener != null) {
            listener.onModelSelected(item);
        }
    }

    public void setListener(TlModelCallback listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        // Only stores the value; rows show the change when h runs for them again.
        this.selectedPosition = position;
    }
}
