/*
 * Wraps the order payment screen's inflated view tree, so callers reach its payment-type group,
 * toolbar, amount text and submit text through fields instead of repeated lookups. Both inflate
 * overloads inflate activity_order_pay and pass the root to bind. bind finds every required child
 * and fails on the first one that is absent, then passes the children to the private constructor.
 * The constructor keeps only four children plus the root; the rest are looked up only so that
 * their absence is reported. An instance only holds references and does no work after
 * construction.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityOrderPayBinding implements ViewBinding {
    /**
     * Root of the layout, typed as ConstraintLayout; bind casts the given view to this type, so a
     * root of another type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id rg_order_pay; realValueText and submitText likewise hold
     * tv_order_pay_real_value and tv_order_pay_submit.
     */
    @NonNull
    public final RadioGroup payTypeGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView realValueText;

    @NonNull
    public final TextView submitText;

    /**
     * The radio button, title, label and type text views are accepted but not stored, so bind
     * requires them to exist without exposing them.
     */
    private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton wechatButton, @NonNull RadioGroup payTypeGroup,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView realTextLabel, @NonNull TextView realValueText,
            @NonNull TextView submitText, @NonNull TextView payTypeText,
            @NonNull TextView wechatTypeText) {
        this.rootView = rootView;
        this.payTypeGroup = payTypeGroup;
        this.toolbar = toolbar;
        this.realValueText = realValueText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, when given, only supplies layout parameters;
        // attaching is done by hand below so one bind path serves both cases.
        View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
        // When attachToParent is true, parent is dereferenced, so it must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderPayBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // id always holds the id of the lookup just tried, so after a break it names the missing
        // view. Lookups run in a fixed order, and only the first missing id is reported.
        missingId: {
            id = R.id.rb_order_pay_wechat;
            // A view found under this id but of another type throws ClassCastException rather than
            // the missing-view error.
            RadioButton rbOrderPayWechat = (RadioButton) rootView.findViewById(id);
            if (rbOrderPayWechat == null) {
                break missingId;
            }

            id = R.id.rg_order_pay;
            RadioGroup rgOrderPay = (RadioGroup) rootView.findViewById(id);
            if (rgOrderPay == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_real_text;
            TextView tvOrderPayRealText = (TextView) rootView.findViewById(id);
            if (tvOrderPayRealText == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_real_value;
            TextView tvOrderPayRealValue = (TextView) rootView.findViewById(id);
            if (tvOrderPayRealValue == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_submit;
            TextView tvOrderPaySubmit = (TextView) rootView.findViewById(id);
            if (tvOrderPaySubmit == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_type_text;
            TextView tvOrderPayTypeText = (TextView) rootView.findViewById(id);
            if (tvOrderPayTypeText == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_type_wecaht_text;
            TextView tvOrderPayTypeWecahtText = (TextView) rootView.findViewById(id);
            if (tvOrderPayTypeWecahtText == null) {
                break missingId;
            }

            return new ActivityOrderPayBinding((ConstraintLayout) rootView, rbOrderPayWechat,
                    rgOrderPay, toolbar, toolbarTitle, tvOrderPayRealText, tvOrderPayRealValue,
                    tvOrderPaySubmit, tvOrderPayTypeText, tvOrderPayTypeWecahtText);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing toolbar
        // yields a message ending in ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
