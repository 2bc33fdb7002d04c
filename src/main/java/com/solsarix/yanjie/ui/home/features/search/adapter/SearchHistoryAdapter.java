/*
 * Binds each saved search keyword to a history chip, setting its text and a light grey rounded
 * background that ShapeUtils builds on every bind.
 */
package com.solsarix.yanjie.ui.home.features.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.ShapeUtils;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView tv = holder.getView(R.id.tv_item_search_histroy);
        tv.setText(item);
        // A new drawable is created for each bound row rather than shared, with corner radius 8
        // and fill #f2f2f2.
        tv.setBackground(ShapeUtils.createSolidCornerDrawable(8.0F, "#f2f2f2"));
    }
}
