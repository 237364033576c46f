/*
 * Spaces a grid of spanCount columns evenly: neighbours sit spacing pixels apart with no outer
 * margin, and every row after the first gets topSpacing above.
 */
package com.belmenex.listening.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int topSpacing;
    private int spacing;

    public SpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        outRect.left = column * spacing / spanCount;
        // Example: spanCount 3 and spacing 9 give left/right 0/6, 3/3 and 6/0, so each gap is 6 +
        // 3 = 9.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount)
            outRect.top = topSpacing;
    }
}
