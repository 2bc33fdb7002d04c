/*
 * Renders the detail sections of a university entry. Text sections show a description that folds
 * to eight lines with an expand toggle. Image sections show a horizontal list of alumni avatars
 * and names through the inner AlumnusAdapter. Folding happens in a posted runnable because line
 * counts are known only after the TextView has laid out its text.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.ui.widget.HorizontalItemDecoration;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import java.util.List;

/**
 * 详情内容adapter
 */
public class NormalDetailContentAdapter extends BaseQuickAdapter<UniversityDetail.DataBean.DetailsBean.ContentBean, BaseViewHolder> {

    public NormalDetailContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversityDetail.DataBean.DetailsBean.ContentBean item) {
        helper.setText(R.id.tv_item_detail_normal_content_title, item.getTitle());//标题
        if (!item.isImages()) {
            // The divider is hidden only on the adapter's last row.
            helper.setVisible(R.id.line_item_detail_normal_content, helper.getAdapterPosition() != getItemCount() - 1);
            helper.getView(R.id.rv_item_detail_normal_content).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_detail_normal_content_expandable).setVisibility(View.GONE);
            TextView tvDesc = helper.getView(R.id.tv_item_detail_normal_content_desc);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.getContent());
            // Posting defers the check until layout, so getLineCount and getLayout return real
            // values.
            tvDesc.post(() -> {
                // The text comparison skips the fold when the view no longer holds this item's
                // full content, for example after it was rebound to another item or already
                // folded.
                if (tvDesc.getLineCount() > 8 && tvDesc.getText().toString().equals(item.getContent())) {
                    LogUtil.e(tvDesc.getLineCount() + "\t");
                    // The one-element array lets the click lambda flip the expanded flag, which
                    // starts collapsed on each fold.
                    final boolean[] isExpand = {false};
                    TextView tv_expand = helper.getView(R.id.tv_item_detail_normal_content_expandable);
                    tv_expand.setVisibility(View.VISIBLE);
                    tv_expand.setBackground(ViewShapeUtil.getRoundRectDrawable(0,
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#BFffffff"), Color.parseColor("#ffffffff")}));
                    // getLineEnd(7) is the character offset just past the eighth line, so the
                    // collapsed text keeps exactly the first eight lines; with 40 characters per
                    // line it cuts at offset 320.
                    String text_ellipsize = item.getContent().substring(0, tvDesc.getLayout().getLineEnd(7));
                    tvDesc.setText(text_ellipsize);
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
        } else {//显示校友信息
            RecyclerView rvAlumnus = helper.getView(R.id.rv_item_detail_normal_content);
            rvAlumnus.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_detail_normal_content_desc).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_detail_normal_content_expandable).setVisibility(View.GONE);
            // A new inner adapter is built on every bind from the item's alumni list.
            AlumnusAdapter adapter = new AlumnusAdapter(R.layout.item_detail_normal_alumnus, item.getAlumnusPicsBeans());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvAlumnus.setLayoutManager(manager);
            // The count check stops the 20-unit spacing decoration from being added again each
            // time a recycled row is rebound.
            if (rvAlumnus.getItemDecorationCount() == 0)
                rvAlumnus.addItemDecoration(new HorizontalItemDecoration(20, mContext));
            rvAlumnus.setAdapter(adapter);
        }
    }

    //校友adapter
    private class AlumnusAdapter extends BaseQuickAdapter<UniversityDetail.DataBean.DetailsBean.AlumnusPicsBean, BaseViewHolder> {

        public AlumnusAdapter(int layoutResId, List<UniversityDetail.DataBean.DetailsBean.AlumnusPicsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UniversityDetail.DataBean.DetailsBean.AlumnusPicsBean item) {
            // The icon URL goes through Utils.removeS before Glide loads it into the head view.
            GlideUtils.loadImage(mContext, Utils.removeS(item.getIcon()), helper.getView(R.id.iv_item_detail_normal_alumnus_head));
            helper.setText(R.id.tv_item_detail_normal_alumnus_name, item.getName());
        }
    }

}
