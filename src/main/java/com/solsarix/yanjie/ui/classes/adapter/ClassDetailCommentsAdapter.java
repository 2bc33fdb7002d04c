/*
 * Binds each comment into a row that shows the commenter's avatar, a header made of user name and
 * relative time, and the comment text.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

/**
 * Description: 课程详情-评论列表数据处理
 */
public class ClassDetailCommentsAdapter extends BaseQuickAdapter<ClassDetailResult.CommentsBean, BaseViewHolder> {
    public ClassDetailCommentsAdapter(@Nullable List<ClassDetailResult.CommentsBean> data) {
        super(R.layout.item_detail_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailResult.CommentsBean item) {
        // The avatar url goes through avatarOrDefault before loading, and getMember_info is read
        // without a null check, so each comment must carry member info.
        ImageLoader.loadRoundedImage(getContext(), AppUtils.avatarOrDefault(item.getMember_info().getAvatar_url()), (ImageView) helper.getView(R.id.iv_item_detail_comments_head));
        // The header joins the name and formatTimeAgo of created_at with " · ", so a name A yields
        // "A · " followed by the formatted time, and the text view is set in the same chain.
        helper.setText(R.id.tv_item_detail_comments_name, item.getMember_info().getUser_name() + " · " + AppUtils.formatTimeAgo(item.getCreated_at()))
                .setText(R.id.tv_item_detail_comments_desc, item.getComment_content());
    }
}
