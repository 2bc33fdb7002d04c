/*
 * Fills each address row with the consignee, the mobile number as returned by
 * Utils.encryptionMobile, and the full address. A styled label is prefixed when the address is the
 * default one. The edit and delete views are registered so that their clicks reach the activity's
 * child-click listener.
 */
package com.solsarix.yanjie.ui.my.address;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.ui.widget.RoundBackGroundColorSpan;
import com.solsarix.yanjie.utils.Utils;

public class AddressListAdapter extends BaseQuickAdapter<AddressList.DataBean, BaseViewHolder> {

    private Activity mActivity;

    public AddressListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList.DataBean item) {
        SpannableString ss = new SpannableString(item.getFull_address());
        // Only is_default equal to 1 gets the label; any other value shows the plain address.
        if (item.getIs_default() == 1) {
            ss = new SpannableString(" 默认   " + item.getFull_address());
            // The prefix is a space, the two label characters and three spaces, so indexOf finds
            // the label at 1, and the end index is 1 + 3 = 4. The span therefore covers indices 0
            // to 3: the leading space, the label and one space, leaving two plain spaces before
            // the address. Both spans use this same range.
            ss.setSpan(new RelativeSizeSpan(0.76f), 0, ss.toString().indexOf("默认") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RoundBackGroundColorSpan(Color.parseColor("#FF425AFF"), 10), 0,
                    ss.toString().indexOf("默认") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        helper.setText(R.id.tv_item_address_list_name, item.getConsignee())
                .setText(R.id.tv_item_address_list_mobile, Utils.encryptionMobile(item.getContact_mobile()))
                .setText(R.id.tv_item_address_list_detail, ss)
                .addOnClickListener(R.id.iv_item_address_list_update)
                .addOnClickListener(R.id.tv_item_address_list_delete);
    }
}
