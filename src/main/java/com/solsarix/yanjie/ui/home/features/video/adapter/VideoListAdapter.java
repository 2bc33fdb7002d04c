/*
 * Binds each VideoCourseListEntity to one row: ImageLoader fills the cover image from the cover
 * URL, and the title and description go into the two text views.
 */
package com.solsarix.yanjie.ui.home.features.video.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.features.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.utils.ImageLoader;

public class VideoListAdapter extends BaseQuickAdapter<VideoCourseListEntity, BaseViewHolder> {

    public VideoListAdapter() {
        // BaseQuickAdapter inflates this layout for every row, so it must contain iv_cover,
        // tv_title and tv_sub_title.
        super(R.layout.item_video_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoCourseListEntity item) {

        ImageLoader.loadImage(getContext(), item.getCover_url(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getDesc())
        ;
    }
}
