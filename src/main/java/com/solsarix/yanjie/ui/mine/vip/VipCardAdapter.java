/*
 * Binds one membership card per row: its name, its promotion price with a small ¥ sign, its
 * struck-through original price and a ribbon with the amount saved.
 */
package com.solsarix.yanjie.ui.mine.vip;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ShapeUtils;

public class VipCardAdapter extends BaseQuickAdapter<VipCard, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, VipCard item) {
        // The card name goes through trimTrailingZeros, just like the prices.
        holder.setText(R.id.tv_item_vip_type_title, AppUtils.trimTrailingZeros(item.getCard_name()));

        TextView vipCardPrice = holder.getView(R.id.tv_item_vip_type_money);
        SpannableString ssPrice = new SpannableString("¥" + item.getPromotion_price());
        // Only the ¥ sign (index 0 to 1) is shrunk to 43% of the text size; the promotion price
        // itself is shown as received, untrimmed.
        ssPrice.setSpan(new RelativeSizeSpan(0.43f), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        vipCardPrice.setText(ssPrice);

        TextView originPrice = holder.getView(R.id.tv_item_vip_type_original);
        // Unlike the promotion price, the original price has its trailing zeros trimmed.
        originPrice.setText("¥" + AppUtils.trimTrailingZeros(item.getOriginal_price()));

        //为originPrice设置删除线
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView tvSave = holder.getView(R.id.tv_item_vip_type_save);
        // Both prices must parse as decimal numbers, or this throws. For example, "199" and "99"
        // give 100 before the zeros are trimmed.
        tvSave.setText("立省" + AppUtils.trimTrailingZeros(new BigDecimal(item.getOriginal_price().trim()).subtract(new BigDecimal(item.getPromotion_price().trim())).toPlainString()) + "元");
        // The ribbon background is a solid shape with corner radius 10 in a fixed colour.
        Drawable vipRibbonBg = ShapeUtils.createSolidCornerDrawable(10f, "#FFFBE1C8");
        tvSave.setBackground(vipRibbonBg);
    }

    /**
     * The protected constructor limits creation to this package and subclasses, and item_vip_type
     * is the row layout.
     */
    protected VipCardAdapter() {
        super(R.layout.item_vip_type);
    }
}
