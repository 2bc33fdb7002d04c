/*
 * Binds one membership card into a grid cell: its name, its promotion price, its struck-through
 * original price, and the amount saved.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;

public class VipCardAdapter extends BaseQuickAdapter<VipCard.DataBean, BaseViewHolder> {
    public VipCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCard.DataBean item) {
        helper.setText(R.id.tv_item_vip_type_title, Utils.setPointTwo(item.getCard_name()));

        TextView textView = helper.getView(R.id.tv_item_vip_type_money);
        SpannableString spannableString = new SpannableString("¥" + item.getPromotion_price());
        // 给某些不同字体设置的部分设置大小
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.43f);
        // Only the first character, the currency sign, is shrunk to 43%. For a promotion price of
        // `99`, the text `¥99` shows a small `¥` and full-size digits.
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);

        TextView tvOrigin = helper.getView(R.id.tv_item_vip_type_original);
        tvOrigin.setText("¥" + Utils.setPointTwo(item.getOriginal_price()));
        // `setFlags` replaces the whole paint flag set, so anti-aliasing is set again alongside
        // the strike-through.
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView saveTv = helper.getView(R.id.tv_item_vip_type_save);
        // The saving is computed in float from the two price strings, then formatted. For example,
        // `199` and `99` give `100.0` before formatting. A price that does not parse as a number
        // makes `Float.valueOf` throw.
        saveTv.setText("立省" + Utils.setPointTwo(String.valueOf(Float.valueOf(item.getOriginal_price()) - Float.valueOf(item.getPromotion_price()))) + "元");
        saveTv.setBackground(ViewShapeUtil.getRoundRectDrawable(10, "#FFFBE1C8"));
    }
}
