/*
 * Binds each alumnus entry to a row of the class detail list, where each bind loads the entry's
 * icon with rounded corners and shows its name.
 */
package com.solsarix.yanjie.ui.classes.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class ClassDetailAlumunsAdapter extends BaseQuickAdapter<ClassDetailResult.AlumnusBean, BaseViewHolder> {

    public ClassDetailAlumunsAdapter(List<ClassDetailResult.AlumnusBean> data) {
        super(R.layout.item_class_detail_alumuns_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailResult.AlumnusBean item) {
        // The corner radius is whatever dipToPixels returns for 4 in this context, so the rounding
        // scales with the screen density instead of staying a fixed pixel count.
        ImageLoader.loadRoundedImageWithRadius(getContext(), item.getIcon(), helper.getView(R.id.iv_icon), DensityUtils.dipToPixels(getContext(), 4));
        helper.setText(R.id.tv_name, item.getName());
    }
}
