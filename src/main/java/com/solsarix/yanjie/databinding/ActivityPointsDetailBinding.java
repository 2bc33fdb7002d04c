/*
 * Binds the points detail screen: inflate builds the view tree from the activity_points_detail
 * layout, and bind fetches eight children by id in a fixed order before it constructs the holder.
 * Only the list, the refresh container, the toolbar and the point text are kept as fields
 * alongside the root. The title, the detail text and two plain views must exist but are dropped.
 * Callers either inflate a fresh tree or call bind on one already inflated, and the same checks
 * run either way.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;

public final class ActivityPointsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The RecyclerView under id recyclerView; refreshLayout holds the SmartRefreshLayout under id
     * smartRefreshLayout, and pointText holds the view under tv_point.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView pointText;

    /**
     * Parameters follow the lookup order in bind; the last four are checked for presence only and
     * then discarded.
     */
    private ActivityPointsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView pointText,
            @NonNull TextView pointDetailText, @NonNull View vLeftTag, @NonNull View viewTop) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.pointText = pointText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, no layout parameters come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_points_detail, parent, false);
        // Requires a non-null parent when true, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // On the first null lookup the block is left with id still set to that lookup. For
        // example, a layout that lacks v_left_tag breaks out with id == R.id.v_left_tag after the
        // six earlier views were found.
        missingId: {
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

            id = R.id.tv_point;
            TextView tvPoint = (TextView) rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_points_detail;
            TextView tvPointsDetail = (TextView) rootView.findViewById(id);
            if (tvPointsDetail == null) {
                break missingId;
            }

            id = R.id.v_left_tag;
            // Plain View lookups need no cast, so these two fail only when absent.
            View vLeftTag = rootView.findViewById(id);
            if (vLeftTag == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException here.
            return new ActivityPointsDetailBinding((ConstraintLayout) rootView, recyclerView,
                    smartRefreshLayout, toolbar, tvCenterTitle, tvPoint, tvPointsDetail, vLeftTag,
                    viewTop);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
