/*
 * Binds each privilege row to its icon, loaded through ImageLoader, and its title text. Rows use
 * the layout passed to the constructor, which VipActivity supplies as item_vip_privilege.
 */
package com.solsarix.yanjie.ui.mine.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.order.entity.CardRightListBean;
import com.solsarix.yanjie.utils.ImageLoader;

public class VipPrivilegeAdapter extends BaseQuickAdapter<CardRightListBean, BaseViewHolder> {

    public VipPrivilegeAdapter(int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardRightListBean item) {
        ImageLoader.loadImage(getContext(), item.getIcon(), helper.getView(R.id.iv_item_vip_privilege_pic));
        helper.setText(R.id.tv_item_vip_privilege_text, item.getTitle());
    }
}
