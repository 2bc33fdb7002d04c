/*
 * Binds course list items into teaching material rows: a badge for standard or studied items, a
 * plain cover, title, description and learner count.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassListResult;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<ClassListResult, BaseViewHolder> {
    public TeachAdapter(@Nullable List<ClassListResult> data) {
        super(R.layout.item_home_teach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListResult item) {
        // The standard icon is chosen first; the study icon applies only when standard is 0 and
        // study is non-zero.
        if (item.getIs_standard() != 0) {
            helper.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_standard);
        } else if (item.getIs_study() != 0) {
            helper.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_read);
        }
        // The badge is hidden when both flags are 0, which also clears a badge left on a recycled
        // row.
        helper.setVisible(R.id.tv_item_material_read, item.getIs_study() != 0 || item.getIs_standard() != 0);

        // The cover loads through loadImage with no rounding, unlike the rounded covers in the
        // poetry and research lists.
        ImageLoader.loadImage(getContext(), item.getCover_url(), helper.getView(R.id.iv_item_material_pic));
        helper.setText(R.id.tv_item_material_title, item.getTitle())
                .setText(R.id.tv_item_material_desc, item.getDesc())
                .setText(R.id.tv_item_material_users, item.getStudy_num() + "人学过");
    }
}
