/*
 * Binds comment rows on the poetry detail page: a circular avatar, a header of user name and
 * formatted creation time joined by a middle dot, and the comment text. The layout is fixed, so
 * callers pass only the data list.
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
 * 诗词详情评论adapter
 */
public class PoetryDetailCommentsAdapter extends BaseQuickAdapter<PoetryDetail.DataBean.CommentsBean, BaseViewHolder> {
    public PoetryDetailCommentsAdapter(List<PoetryDetail.DataBean.CommentsBean> data) {
        super(R.layout.item_detail_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoetryDetail.DataBean.CommentsBean item) {
        // getMember_info must not be null, since both the avatar and the name read from it.
        GlideUtils.loadCircleImage(mContext, Utils.setHeadImg(item.getMember_info().getAvatar_url()), helper.getView(R.id.iv_item_detail_comments_head));
        helper.setText(R.id.tv_item_detail_comments_name, item.getMember_info().getUser_name() + " · " + Utils.getStandardDate(item.getCreated_at()))
                .setText(R.id.tv_item_detail_comments_desc, item.getComment_content());
    }
}
