/*
 * Binds each invitation entry to a row: the avatar through GlideUtils, the invitee's nickname, the
 * entry's update time formatted as yyyy-MM-dd, and the reward amount with a smaller currency
 * suffix.
 */
package com.solsarix.yanjie.ui.my.security.invite;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.MyInvite;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

public class MyInviteAdapter extends BaseQuickAdapter<MyInvite.DataBean.ListsBean, BaseViewHolder> {



    public MyInviteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyInvite.DataBean.ListsBean item) {
        ImageView image = helper.getView(R.id.iv_item_invite_my_head);
        // The avatar URL first passes through Utils.setHeadImg before it is loaded into the image
        // view.
        GlideUtils.loadImage(mContext,Utils.setHeadImg(item.getGet_id_member().getAvatar_url()),image);
        helper.setText(R.id.tv_item_invite_my_nickname,item.getGet_id_member().getNick_name())
                .setText(R.id.tv_item_invite_my_time,Utils.stringToInterToString(item.getUpdated_at(),"yyyy-MM-dd"));
        TextView moneyTv = helper.getView(R.id.tv_item_invite_my_money);
        SpannableString s = new SpannableString(""+Utils.setTwoPointNum(Float.valueOf(item.getReward_money()))
                +"元");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);  //0.5f表示默认字体大小的一半
        // The span runs from the first 元 to the end of the text. For "12.50元" that is the range 5
        // to 6, so only the suffix shrinks. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of the span.
        s.setSpan(sizeSpan, s.toString().indexOf("元"), s.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        moneyTv.setText(s);
    }
}
