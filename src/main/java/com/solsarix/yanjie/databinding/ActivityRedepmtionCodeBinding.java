/*
 * Binds the redemption code screen: an input field, a submit button and a toolbar are exposed,
 * while a divider line and three text views are only checked for. inflate builds the tree from
 * activity_redepmtion_code and passes its root to bind. bind looks up the seven children in order
 * and either constructs the binding or throws on the first absent one. The class reads no input
 * and sets no listeners; it only holds references.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class ActivityRedepmtionCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The AppCompatEditText with id et_redemption_code.
     */
    @NonNull
    public final AppCompatEditText codeInput;

    /**
     * The MaterialButton with id mbn_redemption_code_done.
     */
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters mirror the lookup order in bind; only the edit text, button and toolbar are
     * assigned.
     */
    private ActivityRedepmtionCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etRedemptionCode, @NonNull View lineRedemptionCode,
            @NonNull MaterialButton mbnRedemptionCodeDone, @NonNull Toolbar toolbar,
            @NonNull TextView tvRedemptionCodeText, @NonNull TextView tvRedemptionCodeTitle,
            @NonNull TextView tvRedemptionTip) {
        this.rootView = rootView;
        this.codeInput = etRedemptionCode;
        this.submitButton = mbnRedemptionCodeDone;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedepmtionCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedepmtionCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if present, only supplies layout parameters during inflation; attaching is
        // done next.
        View root = inflater.inflate(R.layout.activity_redepmtion_code, parent, false);
        if (attachToParent) {
            // Needs a non-null parent because this branch calls addView on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedepmtionCodeBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // id is set before each lookup and left unchanged on break. So a layout lacking
        // tv_redemption_tip, the last lookup, reports that id after the six earlier views were
        // found.
        missingId: {
            id = R.id.et_redemption_code;
            // A view under this id that is not an AppCompatEditText throws ClassCastException.
            AppCompatEditText etRedemptionCode = (AppCompatEditText) rootView.findViewById(id);
            if (etRedemptionCode == null) {
                break missingId;
            }

            id = R.id.line_redemption_code;
            View lineRedemptionCode = rootView.findViewById(id);
            if (lineRedemptionCode == null) {
                break missingId;
            }

            id = R.id.mbn_redemption_code_done;
            MaterialButton mbnRedemptionCodeDone = (MaterialButton) rootView.findViewById(id);
            if (mbnRedemptionCodeDone == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_redemption_code_text;
            TextView tvRedemptionCodeText = (TextView) rootView.findViewById(id);
            if (tvRedemptionCodeText == null) {
                break missingId;
            }

            id = R.id.tv_redemption_code_title;
            TextView tvRedemptionCodeTitle = (TextView) rootView.findViewById(id);
            if (tvRedemptionCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_redemption_tip;
            TextView tvRedemptionTip = (TextView) rootView.findViewById(id);
            if (tvRedemptionTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws, even though all lookups
            // succeeded.
            return new ActivityRedepmtionCodeBinding((ConstraintLayout) rootView, etRedemptionCode,
                    lineRedemptionCode, mbnRedemptionCodeDone, toolbar, tvRedemptionCodeText,
                    tvRedemptionCodeTitle, tvRedemptionTip);
        }
        // Builds the message from the remembered id, for example one ending in
        // ":id/tv_redemption_tip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
