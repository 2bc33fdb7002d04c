/*
 * View binding for the address edit screen. inflate builds the layout, and bind looks up sixteen
 * required child views in order and throws on the first one that is absent. Eight are kept as
 * public fields: the default-address check box, the detail, name and phone inputs, the toolbar,
 * the place value text, the save view and the title. The four divider lines and the four label
 * texts are only verified.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

/**
 * - 负责根视图与组件绑定。
 */
public final class ActivityAddressBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox defaultAddressBox;

    @NonNull
    public final EditText addressDetailInput;

    @NonNull
    public final EditText addressNameInput;

    @NonNull
    public final EditText addressPhoneInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The place row has no input among the bindings; its value sits in this TextView.
     */
    @NonNull
    public final TextView placeValueText;

    /**
     * Declared as a TextView, not a Button, in this binding.
     */
    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView titleText;

    /**
     * All seventeen arguments come from bind. Only the root and the eight exposed views are
     * stored; the lines and the four label texts are dropped after the presence check.
     */
    private ActivityAddressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox defaultAddressBox,
            @NonNull EditText addressDetailInput,
            @NonNull EditText addressNameInput,
            @NonNull EditText addressPhoneInput,
            @NonNull View detailLine,
            @NonNull View nameLine,
            @NonNull View phoneLine,
            @NonNull View placeLine,
            @NonNull Toolbar toolbar,
            @NonNull TextView detailText,
            @NonNull TextView nameText,
            @NonNull TextView phoneText,
            @NonNull TextView placeText,
            @NonNull TextView placeValueText,
            @NonNull TextView saveButton,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.defaultAddressBox = defaultAddressBox;
        this.addressDetailInput = addressDetailInput;
        this.addressNameInput = addressNameInput;
        this.addressPhoneInput = addressPhoneInput;
        this.toolbar = toolbar;
        this.placeValueText = placeValueText;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach off lets the parent supply layout params. The
        // view is added by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block keeps the first missing ID.
        // If et_address_phone were absent, the two earlier lookups would pass and the message
        // would name et_address_phone; no later view would be checked.
        missingId: {
            id = R.id.cb_address_default;
            CheckBox defaultAddressBox = rootView.findViewById(id);
            if (defaultAddressBox == null) {
                break missingId;
            }

            id = R.id.et_address_detail;
            EditText addressDetailInput = rootView.findViewById(id);
            if (addressDetailInput == null) {
                break missingId;
            }

            id = R.id.et_address_name;
            EditText addressNameInput = rootView.findViewById(id);
            if (addressNameInput == null) {
                break missingId;
            }

            id = R.id.et_address_phone;
            EditText addressPhoneInput = rootView.findViewById(id);
            if (addressPhoneInput == null) {
                break missingId;
            }

            // The four divider lines below are required, even though the binding keeps no
            // reference to them.
            id = R.id.line_address_detail;
            View detailLine = rootView.findViewById(id);
            if (detailLine == null) {
                break missingId;
            }

            id = R.id.line_address_name;
            View nameLine = rootView.findViewById(id);
            if (nameLine == null) {
                break missingId;
            }

            id = R.id.line_address_phone;
            View phoneLine = rootView.findViewById(id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.line_address_place;
            View placeLine = rootView.findViewById(id);
            if (placeLine == null) {
                break missingId;
            }

            // Here the toolbar is looked up under toolbar_layout, not under the toolbar ID that
            // the other bindings use.
            id = R.id.toolbar_layout;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The four label texts are required but not stored.
            id = R.id.tv_address_detail_text;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tv_address_name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_address_phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_address_place_text;
            TextView placeText = rootView.findViewById(id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.tv_address_place_value;
            TextView placeValueText = rootView.findViewById(id);
            if (placeValueText == null) {
                break missingId;
            }

            id = R.id.tv_address_save;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view. The cast requires the root to be
            // a ConstraintLayout.
            return new ActivityAddressBinding((ConstraintLayout) rootView, defaultAddressBox, addressDetailInput, addressNameInput, addressPhoneInput, detailLine, nameLine, phoneLine, placeLine, toolbar, detailText, nameText, phoneText, placeText, placeValueText, saveButton, titleText);
        }
        // getResourceName turns the failing ID into its full package:type/entry name for the
        // NullPointerException message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
