/*
 * Binds Message items to list rows, with the row icon chosen by the isMessage flag given at
 * construction. Each row shows an optional picture, a title from getTips, a content line and the
 * creation time. When the item's model is "LINK", the content line ends with a clickable label
 * that opens WebActivity. Otherwise the content line shows the plain title text.
 */
package com.solsarix.yanjie.ui.mine.msg;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Message;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.utils.ImageLoader;

public class MsgAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * True for the message list and false for notifications; it only picks the row icon.
     */
    private boolean isMessage;

    public MsgAdapter(int layoutResId, boolean isMessage) {
        super(layoutResId);
        this.isMessage = isMessage;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        //设置图标
        ImageLoader.loadImage(getContext(), isMessage ? R.mipmap.icon_item_msg : R.mipmap.icon_item_notice,
                (ImageView) helper.getView(R.id.iv_item_message_icon));
        //设置配图
        if (!TextUtils.isEmpty(item.getPic_url())) {
            // Visibility is set in both branches because rows are recycled and may still carry a
            // previous item's picture state.
            ImageView imageView = helper.getView(R.id.iv_item_message_pic);
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), item.getPic_url(), imageView);
        } else {
            helper.getView(R.id.iv_item_message_pic).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_item_message_title, item.getTips());


        TextView mTextView = helper.getView(R.id.tv_item_message_content);


        SpannableString spannableString = new SpannableString("");
        //判断是文字还是链接
        if (TextUtils.equals(item.getModel(), "LINK")) {
            // Example: title "Read more about " and label "here" give "Read more about here>", and
            // the span covers "here>" from 16 to 21. indexOf takes the first match, so a label
            // that also appears in the title starts the span earlier.
            spannableString = new SpannableString(item.getTitle() + item.getLabel() + ">");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The page opens only when the adapter's context is an Activity; the item's
                    // content and title are passed to WebActivity.
                    if (getContext() instanceof Activity) {
                        WebActivity.start(getContext(), item.getContent(), item.getTitle());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // linkColor is set before super because the base ClickableSpan copies it into
                    // the text color and underlines the text.
                    ds.linkColor = Color.parseColor("#FF5965B3");
                    super.updateDrawState(ds);
                }
            };
            spannableString.setSpan(clickableSpan, spannableString.toString().indexOf(item.getLabel()),
                    spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(item.getTitle());
        }
        // Without LinkMovementMethod the span gets no taps; the transparent highlight hides the
        // pressed background. Both settings apply to every row, including plain ones.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mTextView.setHighlightColor(ResourcesCompat.getColor(getContext().getResources(),android.R.color.transparent,null));
        mTextView.setText(spannableString);


        //设置时间
        helper.setText(R.id.tv_item_message_time, item.getCreated_at());
    }
}
