/*
 * Binds MyFragment.UtilsBean items to item_my_utils rows. A bean flagged as a line shows only the
 * divider view, and any other bean shows the icon, title and description group. Icons do not come
 * from the bean but from the ids array, picked by the row's adapter position.
 */
package com.solsarix.yanjie.ui.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.GlideUtils;

import java.util.List;

public class MyUtilsAdapter extends BaseQuickAdapter<MyFragment.UtilsBean, BaseViewHolder> {

    /**
     * Icons are picked by adapter position, so the n-th row gets the n-th entry. The array order
     * must follow the order of the data list, and content rows must sit at positions below its
     * length of seven.
     */
    private int[] ids = {R.mipmap.icon_my_invite, R.mipmap.icon_my_more, R.mipmap.icon_my_collect
            , R.mipmap.icon_my_bind, R.mipmap.icon_my_set, R.mipmap.icon_my_feedback, R.mipmap.icon_my_bind};

    public MyUtilsAdapter(@Nullable List<MyFragment.UtilsBean> data) {
        super(R.layout.item_my_utils, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFragment.UtilsBean item) {
        View view = helper.getView(R.id.line_item_my_utils);
        Group group = helper.getView(R.id.group_item_my_utils);
        // Both views are first reset to the content state, because a recycled holder may still
        // carry the state of an earlier divider row.
        view.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
        if (item.isLine()) {
            view.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            return;
        }

        // Divider rows have already returned above, so only content rows index into ids here.
        GlideUtils.loadImage(mContext, ids[helper.getAdapterPosition()], (ImageView) helper.getView(R.id.iv_item_my_utils_icon));
        helper.setText(R.id.tv_item_my_utils_title, item.getTitle())
                .setText(R.id.tv_item_my_utils_desc, item.getDesc());
    }
}
