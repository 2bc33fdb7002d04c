/*
 * Splits the space among the columns so that every item keeps the same width. It also adds the
 * space above every item whose adapter position is not among the first spanCount.
 */
package com.solsarix.yanjie.ui.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps, in pixels, between the columns and between the rows of a GridLayoutManager list;
 * none at the outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = lp.getSpanIndex();
        // Each item gives up space*(spanCount-1)/spanCount in total. With 3 columns and space 30,
        // column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, so each gap
        // between neighbours sums to 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + lp.getSpanSize()) * space / spanCount;
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = space;
        }
    }
}
