/*
 * Renders each withdrawal type as a row with its icon, title and a selection mark.
 * WithdrawalActivity changes the mark directly on view holders after binding.
 */
package com.solsarix.yanjie.ui.mine.cashback.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.cashback.entity.WithdrawalTypeResult;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class WithdrawTypeAdapter extends BaseQuickAdapter<WithdrawalTypeResult, BaseViewHolder>{

    public WithdrawTypeAdapter(List<WithdrawalTypeResult> data) {
        super(R.layout.item_withdraw_type,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WithdrawalTypeResult item) {
        ImageLoader.loadBackground(getContext(),item.getIcon(),(ImageView) helper.getView(R.id.iv_withdraw_icon) );
        helper.setText(R.id.tv_withdraw_name,item.getTitle());
        // Every bind resets the mark to not selected, so recycled holders never carry a stale
        // check. WithdrawalActivity relies on this when it calls notifyItemChanged to clear an
        // off-screen selection.
        helper.setImageResource(R.id.iv_select,R.mipmap.ic_withdraw_not_selected);
    }
}
