/*
 * Binds hot-module course rows from each item's course_info: a badge icon, a rounded cover, the
 * title, the description and the learner count.
 */
package com.solsarix.yanjie.ui.mine.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.utils.ImageLoader;

public class VipHotAdapter extends BaseQuickAdapter<ModuleInfo, BaseViewHolder> {

    public VipHotAdapter(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleInfo item) {
        // Standard takes priority, so with both flags non-zero the standard icon shows; when both
        // are 0 the icon is left unchanged but hidden by the next line.
        if (item.getCourse_info().getIs_standard() != 0) { //标准
            helper.setImageResource(R.id.tv_item_hot_read, R.mipmap.ic_class_standard);
        } else if (item.getCourse_info().getIs_study() != 0) {
            helper.setImageResource(R.id.tv_item_hot_read, R.mipmap.ic_class_read);
        }
        helper.setVisible(R.id.tv_item_hot_read, item.getCourse_info().getIs_study() != 0 || item.getCourse_info().getIs_standard() != 0);
        // The cover corners are rounded with radius 10.
        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getCourse_info().getCover_url(), helper.getView(R.id.iv_item_hot_pic), 10);
        // The learner count gets the suffix 人学过, so 12 shows as 12人学过.
        helper
                .setText(R.id.tv_item_hot_title, item.getCourse_info().getTitle())
                .setText(R.id.tv_item_hot_desc, item.getCourse_info().getDesc())
                .setText(R.id.tv_item_hot_users, item.getCourse_info().getStudy_num() + "人学过");
    }
}
