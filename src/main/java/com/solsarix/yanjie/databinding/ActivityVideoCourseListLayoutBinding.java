/*
 * Turns the activity_video_course_list_layout resource into a typed holder whose fields give
 * direct access to the banner, the tab strip, the view pager, the toolbar, the search icon and the
 * title text. inflate creates the views and passes the root to bind. bind checks each required
 * child ID in a fixed order, and it either builds the binding or throws an exception that names
 * the first ID it did not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;
import com.youth.banner.Banner;

public final class ActivityVideoCourseListLayoutBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerVideo;

    @NonNull
    public final ViewPager pagerVideo;

    @NonNull
    public final CommonTabLayout tabVideo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after each of its lookups has found a view; the
     * constructor only copies references.
     */
    private ActivityVideoCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Banner bannerVideo,
            @NonNull CoordinatorLayout layoutContentRoot, @NonNull ViewPager pagerVideo,
            @NonNull CommonTabLayout tabVideo, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarSearch, @NonNull TextView toolbarTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bannerVideo = bannerVideo;
        this.pagerVideo = pagerVideo;
        this.tabVideo = tabVideo;
        this.toolbar = toolbar;
        this.toolbarSearch = toolbarSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and its layout_* attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that LayoutInflater returns this layout's root instead of parent,
        // which is the view bind needs; parent, when present, still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_video_course_list_layout, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, because it is cast to ConstraintLayout after the
     * lookups; any other type throws ClassCastException.
     */
    @NonNull
    public static ActivityVideoCourseListLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and is reported by its resource name.
        int id;
        // A null lookup breaks out of this block with id set to the ID that failed. For example,
        // if pager_video is absent, the checks stop after appBar, banner_video and
        // layout_content_root succeed, and the exception names pager_video.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner_video;
            Banner bannerVideo = (Banner) rootView.findViewById(id);
            if (bannerVideo == null) {
                break missingId;
            }

            id = R.id.layout_content_root;
            CoordinatorLayout layoutContentRoot = (CoordinatorLayout) rootView.findViewById(id);
            if (layoutContentRoot == null) {
                break missingId;
            }

            id = R.id.pager_video;
            ViewPager pagerVideo = (ViewPager) rootView.findViewById(id);
            if (pagerVideo == null) {
                break missingId;
            }

            id = R.id.tab_video;
            CommonTabLayout tabVideo = (CommonTabLayout) rootView.findViewById(id);
            if (tabVideo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_search;
            ImageView toolbarSearch = (ImageView) rootView.findViewById(id);
            if (toolbarSearch == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups have succeeded.
            return new ActivityVideoCourseListLayoutBinding((ConstraintLayout) rootView, appBar,
                    bannerVideo, layoutContentRoot, pagerVideo, tabVideo, toolbar, toolbarSearch,
                    toolbarTitle, tvTitle);
        }
        // Converts the failing numeric ID into its package:id/entry name for the exception
        // message; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
