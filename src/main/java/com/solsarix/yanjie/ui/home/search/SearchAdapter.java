/*
 * Binds search results to course rows the same way RecommendAdapter does, but reads the fields
 * directly from each SearchResult instead of a nested course_info.
 */
package com.solsarix.yanjie.ui.home.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.entity.SearchResult;
import com.solsarix.yanjie.utils.ImageLoadUtils;

public class SearchAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    public SearchAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, SearchResult item) {
        if (item.getIs_standard() != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_standard);
        } else if (item.getIs_study() != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_read);
        }
        // The badge shows when either flag is non-zero, with the standard icon preferred. A row
        // with neither flag keeps its old icon but is hidden, so a recycled row never shows a
        // stale badge.
        holder.setVisible(R.id.tv_item_material_read, item.getIs_study() != 0 || item.getIs_standard() != 0);
        ImageLoadUtils.loadRoundImage(getContext(), item.getCover_url(), (ImageView) holder.getView(R.id.iv_item_material_pic), 10);
        // The study count is shown followed by a fixed Chinese suffix.
        holder.setText(R.id.tv_item_material_title, item.getTitle())
                .setText(R.id.tv_item_material_desc, item.getDesc())
                .setText(R.id.tv_item_material_users, item.getStudy_num() + "人学过");
    }
}
