/*
 * Binds each distribution entry to an item_cash_back_invite row, showing its name, formatted date
 * and money amount.
 */
package com.solsarix.yanjie.ui.mine.cashback.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.cashback.entity.DistributionInfoResult;
import com.solsarix.yanjie.utils.DateUtils;
import com.solsarix.yanjie.utils.NumberUtils;

import java.util.List;

public class CashBackAdapter extends BaseQuickAdapter<DistributionInfoResult.ListsBean, BaseViewHolder> {
    public CashBackAdapter(@Nullable List<DistributionInfoResult.ListsBean> data) {
        super(R.layout.item_cash_back_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionInfoResult.ListsBean item) {

        helper.setText(R.id.tv_user_name, item.getName());
        // created_at is multiplied by 1000L before formatting; the long literal keeps the product
        // from overflowing int.
        helper.setText(R.id.tv_date, DateUtils.formatDate(item.getCreated_at() * 1000L));
        // Money is formatted with zero decimals and wrapped with a "+" prefix and the currency
        // suffix.
        helper.setText(R.id.tv_money, "+" + NumberUtils.formatString(item.getMoney(), 0) + "元");
    }
}
