/*
 * Turns the activity_video_course_detail_layout resource into a typed holder for the views in that
 * layout. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by ID in a fixed order, and it either builds the binding or throws an exception that names
 * the first ID it did not find. The result keeps the root and final references to the toolbar, the
 * list, the text views and the JzvdStd player, so callers read these widgets directly instead of
 * calling findViewById.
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

import cn.jzvd.JzvdStd;

import com.solsarix.yanjie.R;

public final class ActivityVideoCourseDetailLayoutBinding implements ViewBinding {
    /**
     * Set only by the private constructor, which bind calls with the view it was given, cast to
     * ConstraintLayout; getRoot returns this value unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvKeynote;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelativeCourse;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final JzvdStd videoplayer;

    /**
     * Private, so every instance comes from bind after each lookup there has returned a view; the
     * constructor only copies references and does no lookups of its own.
     */
    private ActivityVideoCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull TextView tvDescriptionTitle,
            @NonNull TextView tvIdentity, @NonNull TextView tvKeynote, @NonNull TextView tvName,
            @NonNull TextView tvRecommentVideo, @NonNull TextView tvRelativeCourse,
            @NonNull TextView tvRelativeCourseTitle, @NonNull TextView tvSchool,
            @NonNull TextView tvSchoolTags, @NonNull JzvdStd videoplayer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvIdentity = tvIdentity;
        this.tvKeynote = tvKeynote;
        this.tvName = tvName;
        this.tvRelativeCourse = tvRelativeCourse;
        this.tvSchool = tvSchool;
        this.videoplayer = videoplayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is not attached anywhere and its layout_* attributes
     * have no parent to be resolved against; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityVideoCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns this layout's own root
        // rather than parent, and that root is what bind expects; a given parent still supplies
        // the layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_video_course_detail_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // when the root is already inside parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, because it is cast to ConstraintLayout once every
     * lookup succeeds; a root of another type throws ClassCastException. Each findViewById
     * searches rootView and all of its descendants.
     */
    @NonNull
    public static ActivityVideoCourseDetailLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and is reported by its resource name.
        int id;
        // Labeled block: a null lookup breaks out with id still holding the ID that failed, which
        // skips the return. For example, if tv_keynote is absent, the lookups of recycler_view
        // through tv_identity succeed, id equals R.id.tv_keynote when the break fires, and the
        // exception names tv_keynote.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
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

            id = R.id.tv_description_title;
            TextView tvDescriptionTitle = (TextView) rootView.findViewById(id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            TextView tvIdentity = (TextView) rootView.findViewById(id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_keynote;
            TextView tvKeynote = (TextView) rootView.findViewById(id);
            if (tvKeynote == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recomment_video;
            TextView tvRecommentVideo = (TextView) rootView.findViewById(id);
            if (tvRecommentVideo == null) {
                break missingId;
            }

            id = R.id.tv_relative_course;
            TextView tvRelativeCourse = (TextView) rootView.findViewById(id);
            if (tvRelativeCourse == null) {
                break missingId;
            }

            id = R.id.tv_relative_course_title;
            TextView tvRelativeCourseTitle = (TextView) rootView.findViewById(id);
            if (tvRelativeCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = (TextView) rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_school_tags;
            TextView tvSchoolTags = (TextView) rootView.findViewById(id);
            if (tvSchoolTags == null) {
                break missingId;
            }

            id = R.id.videoplayer;
            JzvdStd videoplayer = (JzvdStd) rootView.findViewById(id);
            if (videoplayer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups have found a view.
            return new ActivityVideoCourseDetailLayoutBinding((ConstraintLayout) rootView,
                    recyclerView, toolbar, toolbarTitle, tvDescriptionTitle, tvIdentity, tvKeynote,
                    tvName, tvRecommentVideo, tvRelativeCourse, tvRelativeCourseTitle, tvSchool,
                    tvSchoolTags, videoplayer);
        }
        // getResourceName turns the numeric ID into its package:id/entry name, so the message
        // shows which ID the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
