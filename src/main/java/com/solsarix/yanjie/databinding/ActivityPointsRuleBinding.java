/*
 * Binds the points rule screen from activity_points_rule, exposing the toolbar, the rule heading
 * text and a WebView for the rule content. bind checks seven children in order, including a card
 * and two line views used only for the presence check. It throws a NullPointerException naming the
 * first one absent. Both inflate overloads end in bind, so a tree inflated elsewhere gets the same
 * checks.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityPointsRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView ruleText;

    /**
     * The WebView under web_content; it is handed over as found, with no settings applied here.
     */
    @NonNull
    public final WebView webContent;

    /**
     * cardView1, vLeft, vRight and enText are verified by bind but not kept; ruleText receives
     * tv_points_rule.
     */
    private ActivityPointsRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView1, @NonNull View vLeft, @NonNull View vRight,
            @NonNull Toolbar toolbar, @NonNull TextView tvPointsRule, @NonNull TextView enText,
            @NonNull WebView webContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ruleText = tvPointsRule;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says, so the addView below is the only
        // attach, and parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.activity_points_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsRuleBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // id tracks the current lookup. If line_right is absent after the card and line_left were
        // found, the break leaves id at R.id.line_right.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.line_left;
            View vLeft = rootView.findViewById(id);
            if (vLeft == null) {
                break missingId;
            }

            id = R.id.line_right;
            View vRight = rootView.findViewById(id);
            if (vRight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_points_rule;
            TextView tvPointsRule = (TextView) rootView.findViewById(id);
            if (tvPointsRule == null) {
                break missingId;
            }

            id = R.id.tv_points_rule_en;
            TextView tvPointRuleEn = (TextView) rootView.findViewById(id);
            if (tvPointRuleEn == null) {
                break missingId;
            }

            id = R.id.web_content;
            // A view under web_content of another class fails with ClassCastException, not the
            // missing-view error.
            WebView webContent = (WebView) rootView.findViewById(id);
            if (webContent == null) {
                break missingId;
            }

            return new ActivityPointsRuleBinding((ConstraintLayout) rootView, cardView, vLeft,
                    vRight, toolbar, tvPointsRule, tvPointRuleEn, webContent);
        }
        // Turns the remembered id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
