/*
 * Binds points-mall goods rows. Each row shows a title, the stock count and the price, both put
 * into resource format strings, plus a cover image. The adapter is created with `item_points_mall`
 * as its row layout.
 */
package com.solsarix.yanjie.ui.mine.pointsmall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsarix.yanjie.R
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsListResult
import com.solsarix.yanjie.utils.ImageLoader

/**
 * @Description 积分商城适配器
 */
class PointsMallAdapter : BaseQuickAdapter<GoodsListResult, BaseViewHolder>(R.layout.item_points_mall) {
    /**
     * Called for each row being shown; every view is reassigned because holders are reused across
     * items.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsListResult) {
        // `inventory` and `price` are substituted into `app_mine_stock` and `app_mine_stock_point`
        // respectively via `String.format`.
        helper.setText(R.id.tv_goods_name, item.title)
            .setText(
                R.id.tv_goods_stock,
                String.format(helper.itemView.context.resources.getString(R.string.app_mine_stock), item.inventory)
            )
            .setText(
                R.id.tv_goods_point,
                String.format(helper.itemView.context.resources.getString(R.string.app_mine_stock_point), item.price)
            )
        // The image is loaded last, after the text is set.
        ImageLoader.loadImage(helper.itemView.context, item.faceimg, helper.getView<ImageView>(R.id.iv_goods))
    }
}
