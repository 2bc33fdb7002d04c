/*
 * Turns the activity_vip_renewal resource into a typed holder for the renewal screen: app bar,
 * avatar image, two lists, toolbar, several text views and a WebView. inflate creates the view
 * tree and passes its root to bind. bind looks up every required child ID in a fixed order and
 * either builds the binding through the private constructor or throws an exception that names the
 * first ID missing. The public final fields are set once, so callers use them directly instead of
 * calling findViewById.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;

public final class ActivityVipRenewalBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns it as that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivHeadAvator;

    /**
     * Both RecyclerView fields hold only references; nothing here sets an adapter or a layout
     * manager on them.
     */
    @NonNull
    public final RecyclerView rvVipHot;

    @NonNull
    public final RecyclerView rvVipPrivilege;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRenew;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipExpireTime;

    @NonNull
    public final TextView tvVipPay;

    @NonNull
    public final TextView tvVipPrivilegeText;

    @NonNull
    public final TextView tvVipType;

    @NonNull
    public final WebView webContent;

    /**
     * Private, so instances come only from bind after each lookup has returned a view; the
     * constructor only copies references into the final fields.
     */
    private ActivityVipRenewalBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView ivHeadAvator,
            @NonNull ImageView ivTopBg, @NonNull ImageView ivVipBg,
            @NonNull ImageView ivVipLogo, @NonNull RecyclerView rvVipHot,
            @NonNull RecyclerView rvVipPrivilege, @NonNull Toolbar toolbar,
            @NonNull TextView tvRenew, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
            @NonNull TextView tvVipExpireTime, @NonNull TextView tvVipHotText,
            @NonNull TextView tvVipInstructionsText, @NonNull TextView tvVipPay,
            @NonNull TextView tvVipPrivilegeText, @NonNull TextView tvVipType,
            @NonNull WebView webContent) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivHeadAvator = ivHeadAvator;
        this.rvVipHot = rvVipHot;
        this.rvVipPrivilege = rvVipPrivilege;
        this.toolbar = toolbar;
        this.tvRenew = tvRenew;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVipExpireTime = tvVipExpireTime;
        this.tvVipPay = tvVipPay;
        this.tvVipPrivilegeText = tvVipPrivilegeText;
        this.tvVipType = tvVipType;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root stays unattached and its layout_* attributes are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityVipRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching the root and makes it return this layout's
        // root instead of parent; parent, when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_vip_renewal, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing required view throws with the root already added
        // to parent.
        return bind(root);
    }

    /**
     * rootView must be this layout's root, because it is cast to CoordinatorLayout once the
     * lookups succeed; a root of any other type throws ClassCastException. The lookups are
     * confined to rootView and its descendants, so IDs shared with other layouts, such as appBar
     * or tv_vip_pay, match only inside this tree.
     */
    @NonNull
    public static ActivityVipRenewalBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and is reported by its resource name.
        int id;
        // Labeled block: the first null lookup breaks out with id still set to that ID, which
        // skips the return. For example, if rv_vip_hot is absent, appBar through iv_vip_logo
        // succeed, id equals R.id.rv_vip_hot at the break, and the message names rv_vip_hot.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_head_avator;
            ImageView ivHeadAvator = (ImageView) rootView.findViewById(id);
            if (ivHeadAvator == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = (ImageView) rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = (ImageView) rootView.findViewById(id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_logo;
            ImageView ivVipLogo = (ImageView) rootView.findViewById(id);
            if (ivVipLogo == null) {
                break missingId;
            }

            id = R.id.rv_vip_hot;
            RecyclerView rvVipHot = (RecyclerView) rootView.findViewById(id);
            if (rvVipHot == null) {
                break missingId;
            }

            id = R.id.rv_vip_privilege;
            RecyclerView rvVipPrivilege = (RecyclerView) rootView.findViewById(id);
            if (rvVipPrivilege == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_renew;
            TextView tvRenew = (TextView) rootView.findViewById(id);
            if (tvRenew == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip_expire_time;
            TextView tvVipExpireTime = (TextView) rootView.findViewById(id);
            if (tvVipExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_vip_hot_text;
            TextView tvVipHotText = (TextView) rootView.findViewById(id);
            if (tvVipHotText == null) {
                break missingId;
            }

            id = R.id.tv_vip_instructions_text;
            TextView tvVipInstructionsText = (TextView) rootView.findViewById(id);
            if (tvVipInstructionsText == null) {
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

            id = R.id.tv_vip_type;
            TextView tvVipType = (TextView) rootView.findViewById(id);
            if (tvVipType == null) {
                break missingId;
            }

            // Final check; reaching it means the seventeen IDs before it were all found.
            id = R.id.web_content;
            WebView webContent = (WebView) rootView.findViewById(id);
            if (webContent == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups have found a view.
            return new ActivityVipRenewalBinding((CoordinatorLayout) rootView, appBar, ivHeadAvator,
                    ivTopBg, ivVipBg, ivVipLogo, rvVipHot, rvVipPrivilege, toolbar, tvRenew,
                    tvTitle, tvUserName, tvVipExpireTime, tvVipHotText, tvVipInstructionsText,
                    tvVipPay, tvVipPrivilegeText, tvVipType, webContent);
        }
        // Converts the failing numeric ID into its package:id/entry name for the message; this
        // runs only after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never gets a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
