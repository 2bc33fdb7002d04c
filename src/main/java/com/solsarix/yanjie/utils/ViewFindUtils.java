/*
 * Looks up child views; hold caches each lookup in a SparseArray stored as the parent's tag, so
 * repeat calls skip findViewById.
 */
package com.solsarix.yanjie.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    /**
     * 为了使用资源view更加简单 立即得到一个view
     * @param view 某个view
     * @param id 指定的view
     * @param <T> 类型T
     * @return 指定的view
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T hold(View view, int id) {
        // The tag must be unused or already this cache, otherwise the cast fails.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        // An uncached lookup, cast to the caller's type.
        return (T) view.findViewById(id);
    }
}
