/*
 * Binds each logistics trace entry to an item_express_info row, showing its remark and time and
 * switching decorative views by the order status and the row's adapter position.
 */
package com.solsarix.yanjie.ui.mine.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.order.entity.ExpressInfoResult;

import java.util.List;

public class ExpressInfoAdapter extends BaseQuickAdapter<ExpressInfoResult.ListBean, BaseViewHolder> {
   private final String status;

   public ExpressInfoAdapter(List<ExpressInfoResult.ListBean> exData, String status) {
      super(R.layout.item_express_info, exData);
      this.status = status;
   }

   @Override
   protected void convert(BaseViewHolder helper, ExpressInfoResult.ListBean item) {
      int position = helper.getAdapterPosition();
      // The received icon replaces v_center only at adapter position 1, and only when status
      // equals the app_has_received string text.
      if(TextUtils.equals(status,getContext().getResources().getString(R.string.app_has_received))&&position==1){
         helper.setVisible(R.id.iv_received, true);
         helper.setVisible(R.id.v_center, false);
      }else {
         helper.setVisible(R.id.iv_received, false);
         helper.setVisible(R.id.v_center, true);
      }
      // v_bottom is hidden only where the adapter position equals the data size; with 4 entries
      // that is position 4.
      helper.setVisible(R.id.v_bottom, position != getData().size());
      helper.setText(R.id.tv_remark, item.getRemark())
         .setText(R.id.tv_time, item.getDatetime());
   }
}
