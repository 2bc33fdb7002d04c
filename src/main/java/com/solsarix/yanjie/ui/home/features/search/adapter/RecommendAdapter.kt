/*
 * Fills each course row from a ModuleInfo: a badge icon chosen from the course's standard and
 * study flags, the cover image, the title, the description and a learner count built from
 * study_num. Rows are recycled, so every view is set again on each call.
 */
package com.solsarix.yanjie.ui.home.features.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsarix.yanjie.R
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo
import com.solsarix.yanjie.utils.ImageLoader

class RecommendAdapter(layoutResId: Int) : BaseQuickAdapter<ModuleInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ModuleInfo) {
        // "standard" badge wins over "read" badge; hidden when neither applies
        if (item.course_info.is_standard != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_standard)
        } else if (item.course_info.is_study != 0) {
            holder.setImageResource(R.id.tv_item_material_read, R.mipmap.ic_class_read)
        }
        // This runs on every bind, so a recycled row whose item has both flags at 0 hides the
        // badge icon left over from an earlier item.
        holder.setVisible(R.id.tv_item_material_read, item.course_info.is_study != 0 || item.course_info.is_standard != 0)
        ImageLoader.loadImage(context, item.course_info.cover_url, holder.getView<ImageView>(R.id.iv_item_material_pic))
        holder.setText(R.id.tv_item_material_title, item.course_info.title)
                .setText(R.id.tv_item_material_desc, item.course_info.desc)
                .setText(R.id.tv_item_material_users, "${item.course_info.study_num}人学过")
    }
}
