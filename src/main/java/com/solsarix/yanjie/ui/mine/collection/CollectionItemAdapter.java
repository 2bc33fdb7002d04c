/*
 * Binds one collected item into a row of item_collection: a rounded cover, title, description,
 * collect time and an optional badge.
 */
package com.solsarix.yanjie.ui.mine.collection;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.collection.entity.CollectionList;
import com.solsarix.yanjie.utils.ImageLoader;

public class CollectionItemAdapter extends BaseQuickAdapter<CollectionList.PoetryBean, BaseViewHolder> {

    public CollectionItemAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionList.PoetryBean item) {
        // is_standard wins over is_study: an item with both set to 1 shows the standard icon.
        if (item.getIs_standard() != 0) {
            helper.setImageResource(R.id.tv_item_collection_read, R.mipmap.ic_class_standard);
        } else if (item.getIs_study() != 0) {
            helper.setImageResource(R.id.tv_item_collection_read, R.mipmap.ic_class_read);
        }
        // With both flags 0 the badge is hidden, so any icon left over from a recycled row stays
        // out of sight.
        helper.setVisible(R.id.tv_item_collection_read, item.getIs_study() != 0 || item.getIs_standard() != 0);
        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getCover_url(), (ImageView) helper.getView(R.id.iv_item_collection_pic), 10);
        // The time is shown as the raw created_at text of the nested collection record.
        helper.setText(R.id.tv_item_collection_title, item.getTitle())
                .setText(R.id.tv_item_collection_desc, item.getDesc())
                .setText(R.id.tv_item_collection_time, item.getCollection().getCreated_at());
    }
}
