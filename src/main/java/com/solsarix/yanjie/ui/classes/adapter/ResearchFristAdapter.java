/*
 * Binds research home rows with a rounded picture and a category label on a translucent rounded
 * background. It uses the viewholder-package BaseViewHolder and getContext() instead of the
 * mContext field used by the other adapters.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.ResearchFirst;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

/**
 * 研学首页adapter
 */
public class ResearchFristAdapter extends BaseQuickAdapter<ResearchFirst.DataBeanX.DataBean, BaseViewHolder> {

    public ResearchFristAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResearchFirst.DataBeanX.DataBean item) {
        GlideUtils.loadRoundImage(getContext(), Utils.removeS(item.getPic_url()), helper.getView(R.id.iv_item_research_first_pic), 10);
        TextView location = helper.getView(R.id.tv_item_research_first_location);
        // The background is rebuilt on every bind with radius 14 and a semi-transparent dark
        // color.
        location.setBackground(ViewShapeUtil.getRoundRectDrawable(14, "#4D333333"));
        location.setText(item.getCate_name());
    }
}
