/*
 * Binds ModuleInfo rows for ModuleActivity, using the layoutType given at construction to choose
 * which set of view ids to fill. Each of its three branches shows a read badge, a cover image, a
 * title, a description and a study count taken from getCourse_info(). Only the TEACH or
 * empty-layout branch draws rank marks, and only when showRank is set. The row layout passed to
 * the constructor must be the one that holds the ids of the matching branch.
 */
package com.solsarix.yanjie.ui.home.features.module;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.ui.mine.vip.entity.ModuleInfo;
import com.solsarix.yanjie.utils.ImageLoader;

public class ModuleAdapter extends BaseQuickAdapter<ModuleInfo, BaseViewHolder>  {
    boolean showRank;
    private final String layoutType;
    /**
     * layoutResId is inflated for every row, and showRank is used only by the TEACH or
     * empty-layout branch.
     */
    public ModuleAdapter(boolean showRank, String layoutType, int layoutResId) {
        super(layoutResId);
        this.showRank = showRank;
        this.layoutType = layoutType;
    }
    @Override
    protected void convert(BaseViewHolder helper, ModuleInfo item) {
        if (TextUtils.isEmpty(layoutType) || TextUtils.equals(layoutType, Constant.ClassEnum.TEACH.getKey())) {
            // is_standard takes precedence: with both flags set, the standard icon is shown. When
            // both flags are 0 the recycled image is left unchanged but hidden by the visibility
            // line below.
            if (item.getCourse_info().getIs_standard() != 0) {
                helper.setImageResource(R.id.tv_item_module_classtop_read, R.mipmap.ic_class_standard);
            } else if (item.getCourse_info().getIs_study() != 0) {
                helper.setImageResource(R.id.tv_item_module_classtop_read, R.mipmap.ic_class_read);
            }
            helper.setVisible(R.id.tv_item_module_classtop_read, item.getCourse_info().getIs_study() != 0 || item.getCourse_info().getIs_standard() != 0);

            ImageLoader.loadTransformedImage(getContext(), item.getCourse_info().getCover_url(), (ImageView) helper.getView(R.id.iv_item_module_classtop_pic), 10);
            helper.setText(R.id.tv_item_module_classtop_title, item.getCourse_info().getTitle())
                    .setText(R.id.tv_item_module_classtop_desc, item.getCourse_info().getDesc())
                    .setText(R.id.tv_item_module_classtop_users, item.getCourse_info().getStudy_num() + "人学过");
            // The rank group is hidden whenever showRank is false.
            helper.setGone(R.id.group_classtop, !showRank);
            if (showRank) {
                // Positions 0 to 2 load the three medal images. Any later position shows its
                // 1-based number as text, so position 3 shows "4".
                switch (helper.getAdapterPosition()) {
                    case 0:
                        ImageLoader.loadImage(getContext(), R.mipmap.class_top_one, (ImageView) helper.getView(R.id.iv_item_module_classtop_num));
                        break;
                    case 1:
                        ImageLoader.loadImage(getContext(), R.mipmap.class_top_two, (ImageView) helper.getView(R.id.iv_item_module_classtop_num));
                        break;
                    case 2:
                        ImageLoader.loadImage(getContext(), R.mipmap.class_top_three, (ImageView) helper.getView(R.id.iv_item_module_classtop_num));
                        break;
                    default:
                        helper.setText(R.id.tv_item_module_classtop_num, helper.getAdapterPosition() + 1 + "");
                        break;
                }
            }
        } else if (TextUtils.equals(layoutType, Constant.ClassEnum.PATRIOTISM.getKey()) || TextUtils.equals(layoutType, Constant.ClassEnum.POETRY.getKey())) {
            if (item.getCourse_info().getIs_standard() != 0) {
                helper.setImageResource(R.id.tv_item_poetry_read, R.mipmap.ic_class_standard);
            } else if (item.getCourse_info().getIs_study() != 0) {
                helper.setImageResource(R.id.tv_item_poetry_read, R.mipmap.ic_class_read);
            }
            helper.setVisible(R.id.tv_item_poetry_read, item.getCourse_info().getIs_study() != 0 || item.getCourse_info().getIs_standard() != 0);
            ImageLoader.loadTransformedImage(getContext(), item.getCourse_info().getCover_url(), (ImageView) helper.getView(R.id.iv_item_poetry_pic), 10);
            helper.setText(R.id.tv_item_poetry_title, item.getCourse_info().getTitle())
                    .setText(R.id.tv_item_poetry_desc, item.getCourse_info().getDesc())
                    .setText(R.id.tv_item_poetry_users, item.getCourse_info().getStudy_num() + "人学过");
        } else if (TextUtils.equals(layoutType, Constant.ClassEnum.RESEARCH.getKey()) || TextUtils.equals(layoutType, Constant.ClassEnum.UNIVERSITY.getKey())) {
            if (item.getCourse_info().getIs_standard() != 0) {
                helper.setImageResource(R.id.tv_item_research_read, R.mipmap.ic_class_standard);
            } else if (item.getCourse_info().getIs_study() != 0) {
                helper.setImageResource(R.id.tv_item_research_read, R.mipmap.ic_class_read);
            }
            helper.setVisible(R.id.tv_item_research_read, item.getCourse_info().getIs_study() != 0 || item.getCourse_info().getIs_standard() != 0);
            ImageLoader.loadTransformedImage(getContext(), item.getCourse_info().getCover_url(), (ImageView) helper.getView(R.id.iv_item_research_pic), 10);
            helper.setText(R.id.tv_item_research_title, item.getCourse_info().getTitle())
                    .setText(R.id.tv_item_research_desc, item.getCourse_info().getDesc())
                    .setText(R.id.tv_item_research_users, item.getCourse_info().getStudy_num() + "人学过");
        }
    }
}
