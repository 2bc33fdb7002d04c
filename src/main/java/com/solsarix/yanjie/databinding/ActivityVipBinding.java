/*
 * Turns the activity_vip resource into a typed holder for that screen's views: app bar, header
 * image, invite-code row, privilege list, toolbar, several text views and a WebView. inflate
 * builds the tree and passes its root to bind. bind requires every listed child ID in a fixed
 * order; if it finds them all it calls the private constructor, and otherwise it throws an
 * exception that names the first missing ID. Callers then read the public final fields, which are
 * each set once and never null, instead of calling findViewById.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;

public final class ActivityVipBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot hands it back as that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivVipHead;

    @NonNull
    public final LinearLayout llBindInviteCode;

    /**
     * Only the reference is held; nothing here sets an adapter or a layout manager on this list.
     */
    @NonNull
    public final RecyclerView rvVipPrivilege;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBindInviteCode;

    @NonNull
    public final TextView tvEnjoyPrivilegesDesc;

    @NonNull
    public final TextView tvInputRedemptionCode;

    @NonNull
    public final TextView tvMyInviteCode;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvVipJoinWithMoney;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final TextView tvVipPay;

    @NonNull
    public final TextView tvVipToolbarTitle;

    /**
     * Only the reference is held; nothing here loads content into this WebView or configures it.
     */
    @NonNull
    public final WebView webContent;

    /**
     * Private, so every instance comes from bind once all of its lookups have returned a view; the
     * constructor copies references into the final fields and does nothing else.
     */
    private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView ivVipHead, @NonNull ImageView ivVipTopBg,
            @NonNull ImageView ivVipTopCardBg, @NonNull LinearLayout llBindInviteCode,
            @NonNull RecyclerView rvVipPrivilege, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull TextView tvBindInviteCode,
            @NonNull TextView tvEnjoyPrivilegesDesc, @NonNull TextView tvInputRedemptionCode,
            @NonNull TextView tvJoinYearVipDesc, @NonNull TextView tvMyInviteCode,
            @NonNull TextView tvVipDesc, @NonNull TextView tvVipInstructionsText,
            @NonNull TextView tvVipJoinWithMoney, @NonNull TextView tvVipName,
            @NonNull TextView tvVipPay, @NonNull TextView tvVipPrivilegeText,
            @NonNull TextView tvVipStatus, @NonNull TextView tvVipToolbarTitle,
            @NonNull WebView webContent) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivVipHead = ivVipHead;
        this.llBindInviteCode = llBindInviteCode;
        this.rvVipPrivilege = rvVipPrivilege;
        this.toolbar = toolbar;
        this.tvBindInviteCode = tvBindInviteCode;
        this.tvEnjoyPrivilegesDesc = tvEnjoyPrivilegesDesc;
        this.tvInputRedemptionCode = tvInputRedemptionCode;
        this.tvMyInviteCode = tvMyInviteCode;
        this.tvVipDesc = tvVipDesc;
        this.tvVipJoinWithMoney = tvVipJoinWithMoney;
        this.tvVipName = tvVipName;
        this.tvVipPay = tvVipPay;
        this.tvVipToolbarTitle = tvVipToolbarTitle;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is not attached and its layout_* attributes are not resolved
     * against a container; the caller places getRoot(), for example with setContentView.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that LayoutInflater returns this layout's own root
        // rather than parent; parent, if given, still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // Attaching is done here by hand; with attachToParent true a null parent makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout lacking a required ID throws when its root is
        // already inside parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root: after the lookups it is cast to RelativeLayout, and a
     * root of any other type throws ClassCastException. Each findViewById searches rootView and
     * its descendants, so IDs such as toolbar or web_content that other layouts also use cannot
     * match views outside this tree.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and is reported by its resource name.
        int id;
        // Labeled block: a null lookup breaks out with id holding the ID that failed, which skips
        // the return. For example, if tv_vip_desc is absent, the thirteen lookups before it
        // succeed, id equals R.id.tv_vip_desc at the break, and the exception names tv_vip_desc.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_vip_head;
            ImageView ivVipHead = (ImageView) rootView.findViewById(id);
            if (ivVipHead == null) {
                break missingId;
            }

            id = R.id.iv_vip_top_bg;
            ImageView ivVipTopBg = (ImageView) rootView.findViewById(id);
            if (ivVipTopBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_top_card_bg;
            ImageView ivVipTopCardBg = (ImageView) rootView.findViewById(id);
            if (ivVipTopCardBg == null) {
                break missingId;
            }

            id = R.id.ll_bind_invite_code;
            LinearLayout llBindInviteCode = (LinearLayout) rootView.findViewById(id);
            if (llBindInviteCode == null) {
                break missingId;
            }

            id = R.id.rv_vip_privilege;
            RecyclerView rvVipPrivilege = (RecyclerView) rootView.findViewById(id);
            if (rvVipPrivilege == null) {
                break missingId;
            }

            // This lookup is required in the same way as the others, so a layout without
            // scrollView fails bind even though the binding has no public field for it.
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bind_invite_code;
            TextView tvBindInviteCode = (TextView) rootView.findViewById(id);
            if (tvBindInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_enjoy_privileges_desc;
            TextView tvEnjoyPrivilegesDesc = (TextView) rootView.findViewById(id);
            if (tvEnjoyPrivilegesDesc == null) {
                break missingId;
            }

            id = R.id.tv_input_redemption_code;
            TextView tvInputRedemptionCode = (TextView) rootView.findViewById(id);
            if (tvInputRedemptionCode == null) {
                break missingId;
            }

            id = R.id.tv_join_year_vip_desc;
            TextView tvJoinYearVipDesc = (TextView) rootView.findViewById(id);
            if (tvJoinYearVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_my_invite_code;
            TextView tvMyInviteCode = (TextView) rootView.findViewById(id);
            if (tvMyInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = (TextView) rootView.findViewById(id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_instructions_text;
            TextView tvVipInstructionsText = (TextView) rootView.findViewById(id);
            if (tvVipInstructionsText == null) {
                break missingId;
            }

            id = R.id.tv_vip_join_with_money;
            TextView tvVipJoinWithMoney = (TextView) rootView.findViewById(id);
            if (tvVipJoinWithMoney == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = (TextView) rootView.findViewById(id);
            if (tvVipName == null) {
                break missingId;
            }

            id = R.id.tv_vip_pay;
            TextView tvVipPay = (TextView) rootView.findViewById(id);
            if (tvVipPay == null) {
                break missingId;
            }

            id = R.id.tv_vip_privilege_text;
            TextView tvVipPrivilegeText = (TextView) rootView.findViewById(id);
            if (tvVipPrivilegeText == null) {
                break missingId;
            }

            id = R.id.tv_vip_status;
            TextView tvVipStatus = (TextView) rootView.findViewById(id);
            if (tvVipStatus == null) {
                break missingId;
            }

            id = R.id.tv_vip_toolbar_title;
            TextView tvVipToolbarTitle = (TextView) rootView.findViewById(id);
            if (tvVipToolbarTitle == null) {
                break missingId;
            }

            // Last lookup; if it is reached and succeeds, every earlier ID was found.
            id = R.id.web_content;
            WebView webContent = (WebView) rootView.findViewById(id);
            if (webContent == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups have found a view; the cast of rootView
            // happens here.
            return new ActivityVipBinding((RelativeLayout) rootView, appBar, ivVipHead, ivVipTopBg,
                    ivVipTopCardBg, llBindInviteCode, rvVipPrivilege, scrollView, toolbar,
                    tvBindInviteCode, tvEnjoyPrivilegesDesc, tvInputRedemptionCode,
                    tvJoinYearVipDesc, tvMyInviteCode, tvVipDesc, tvVipInstructionsText,
                    tvVipJoinWithMoney, tvVipName, tvVipPay, tvVipPrivilegeText, tvVipStatus,
                    tvVipToolbarTitle, webContent);
        }
        // getResourceName turns the failing numeric ID into its package:id/entry name; this runs
        // only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported by throwing rather than by returning null, so a caller never
        // receives a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
