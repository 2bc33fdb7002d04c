/*
 * Binds a course item into a list cell: a rounded cover image, the title, the description, the
 * learner count, and a "studied" badge for courses the user has already opened.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.ModuleInfo;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

public class VipHotAdapter extends BaseQuickAdapter<ModuleInfo.DataBeanX.DataBean, BaseViewHolder> {

    public VipHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleInfo.DataBeanX.DataBean item) {
        String studyIds = MMKV.defaultMMKV().decodeString(Constant.COURSE_STUDY_IDS, "");//type_courseId
        // The stored list is matched against `type_courseId,`, with its trailing comma. For type 2
        // and id 15 it looks for `2_15,`, which `2_150,` does not contain. The `""` default keeps
        // `contains` from running on null when nothing is stored.
        if (studyIds.contains(item.getType() + "_" + item.getCourse_info_simple().getId() + ",")) {
            TextView tvRead = helper.getView(R.id.tv_item_poetry_read);
            tvRead.setBackground(ViewShapeUtil.getRoundRectDrawable(4, "#B3000000"));
            tvRead.setVisibility(View.VISIBLE);
        } else {
            // Holders are reused across rows, so the badge has to be hidden explicitly for
            // unstudied items.
            helper.getView(R.id.tv_item_poetry_read).setVisibility(View.GONE);
        }

        GlideUtils.loadRoundImage(mContext, Utils.removeS(item.getCourse_info_simple().getCover_url()), helper.getView(R.id.iv_item_poetry_pic), 10);
        helper
                .setText(R.id.tv_item_poetry_title, item.getCourse_info_simple().getTitle())
                .setText(R.id.tv_item_poetry_desc, item.getCourse_info_simple().getDesc())
                .setText(R.id.tv_item_poetry_users, item.getCourse_info_simple().getStudy_num() + "人学过");
    }
}
