/*
 * View binding for the add-bank-card screen. inflate builds the layout, and bind looks up fifteen
 * required child views in a fixed order, failing on the first one that is absent. Seven are kept
 * as public fields: the protocol check box, the card number, real name and card name inputs, the
 * next-step button, the toolbar and the protocol text. The row layouts, divider lines, title and
 * bottom background are only checked for presence.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

/**
 * - 负责根视图与组件绑定。
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox agreeProtocolBox;

    @NonNull
    public final EditText bankCardIdInput;

    @NonNull
    public final EditText realNameInput;

    @NonNull
    public final MaterialButton nextStepButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view found at tv_bank_card_name is assigned as an EditText, so any other widget type at
     * that ID throws ClassCastException in bind.
     */
    @NonNull
    public final EditText bankCardNameInput;

    @NonNull
    public final TextView protocolText;

    /**
     * All sixteen arguments come from bind. Only the root and the seven exposed views are stored;
     * the layouts, lines, title and background are dropped after the presence check.
     */
    private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox agreeProtocolBox,
            @NonNull EditText bankCardIdInput,
            @NonNull EditText realNameInput,
            @NonNull LinearLayout bankCardLayout,
            @NonNull LinearLayout bankCardIdLayout,
            @NonNull LinearLayout nameLayout,
            @NonNull View bankCardLine,
            @NonNull View bankCardIdLine,
            @NonNull View nameLine,
            @NonNull MaterialButton nextStepButton,
            @NonNull Toolbar toolbar,
            @NonNull EditText bankCardNameInput,
            @NonNull TextView protocolText,
            @NonNull TextView titleText,
            @NonNull View bottomBgView) {
        this.rootLayout = rootLayout;
        this.agreeProtocolBox = agreeProtocolBox;
        this.bankCardIdInput = bankCardIdInput;
        this.realNameInput = realNameInput;
        this.nextStepButton = nextStepButton;
        this.toolbar = toolbar;
        this.bankCardNameInput = bankCardNameInput;
        this.protocolText = protocolText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach off lets the parent supply layout params. The
        // view is added by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the first
        // missing ID. If only v_bottom_bg were absent, all fourteen earlier lookups would succeed
        // and the message would name v_bottom_bg.
        missingId: {
            id = R.id.cb_agree_protocol;
            CheckBox agreeProtocolBox = rootView.findViewById(id);
            if (agreeProtocolBox == null) {
                break missingId;
            }

            id = R.id.et_bank_card_id;
            EditText bankCardIdInput = rootView.findViewById(id);
            if (bankCardIdInput == null) {
                break missingId;
            }

            id = R.id.et_real_name;
            EditText realNameInput = rootView.findViewById(id);
            if (realNameInput == null) {
                break missingId;
            }

            // The three row layouts and the three lines below are required, even though the
            // binding keeps no reference to them.
            id = R.id.layout_bank_card;
            LinearLayout bankCardLayout = rootView.findViewById(id);
            if (bankCardLayout == null) {
                break missingId;
            }

            id = R.id.layout_bank_card_id;
            LinearLayout bankCardIdLayout = rootView.findViewById(id);
            if (bankCardIdLayout == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.line_bank_card;
            View bankCardLine = rootView.findViewById(id);
            if (bankCardLine == null) {
                break missingId;
            }

            id = R.id.line_bank_card_id;
            View bankCardIdLine = rootView.findViewById(id);
            if (bankCardIdLine == null) {
                break missingId;
            }

            id = R.id.line_name_id;
            View nameLine = rootView.findViewById(id);
            if (nameLine == null) {
                break missingId;
            }

            id = R.id.mbn_next_step;
            // The view at this ID must be a MaterialButton, or the assignment throws
            // ClassCastException.
            MaterialButton nextStepButton = rootView.findViewById(id);
            if (nextStepButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bank_card_name;
            EditText bankCardNameInput = rootView.findViewById(id);
            if (bankCardNameInput == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView protocolText = rootView.findViewById(id);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_bottom_bg;
            View bottomBgView = rootView.findViewById(id);
            if (bottomBgView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. The cast requires the root to be
            // a ConstraintLayout.
            return new ActivityAddBankCardBinding((ConstraintLayout) rootView, agreeProtocolBox, bankCardIdInput, realNameInput, bankCardLayout, bankCardIdLayout, nameLayout, bankCardLine, bankCardIdLine, nameLine, nextStepButton, toolbar, bankCardNameInput, protocolText, titleText, bottomBgView);
        }
        // A missing view is reported here by resource name, so a field never holds null later.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
