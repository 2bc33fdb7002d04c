/*
 * Binds two kinds of search row in one RecyclerView. BaseMultiItemQuickAdapter picks each row's
 * layout by the item type the entity reports, and convert then fills that layout by checking the
 * entity's class.
 */
package com.solsarix.yanjie.ui.home.features.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.features.search.entity.BaseSearchEntity;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchResult;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.utils.ImageLoader;

/**
 * Search result rows: course hits (item type 1) in the course row layout, video courses (item
 * type 2) in the video row layout.
 */
public class SearchAdapter extends BaseMultiItemQuickAdapter<BaseSearchEntity, BaseViewHolder> {

    /**
     * Each item type must be registered with its layout here before rows are bound. A type with no
     * registered layout has nothing to inflate.
     */
    public SearchAdapter() {
        addItemType(1, R.layout.item_home_teach);
        addItemType(2, R.layout.item_video_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSearchEntity entity) {
        if (entity instanceof SearchResult) {
            SearchResult item = (SearchResult) entity;
            // "standard" badge wins over "read" badge; hidden when neither applies
            if (item.getIs_standard() != 0) {
                holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_standard);
            } else if (item.getIs_study() != 0) {
                holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_read);
            }
            // Visibility is set on every bind so that a recycled row never keeps a badge from an
            // earlier item.
            holder.setVisible(R.id.tv_item_material_read, item.getIs_study() != 0 || item.getIs_standard() != 0);
            ImageLoader.loadImage(getContext(), item.getCover_url(), (ImageView) holder.getView(R.id.iv_item_material_pic));
            holder.setText(R.id.tv_item_material_title, item.getTitle())
                    .setText(R.id.tv_item_material_desc, item.getDesc())
                    .setText(R.id.tv_item_material_users, item.getStudy_num() + "人学过");
        } else if (entity instanceof VideoCourseListEntity) {
            // The video layout has no badge or count views, so only the cover, title and
            // description are bound.
            VideoCourseListEntity item = (VideoCourseListEntity) entity;
            ImageLoader.loadImage(getContext(), item.getCover_url(), (ImageView) holder.getView(R.id.iv_cover));
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_sub_title, item.getDesc());
        }
    }
}
