/*
 * Binds the points mall screen. Its root is a CoordinatorLayout holding an app bar, a refreshable
 * list, and icon and text pairs for exchange records, shipping address and points. inflate creates
 * the tree from activity_points_mall and defers to bind, which looks up thirteen children in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. Eleven of
 * those thirteen are stored as public fields; the app bar and the centre title must exist but are
 * not retained. Field names differ from view ids, so the constructor assignments are the mapping
 * between them.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public final class ActivityPointsMallBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other screens; bind
     * casts the root to it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * exchangeRecordIcon, pointIcon and shippingAddressIcon hold iv_exchange_record, iv_point and
     * iv_shipping_address.
     */
    @NonNull
    public final ImageView exchangeRecordIcon;

    @NonNull
    public final ImageView pointIcon;

    @NonNull
    public final ImageView shippingAddressIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view with id smartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView exchangeRecordText;

    /**
     * Holds tv_get_points, while pointText holds tv_point; the two names are close but refer to
     * different views.
     */
    @NonNull
    public final TextView getPointsText;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final TextView shippingAddressText;

    /**
     * appBar and titleText arrive here only because bind requires them; neither is assigned to a
     * field.
     */
    private ActivityPointsMallBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView ivExchangeRecord,
            @NonNull ImageView ivPoint, @NonNull ImageView ivShippingAddress,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull TextView tvExchangeRecord, @NonNull TextView tvGetPoint,
            @NonNull TextView pointText, @NonNull TextView tvRightTitle,
            @NonNull TextView tvShippingAddress) {
        this.rootView = rootView;
        // Each assignment renames an id-style parameter to its public field name. Many parameters
        // share the type TextView or ImageView, so reordering parameters without matching the call
        // in bind would put views into the wrong fields without any error.
        this.exchangeRecordIcon = ivExchangeRecord;
        this.pointIcon = ivPoint;
        this.shippingAddressIcon = ivShippingAddress;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.exchangeRecordText = tvExchangeRecord;
        this.getPointsText = tvGetPoint;
        this.pointText = pointText;
        this.rightTitleText = tvRightTitle;
        this.shippingAddressText = tvShippingAddress;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same contract as the single-argument form, except that parent may supply layout parameters.
     * With attachToParent true, parent must be non-null because it receives the new root.
     */
    @NonNull
    public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsMallBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // Each step overwrites id before its lookup, so a break leaves it on the first absent
        // view. For example, id is R.id.tv_get_points if the nine views before it exist but that
        // one does not.
        missingId: {
            id = R.id.appBar;
            // A view with this id that is not an AppBarLayout throws ClassCastException instead of
            // the missing-view message; every typed lookup below behaves the same way.
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_exchange_record;
            ImageView ivExchangeRecord = (ImageView) rootView.findViewById(id);
            if (ivExchangeRecord == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = (ImageView) rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.iv_shipping_address;
            ImageView ivShippingAddress = (ImageView) rootView.findViewById(id);
            if (ivShippingAddress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center_title;
            TextView tvCenterTitle = (TextView) rootView.findViewById(id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record;
            TextView tvExchangeRecord = (TextView) rootView.findViewById(id);
            if (tvExchangeRecord == null) {
                break missingId;
            }

            id = R.id.tv_get_points;
            TextView tvGetPoints = (TextView) rootView.findViewById(id);
            if (tvGetPoints == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = (TextView) rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = (TextView) rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_shipping_address;
            TextView tvShippingAddress = (TextView) rootView.findViewById(id);
            if (tvShippingAddress == null) {
                break missingId;
            }

            // Argument order here must match the constructor's parameter order, and rootView must
            // be a CoordinatorLayout or the cast throws.
            return new ActivityPointsMallBinding((CoordinatorLayout) rootView, appBar,
                    ivExchangeRecord, ivPoint, ivShippingAddress, recyclerView, smartRefreshLayout,
                    toolbar, tvCenterTitle, tvExchangeRecord, tvGetPoints, tvPoint, tvRightTitle,
                    tvShippingAddress);
        }
        // Reached only through a break; the message carries the full resource name, such as one
        // ending in ":id/tv_get_points".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
