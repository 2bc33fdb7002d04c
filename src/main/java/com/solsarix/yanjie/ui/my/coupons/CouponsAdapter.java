/*
 * Fills one row per coupon with the amount and a half-size currency sign, a minimum-spend line,
 * the title and the validity dates. It then styles the row by the status the adapter was created
 * with. Status 2 gets white artwork and a visible button. Statuses 1 and 3 get gray artwork with
 * white text and differ only in the right-hand image.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

public class CouponsAdapter extends BaseQuickAdapter<Coupons.DataBean, BaseViewHolder> {
    /**
     * Fixed for each adapter, so every row takes the same switch branch. The white text set for 1
     * or 3 therefore never carries over to a recycled row of another status.
     */
    private int type;

    public CouponsAdapter(int type) {
        super(R.layout.item_coupons);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupons.DataBean item) {
        ImageView ivLeft = helper.getView(R.id.iv_item_coupons_left);
        ImageView ivRight = helper.getView(R.id.iv_item_coupons_right);
        TextView tvBtn = helper.getView(R.id.tv_item_coupons_btn);
        // A new rounded background with radius 4 is built every time a row is bound.
        tvBtn.setBackground(ViewShapeUtil.getRoundRectDrawable(4f, "#FF425AFF"));
        TextView tvNum = helper.getView(R.id.tv_item_coupons_num);
        SpannableString sp = new SpannableString("¥" + Utils.setPointTwo(item.getCoupon().getCoupon_money()));
        // The span covers index 0 to 1, which is just the leading "¥", drawn at half the size of
        // the amount after it.
        sp.setSpan(new RelativeSizeSpan(0.5f),
                0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNum.setText(sp);
        TextView tvDesc = helper.getView(R.id.tv_item_coupons_desc);
        tvDesc.setText("满" + Utils.setPointTwo(item.getCoupon().getCoupon_limit()) + "可用");
        TextView tvTitle = helper.getView(R.id.tv_item_coupons_title);
        tvTitle.setText(item.getCoupon().getCoupon_title());
        TextView tvTime = helper.getView(R.id.tv_item_coupons_time);
        // Start and end are each formatted as yyyy.MM.dd and joined with "-".
        tvTime.setText(Utils.stringToInterToString(item.getCoupon_start(), "yyyy.MM.dd") + "-" + Utils.stringToInterToString(item.getCoupon_end(), "yyyy.MM.dd"));
        // A type outside 1 to 3 loads no images and leaves the button and text colors as the
        // layout defines them.
        switch (type) {
            case 1:
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_gray_left, ivLeft);
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_gray_used, ivRight);
                tvBtn.setVisibility(View.GONE);
                tvNum.setTextColor(getContext().getResources().getColor(R.color.white));
                tvDesc.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                break;
            case 2:
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_white_left, ivLeft);
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_white_right, ivRight);
                tvBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_gray_left, ivLeft);
                ImageLoader.loadImage(getContext(), R.mipmap.coupons_gray_done, ivRight);
                tvBtn.setVisibility(View.GONE);
                tvNum.setTextColor(getContext().getResources().getColor(R.color.white));
                tvDesc.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                break;
        }
    }
}
