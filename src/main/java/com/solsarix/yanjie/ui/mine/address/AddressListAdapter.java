/*
 * Binds each AddressListResult to one row of the address list. For a default address, the default
 * label is put in front of the full address and highlighted, and the row's checkbox is checked.
 * For any other address, only the plain address is shown and the box is cleared. The edit, delete
 * and default-checkbox views are registered as child-click targets, so taps on them reach the
 * owning activity's child-click listener.
 */
package com.solsarix.yanjie.ui.mine.address;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;
import com.solsarix.yanjie.utils.SpanUtils;

public class AddressListAdapter extends BaseQuickAdapter<AddressListResult, BaseViewHolder> {

    /**
     * Used only to read strings and colors for the rows.
     */
    private Activity mActivity;

    public AddressListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        mActivity = activity;
        // Only views registered here report child clicks. AddressListActivity's onItemChildClick
        // switches on exactly these three ids.
        addChildClickViewIds(R.id.iv_edit, R.id.tv_delete, R.id.cb_default_address_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListResult item) {
        // Both branches set the checkbox explicitly because rows are reused. A recycled row would
        // otherwise keep the previous address's checked state.
        if (item.getIs_default() == 1) {
            String string = mActivity.getResources().getString(R.string.app_default_address);
            // The label and the address are joined with one space, and the label is passed as the
            // part to highlight, with the theme colors and size 12.
            String address = string + " " + item.getFull_address();
            helper.setText(R.id.tv_default_address,
                    SpanUtils.highlightWithSizeAndBackground(
                            mActivity,
                            address,
                            string,
                            mActivity.getResources().getColor(R.color.theme_color),
                            mActivity.getResources().getColor(R.color.bg_color_sub),
                            12
                    )
            );
            CheckBox check = helper.getView(R.id.cb_default_address_check);
            check.setChecked(true);
        } else {
            helper.setText(R.id.tv_default_address, item.getFull_address());
            CheckBox check = helper.getView(R.id.cb_default_address_check);
            check.setChecked(false);
        }
        String consignee = item.getConsignee();
        // The avatar shows the first character of the consignee's name, or "--" when the name is
        // null or empty.
        helper.setText(R.id.tv_avatar_name, TextUtils.isEmpty(consignee) ? "--" : consignee.substring(0, 1))
              .setText(R.id.tv_user_name, item.getConsignee())
              .setText(R.id.tv_phone, item.getContact_mobile());
    }
}
