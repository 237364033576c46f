/*
 * Grid spacing for an adapter whose items split into sections at each item where isHeader() is
 * true. Headers get zero offsets, and the items after each header are spaced as their own grid,
 * with side margins, gaps between columns, and extra space on a section's first and last rows.
 * Sizes are given in dp and turned into pixels on first use from the RecyclerView's display.
 * Section ranges are rebuilt after every change the adapter reports, through an observer
 * registered when getItemOffsets first meets that adapter.
 */
package com.belmenex.listening.decoration;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.a.a.a.a.c;

import java.util.ArrayList;
import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private float spacingDp;
    private float topDp;
    private float sideDp;
    private float bottomDp;

    /**
     * -1 marks the pixel values as not yet computed; getItemOffsets calls computeDimensions while
     * either value is negative.
     */
    private int spacingPx = -1;

    private int topPx = -1;

    private int sidePx;

    private int bottomPx;

    /**
     * Total horizontal offset one cell carries, left plus right.
     */
    private int slotWidthPx;


    /**
     * Adapter the observer is registered with; it is swapped when the RecyclerView's adapter
     * changes.
     */
    private c adapter;

    public SectionDecoration(float spacingDp, float topDp, float sideDp, float bottomDp) {
        this.spacingDp = spacingDp;
        this.topDp = topDp;
        this.sideDp = sideDp;
        this.bottomDp = bottomDp;
    }

    private List<Section> sections = new ArrayList<>();

    /**
     * Inclusive range of non-header positions between two headers.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        public int getCount() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    /**
     * Linear scan; returns null when no section holds the position.
     */
    private Section findSection(int position) {
        for (Section section : sections) {
            if (section.contains(position)) {
                return section;
            }
        }
        return null;
    }

    /**
     * Every kind of change rebuilds all sections from scratch in one pass over the items.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            rebuildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildSections();
        }
    };

    private boolean isLastRow(int viewPos, int spanCount, int itemCount) {
        // viewPos counts from 1 within the section. With spanCount 3 and 7 items the last row
        // holds 1 item, so only viewPos 7 qualifies; with 6 items the last row is full, so viewPos
        // 4 to 6 qualify.
        if (viewPos > itemCount - (itemCount % spanCount != 0 ? itemCount % spanCount : spanCount)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: header, a, b, header, c gives sections 1..2 and 4..4. A header at 0 closes nothing,
     * items before the first header form a section starting at 0, and with no items one section
     * 0..0 is still added.
     */
    private void rebuildSections() {
        if (adapter != null) {
            sections.clear();
            int count = adapter.getItemCount();
            Section section = new Section();
            for (int i = 0; i < count; i++) {
                f.a.a.a.a.e.c model = (f.a.a.a.a.e.c) adapter.x(i);
                if (null != model && model.isHeader()) {
                    if (i != 0) {
                        section.endPos = i - 1;
                        sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i + 1;
                } else {
                    section.endPos = i;
                }
            }
            if (!sections.contains(section)) {
                sections.add(section);
            }
        }
    }

    private void setAdapter(c<f.a.a.a.a.e.c, BaseViewHolder> adapter) {
        if (this.adapter != null) {
            // Unregistering stops the old adapter's changes from rebuilding sections meant for the
            // new one.
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);

        // Rebuilt right away because the observer only reacts to later changes.
        rebuildSections();
    }


    private void computeDimensions(RecyclerView parent, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(dm);
        }

        spacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, dm);
        topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, dm);

        sidePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideDp, dm);
        bottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, dm);
        // Example: side 16, spacing 8 and spanCount 3 give (32 + 16) / 3 = 16 px per cell.
        slotWidthPx = (2 * sidePx + (spanCount - 1) * spacingPx) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getAdapter() instanceof c) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            c adapter = (c) parent.getAdapter();
            if (this.adapter != adapter) {
                // On the first call, or after the RecyclerView gets a new adapter, the observer
                // moves and the sections are rebuilt.
                setAdapter(adapter);
            }
            int spanCount = layoutManager.getSpanCount();

            // The position is taken after subtracting u(); that numbering is what x() and the
            // sections use.
            int position = parent.getChildAdapterPosition(view) - this.adapter.u();
            f.a.a.a.a.e.c model = (f.a.a.a.a.e.c) adapter.x(position);
            if (model == null || model.isHeader()) {
                //如果是头部，重置四边偏移量
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSection(position);

            // Position within the section counting from 1, as isLastRow expects.
            boolean isLastRow = isLastRow(position + 1 - section.startPos, spanCount, section.getCount());

            if (spacingPx < 0 || topPx < 0) {
                computeDimensions(parent, spanCount);
            }

            //设置上间距
            outRect.top = topPx;
            outRect.bottom = 0;

            int localPosition = (position + 1 - section.startPos);
            // With spanCount 3, local positions 1, 2 and 3 give columns 1, 2 and 0: 1 is the first
            // column and 0 the last.
            int columnPosition = localPosition % spanCount;

            if (columnPosition == 1) {
                //如果是行头，设置左间距，计算right间距
                outRect.left = sidePx;
                outRect.right = slotWidthPx - outRect.left;
            } else if (columnPosition == 0) {
                //如果是最后一列，计算left间距，设置右间距
                outRect.left = slotWidthPx - sidePx;
                outRect.right = slotWidthPx - outRect.left;
            } else {
                //计算左间距，计算右间距
                outRect.left = spacingPx - (slotWidthPx - sidePx);
                // With the numbers above, left/right come out as 16/0, 8/8 and 0/16, leaving 8 px
                // between neighbours and 16 px at both edges.
                outRect.right = slotWidthPx - outRect.left;
            }

            //所有间距之和 = 2 * sidePx + (spanCount - 1) * spacingPx
            //每个格子分摊的间距 slotWidthPx = (2 * sidePx + (spanCount - 1) * spacingPx) / spanCount

            if ((localPosition - spanCount) <= 0) {
                // Local positions up to spanCount form the section's first row, which takes
                // bottomPx as its top instead of topPx.
                outRect.top = bottomPx;
            }
            if (isLastRow) {
                // The section's last row gets bottomPx below; every other row gets 0.
                outRect.bottom = bottomPx;
            }
        } else {
            // Other layout managers or adapters get the default zero offsets.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
