/*
 * Binds each collected item into a row: the cover image loaded by GlideUtils from the URL after
 * Utils.removeS, plus the title, the description and the collection's created_at time.
 */
package com.solsarix.yanjie.ui.my.collection;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.CollectionList;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

public class CollectionItemAdapter extends BaseQuickAdapter<CollectionList.DataBean.PoetryBean, BaseViewHolder> {

    public CollectionItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionList.DataBean.PoetryBean item) {
        GlideUtils.loadImage(mContext, Utils.removeS(item.getCover_url()), (ImageView) helper.getView(R.id.iv_item_collection_pic));
        // getCollection is read without a null check, so every item needs a collection object for
        // its created_at.
        helper.setText(R.id.tv_item_collection_title, item.getTitle())
                .setText(R.id.tv_item_collection_desc, item.getDesc())
                .setText(R.id.tv_item_collection_time, item.getCollection().getCreated_at());
    }
}
