/*
 * Shows poetry detail sections as a title and a description that folds to its first eight lines
 * when longer, with a toggle to expand and collapse it. Every section is treated as text, and the
 * fold is decided in a posted runnable once the description has been laid out.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ViewShapeUtil;

/**
 * 诗词详情内容adapter
 */
public class PoetryDetailContentAdapter extends BaseQuickAdapter<UniversityDetail.DataBean.DetailsBean.ContentBean, BaseViewHolder> {

    public PoetryDetailContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityDetail.DataBean.DetailsBean.ContentBean item) {
        helper.setText(R.id.tv_item_detail_poetry_content_title, item.getTitle());//标题
        TextView tvDesc = helper.getView(R.id.tv_item_detail_poetry_content_desc);
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(item.getContent());
        // The toggle's visibility and listener are reset first, since a recycled row may still
        // carry them from a longer item.
        helper.getView(R.id.tv_item_detail_poetry_content_expandable).setVisibility(View.GONE);
        helper.getView(R.id.tv_item_detail_poetry_content_expandable).setOnClickListener(null);
        tvDesc.post(() -> {
            if (tvDesc.getLineCount() > 8) {
                LogUtil.e(tvDesc.getLineCount() + "\t");
                // The flag starts collapsed on each fold, and the click lambda reads and flips it
                // through the array.
                final boolean[] isExpand = {false};
                TextView tv_expand = helper.getView(R.id.tv_item_detail_poetry_content_expandable);
                tv_expand.setVisibility(View.VISIBLE);
                tv_expand.setBackground(ViewShapeUtil.getRoundRectDrawable(0,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#BFffffff"), Color.parseColor("#ffffffff")}));
                // This is the offset just past line index 7, so the collapsed text is the first
                // eight laid-out lines.
                String text_ellipsize = item.getContent().substring(0, tvDesc.getLayout().getLineEnd(7));
                tvDesc.setText(text_ellipsize);
                // The first click shows the full content and labels the toggle 收起; the next click
                // restores the cut text and 展开.
                tv_expand.setOnClickListener(v -> {
                    if (!isExpand[0]) {
                        tvDesc.setText(item.getContent());
                        tv_expand.setText("收起");
                    } else {
                        tvDesc.setText(text_ellipsize);
                        tv_expand.setText("展开");
                    }
                    isExpand[0] = !isExpand[0];
                });
            }
        });
    }

}
