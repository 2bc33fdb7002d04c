/*
 * Binds course list items into poetry rows: a badge for standard or studied items, a rounded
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

public class PoetryAdapter extends BaseQuickAdapter<ClassListResult, BaseViewHolder> {
    public PoetryAdapter(@Nullable List<ClassListResult> data) {
        super(R.layout.item_home_poetry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListResult item) {
        // The standard icon takes priority; when both flags are 0 the icon is left unchanged but
        // hidden just below.
        if (item.getIs_standard() != 0) {
            helper.setImageResource(R.id.tv_item_poetry_read, R.mipmap.ic_class_standard);
        } else if (item.getIs_study() != 0) {
            helper.setImageResource(R.id.tv_item_poetry_read, R.mipmap.ic_class_read);
        }
        // Set on every bind so a recycled row does not keep the badge from its previous item.
        helper.setVisible(R.id.tv_item_poetry_read, item.getIs_study() != 0 || item.getIs_standard() != 0);

        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getCover_url(), helper.getView(R.id.iv_item_poetry_pic), 10);
        // The learner count gets the suffix "人学过", so 12 is shown as "12人学过".
        helper.setText(R.id.tv_item_poetry_title, item.getTitle())
                .setText(R.id.tv_item_poetry_desc, item.getDesc())
                .setText(R.id.tv_item_poetry_users, item.getStudy_num() + "人学过");
    }
}
