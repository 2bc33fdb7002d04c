/*
 * Binds one exchanged-goods order per row: picture, title, intro, price and a status label. The
 * price is put into the `app_mine_stock_point` format string. The status has only two outcomes: an
 * `order_status` exactly equal to "CANCEL_ORDER" shows the cancelled text. Any other value, null
 * included, shows exchange success.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsarix.yanjie.R
import com.solsarix.yanjie.ui.mine.pointsmall.bean.OrderDetailResult
import com.solsarix.yanjie.utils.ImageLoader

class GoldOrderListAdapter : BaseQuickAdapter<OrderDetailResult, BaseViewHolder>(R.layout.item_gold_order_list) {
    /**
     * Views are recycled, so each of the five views is set on every call; skipping one would leave
     * a previous row's value showing.
     */
    override fun convert(helper: BaseViewHolder, item: OrderDetailResult) {
        val context = helper.itemView.context
        // Image loading goes through `ImageLoader` with the row's own context.
        ImageLoader.loadImage(context, item.goods_faceimg, helper.getView<ImageView>(R.id.iv_goods_pic))
        val resources = context.resources
        // Each `setText` returns the holder, which lets the four text views be set in one chain.
        helper.setText(R.id.tv_goods_name, item.goods_title)
            .setText(R.id.tv_goods_introduce, item.goods_introduce)
            .setText(
                R.id.tv_goods_point, String.format(resources.getString(R.string.app_mine_stock_point), item.price)
            )
            .setText(
                R.id.tv_exchange_status, context.resources.getString(
                    if (TextUtils.equals(item.order_status, "CANCEL_ORDER")) R.string.app_has_cancled else R.string.app_exchange_success
                )
            )
    }
}
