/*
 * Converts the space from dp to pixels once, in the constructor, and puts it on the right of every
 * item but the last, so the list ends flush.
 */
package com.solsarix.yanjie.ui.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsarix.yanjie.utils.DensityUtils;

/**
 * A gap of space dp after every item of a horizontal list but the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = DensityUtils.dip2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Compares with state.getItemCount rather than the attached children, so only the
        // adapter's last item goes without the gap.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
