/*
 * Draws each coupon row for the picker by switching on the item's type. Type 2 shows only the
 * unusable-section header text. Other types show the amount, threshold, title and validity dates,
 * with the checkbox visible and mirroring the selection for type 0, and hidden for type 3.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.utils.Utils;

/**
 * 下单时使用优惠券的适配器
 */
public class CouponsUseAdapter extends BaseQuickAdapter<Coupons.DataBean, BaseViewHolder> {

    public CouponsUseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupons.DataBean item) {
        if (item.getType() == 2) {
            // Row views are reused, so each branch sets the visibility of both the group and the
            // header text explicitly.
            helper.getView(R.id.group_item_coupons_use).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_item_coupons_use_unuse, true);
        } else {
            helper.getView(R.id.group_item_coupons_use).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_coupons_use_unuse).setVisibility(View.GONE);
            TextView tvMoney = helper.getView(R.id.tv_item_coupons_use_num);
            SpannableString sp = new SpannableString("¥" + Utils.setPointTwo(item.getCoupon().getCoupon_money()) );
            // Only the first character, the currency sign, is drawn at half size.
            sp.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvMoney.setText(sp);
            // This is the same coupon_limit that the activity compares with the order amount when
            // it marks a coupon unusable.
            helper.<TextView>getView(R.id.tv_item_coupons_use_desc).setText("满" + Utils.setPointTwo(item.getCoupon().getCoupon_limit() )+ "可用");
            helper.<TextView>getView(R.id.tv_item_coupons_use_title).setText(item.getCoupon().getCoupon_title());
            // The start and end dates are each formatted as year.month.day and joined with a
            // hyphen.
            helper.<TextView>getView(R.id.tv_item_coupons_use_time).setText(Utils.stringToInterToString(item.getCoupon_start(), "yyyy.MM.dd")+ "-" + Utils.stringToInterToString(item.getCoupon_end(), "yyyy.MM.dd"));
            CheckBox box = helper.getView(R.id.cb_item_coupons_use);
            switch (item.getType()) {
                case 0:
                    box.setVisibility(View.VISIBLE);
                    box.setChecked(item.isSelect());
                    break;
                case 3:
                    box.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
