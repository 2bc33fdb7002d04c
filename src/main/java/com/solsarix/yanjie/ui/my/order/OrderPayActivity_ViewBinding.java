/*
 * Connects OrderPayActivity's three view fields to views in its layout and clears them again on
 * unbind.
 */
package com.solsarix.yanjie.ui.my.order;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    private OrderPayActivity target;

    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Looks the views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and it names the field in the message.
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_submit, "field 'mTvSubmit'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_real_value, "field 'mTvValue'", TextView.class);
        target.mRgPay = Utils.findRequiredViewAsType(source, R.id.rg_order_pay, "field 'mRgPay'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        OrderPayActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubmit = null;
        target.mTvValue = null;
        target.mRgPay = null;
    }
}
