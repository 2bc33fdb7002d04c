/*
 * Fills one item_order_vip_list row per OrderVipListResult with its order number, title and
 * quantity.
 */
package com.solsarix.yanjie.ui.mine.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.order.entity.OrderVipListResult;

import java.util.List;

public class OrderVipListAdapter extends BaseQuickAdapter<OrderVipListResult, BaseViewHolder> {
    public OrderVipListAdapter(@Nullable List<OrderVipListResult> data) {
        super(R.layout.item_order_vip_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVipListResult item) {
        helper.setText(R.id.tv_order_id, item.getOrder_sn());
        helper.setText(R.id.tv_goods_name, item.getOrder_title());
        // Concatenation turns the Integer count into text; a null count shows as "null" instead of
        // throwing.
        helper.setText(R.id.tv_buy_num, item.getNum() + "");
        // Every row gets the same bundled picture; nothing from the item selects it.
        helper.setImageResource(R.id.iv_goods_pic, R.mipmap.ic_vip_default_pic);

    }
}
