/*
 * Binds each points record into an item_golds_detail_list row with its title, creation time and a
 * signed amount.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoldsDetailListResult;

public class GoldsDetailListAdapter extends BaseQuickAdapter<GoldsDetailListResult, BaseViewHolder> {
    public GoldsDetailListAdapter() {
        super(R.layout.item_golds_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoldsDetailListResult result) {
        holder.setText(R.id.tv_golds_name, result.getTitle());
        holder.setText(R.id.tv_time, result.getCreated_at());
        String type = result.getType();// type=add时为积分获得，否则为积分消耗
        String finalNum = "";
        // Only the exact string "add" gives "+"; null, empty or any other type gives "-".
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type,"add")) {
            finalNum = "+";
        }else {
            finalNum = "-";
        }
        // The sign is prepended to the formatted amount string, so for type "add" with num 20 the
        // row shows "+" followed by app_mine_stock_point formatted with 20.
        holder.setText(R.id.tv_golds_num, finalNum+String.format(holder.itemView.getContext().getString(R.string.app_mine_stock_point), result.getNum()));
    }
}
