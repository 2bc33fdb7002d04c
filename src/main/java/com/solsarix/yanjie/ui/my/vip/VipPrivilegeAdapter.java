/*
 * Binds each privilege entry of a VIP card to one cell, loading its icon into the image view and
 * showing its title as text.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.Utils;

public class VipPrivilegeAdapter extends BaseQuickAdapter<VipCard.DataBean.CardRightListBean, BaseViewHolder> {


    public VipPrivilegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCard.DataBean.CardRightListBean item) {
        // The icon URL goes through Utils.removeS before loading, and the loader uses the
        // adapter's context.
        GlideUtils.loadImage(mContext, Utils.removeS(item.getIcon()), (ImageView) helper.getView(R.id.iv_item_vip_privilege_pic));
        helper.setText(R.id.tv_item_vip_privilege_text, item.getTitle());
    }
}
