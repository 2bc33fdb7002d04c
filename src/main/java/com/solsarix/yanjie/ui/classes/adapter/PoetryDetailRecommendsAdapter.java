/*
 * Binds recommended poetry rows with a rounded cover image and the title wrapped in book-title
 * marks, so 静夜思 becomes 《静夜思》. The row layout is fixed to item_detail_recommends.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

import java.util.List;

/**
 * 诗词详情推荐adapter
 */
public class PoetryDetailRecommendsAdapter extends BaseQuickAdapter<PoetryDetail.DataBean.RecommendsBean, BaseViewHolder> {


    public PoetryDetailRecommendsAdapter(List<PoetryDetail.DataBean.RecommendsBean> data) {
        super(R.layout.item_detail_recommends, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoetryDetail.DataBean.RecommendsBean item) {
        // The cover URL passes through Utils.removeS before it is loaded with a corner radius of
        // 10.
        GlideUtils.loadRoundImage(mContext, Utils.removeS(item.getCover_url()), helper.getView(R.id.iv_item_detail_recommends_pic), 10);
        helper.setText(R.id.tv_item_detail_recommend_title, "《" + item.getTitle() + "》");
    }
}
