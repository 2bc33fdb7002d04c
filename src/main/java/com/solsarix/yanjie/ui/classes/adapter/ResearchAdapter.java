/*
 * Binds course list items into research rows: a badge for standard or studied items, a rounded
 * cover, title, description and learner count.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassListResult;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class ResearchAdapter extends BaseQuickAdapter<ClassListResult, BaseViewHolder> {
    public ResearchAdapter(@Nullable List<ClassListResult> data) {
        super(R.layout.item_home_research, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListResult item) {
        // Standard beats study when both flags are set; with neither set, the image is left as it
        // was and hidden below.
        if (item.getIs_standard() != 0) {
            helper.setImageResource(R.id.tv_item_research_read, R.mipmap.ic_class_standard);
        } else if (item.getIs_study() != 0) {
            helper.setImageResource(R.id.tv_item_research_read, R.mipmap.ic_class_read);
        }
        // Reset on each bind because recycled rows would otherwise keep the previous item's badge.
        helper.setVisible(R.id.tv_item_research_read, item.getIs_study() != 0 || item.getIs_standard() != 0);
        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getCover_url(), helper.getView(R.id.iv_item_research_pic), 10);
        // The count gets the suffix "人学过", so a study_num of 5 reads "5人学过".
        helper.setText(R.id.tv_item_research_title, item.getTitle())
                .setText(R.id.tv_item_research_desc, item.getDesc())
                .setText(R.id.tv_item_research_users, item.getStudy_num() + "人学过");
    }
}
