/*
 * Binds each recommended reading entry into a row with a transformed cover, a title and a badge
 * that marks standard or studied items.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

/**
 * Description: 课程详情-推荐阅读数据处理
 */
public class ClassDetailRecommendsAdapter extends BaseQuickAdapter<ClassDetailResult.RecommendsBean, BaseViewHolder> {
    public ClassDetailRecommendsAdapter(@Nullable List<ClassDetailResult.RecommendsBean> data) {
        super(R.layout.item_detail_recommends, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailResult.RecommendsBean item) {
        // The value 10 goes to loadTransformedImage along with the cover url and the target image
        // view.
        ImageLoader.loadTransformedImage(getContext(), item.getCover_url(), helper.getView(R.id.iv_item_detail_recommends_pic), 10);
        helper.setText(R.id.tv_item_detail_recommend_title, item.getTitle());
        // The standard flag wins: an item with both flags non-zero gets the standard icon, and the
        // study icon is used only when standard is 0.
        if (item.getIs_standard() != 0) {
            helper.setImageResource(R.id.iv_item_read, R.mipmap.ic_class_standard);
        } else if(item.getIs_study()!= 0){
            helper.setImageResource(R.id.iv_item_read, R.mipmap.ic_class_read);
        }
        //标识
        helper.setVisible(R.id.iv_item_read, item.getIs_study() != 0 || item.getIs_standard() != 0);
    }
}
