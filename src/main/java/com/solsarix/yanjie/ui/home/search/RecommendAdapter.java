/*
 * Binds recommended ModuleInfo items to course rows, reading every displayed value from the item's
 * nested course_info: cover, title, description, study count and a status badge.
 */
package com.solsarix.yanjie.ui.home.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.utils.ImageLoadUtils;

public class RecommendAdapter extends BaseQuickAdapter<ModuleInfo, BaseViewHolder> {
    public RecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModuleInfo item) {
        // Standard takes priority over study when choosing the badge icon; when neither flag is
        // set the icon is left as it was, and the badge is hidden below.
        if (item.getCourse_info().getIs_standard() != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_standard);
        } else if (item.getCourse_info().getIs_study() != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_read);
        }
        // The badge is hidden when both flags are 0, so a recycled row never shows an icon left
        // over from an earlier item.
        holder.setVisible(R.id.tv_item_material_read, item.getCourse_info().getIs_study() != 0 || item.getCourse_info().getIs_standard() != 0);
        // The cover is loaded with a corner radius of 10, passed to ImageLoadUtils.
        ImageLoadUtils.loadRoundImage(getContext(), item.getCourse_info().getCover_url(), (ImageView) holder.getView(R.id.iv_item_material_pic), 10);
        holder.setText(R.id.tv_item_material_title, item.getCourse_info().getTitle())
                .setText(R.id.tv_item_material_desc, item.getCourse_info().getDesc())
                .setText(R.id.tv_item_material_users, item.getCourse_info().getStudy_num() + "人学过");
    }
}
