/*
 * Binds each VideoCourseListEntity to one row of item_video_list_layout, loading its cover as a
 * rounded image and writing its title and its description as the subtitle.
 */
package com.solsarix.yanjie.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.home.video.entity.VideoCourseListEntity;
import com.solsarix.yanjie.utils.ImageLoadUtils;

public class VideoListAdapter extends BaseQuickAdapter<VideoCourseListEntity, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoCourseListEntity entity) {
        // All three views are set on every bind because row holders are recycled and would
        // otherwise keep the previous course's cover or text.
        ImageLoadUtils.loadRoundImage(getContext(), entity.getCover_url(), holder.getView(R.id.iv_cover), 10);
        holder.setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_sub_title, entity.getDesc());
    }
}
