/*
 * Renders one message or notice row for each Message.DataBean. The constructor flag picks the row
 * icon. Each bind then shows or hides the picture and sets the tips text as the row title. It also
 * builds the content text, and for items whose model is "LINK" it appends the label and a trailing
 * ">" and colours that tail.
 */
package com.solsarix.yanjie.ui.my.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

public class MsgAdapter extends BaseQuickAdapter<Message.DataBean, BaseViewHolder> {

    /**
     * Set once in the constructor and never changed, so every row of one adapter uses the same
     * icon.
     */
    private boolean mIsType;//true为消息，false为通知
    public MsgAdapter(int layoutResId, boolean isMsg) {
        super(layoutResId);
        mIsType = isMsg;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Message.DataBean item) {
        //消息、通知
        if (mIsType) {
            GlideUtils.loadImage(mContext, R.mipmap.icon_item_msg, helper.getView(R.id.iv_item_message_icon));
        } else {
            GlideUtils.loadImage(mContext, R.mipmap.icon_item_notice, helper.getView(R.id.iv_item_message_icon));
        }
        //图片
        if (!TextUtils.isEmpty(item.getPic_url())) {
            ImageView ivPic = helper.getView(R.id.iv_item_message_pic);
            // Rows are recycled, so the picture must be made visible again here after an earlier
            // row has hidden it.
            ivPic.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, Utils.removeS(item.getPic_url()), ivPic);
        } else {
            // Passing false hides the view as GONE, so the row collapses instead of keeping blank
            // space for the picture.
            helper.setGone(R.id.iv_item_message_pic, false);
        }
        //标题
        helper.setText(R.id.tv_item_message_title, item.getTips());
        //内容
        TextView tvContent = helper.getView(R.id.tv_item_message_content);
        SpannableString spannableString = new SpannableString(item.getTitle());
        if (TextUtils.equals(item.getModel(), "LINK")){
            // Example: title "Update" and label "View" give "UpdateView>", where indexOf finds
            // "View" at 6 and the span covers 6 to 11, colouring "View>". Because the span is
            // EXCLUSIVE_INCLUSIVE, text inserted at its end would take the colour too.
            SpannableString spannableStringOne = new SpannableString(item.getTitle() + item.getLabel() + ">");
            ForegroundColorSpan colorChanged = new ForegroundColorSpan(Color.parseColor("#FF5965B3"));
            spannableStringOne.setSpan(colorChanged,
                    spannableStringOne.toString().indexOf(item.getLabel()), spannableStringOne.toString().length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setText(spannableStringOne);
        }else{
            tvContent.setText(spannableString);
        }
    }
}
