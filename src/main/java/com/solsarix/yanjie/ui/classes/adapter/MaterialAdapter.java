/*
 * Fills each material row with a cover, title, description and study count, and shows a read badge
 * when the item is recorded as studied. Studied entries come from MMKV under
 * Constant.COURSE_STUDY_IDS as one string of items shaped type_id followed by a comma. The type
 * passed at construction decides which entries can match.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.Material;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

/**
 * 素材adapter
 */
public class MaterialAdapter extends BaseQuickAdapter<Material.DataBeanX.DataBean, BaseViewHolder> {

    private String type = "";

    public MaterialAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Material.DataBeanX.DataBean item) {
        // The trailing comma keeps id 1 from matching a stored type_12 entry. An empty stored
        // string matches nothing, so the badge is hidden; recycled rows need that else branch to
        // clear an old badge.
        if (MMKV.defaultMMKV().decodeString(Constant.COURSE_STUDY_IDS, "").contains(type + "_" + item.getId() + ",")) {
            TextView read = helper.getView(R.id.tv_item_material_read);
            read.setBackground(ViewShapeUtil.getRoundRectDrawable(4, "#B3000000"));
            read.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_material_read).setVisibility(View.GONE);
        }
        GlideUtils.loadRoundImage(mContext, Utils.removeS(item.getCover_url()), helper.getView(R.id.iv_item_material_pic), 10);
        helper.setText(R.id.tv_item_material_title, item.getTitle())
                .setText(R.id.tv_item_material_desc, item.getDesc())
                .setText(R.id.tv_item_material_users, item.getStudy_num() + "人学过");
    }
}
