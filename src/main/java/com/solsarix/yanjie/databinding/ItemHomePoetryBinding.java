/*
 * Holds references to the five child views of a poetry list item, two ImageViews and three
 * TextViews, under a ConstraintLayout root. The static bind method looks each child up by ID on an
 * already inflated view, in a fixed order. It builds the binding through the private constructor
 * only when every lookup succeeds. Callers then read the public final fields instead of repeating
 * findViewById.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

/**
 * 首页诗词item
 */
public final class ItemHomePoetryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivItemPoetryPic;
    @NonNull
    public final TextView tvItemPoetryDesc;
    @NonNull
    public final ImageView tvItemPoetryRead;
    @NonNull
    public final TextView tvItemPoetryTitle;
    @NonNull
    public final TextView tvItemPoetryUsers;

    private ItemHomePoetryBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivItemPoetryPic,
                                  @NonNull TextView tvItemPoetryDesc,
                                  @NonNull ImageView tvItemPoetryRead,
                                  @NonNull TextView tvItemPoetryTitle,
                                  @NonNull TextView tvItemPoetryUsers) {
        this.rootView = rootView;
        this.ivItemPoetryPic = ivItemPoetryPic;
        this.tvItemPoetryDesc = tvItemPoetryDesc;
        this.tvItemPoetryRead = tvItemPoetryRead;
        this.tvItemPoetryTitle = tvItemPoetryTitle;
        this.tvItemPoetryUsers = tvItemPoetryUsers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePoetryBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the return. For example, if the
        // title view is absent, id still equals R.id.tv_item_poetry_title when control reaches the
        // exception below.
        missingId:
        {
            id = R.id.iv_item_poetry_pic;
            ImageView ivItemPoetryPic = (ImageView) rootView.findViewById(id);
            if (ivItemPoetryPic == null) {
                break missingId;
            }

            id = R.id.tv_item_poetry_desc;
            TextView tvItemPoetryDesc = (TextView) rootView.findViewById(id);
            if (tvItemPoetryDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_poetry_read;
            ImageView tvItemPoetryRead = (ImageView) rootView.findViewById(id);
            if (tvItemPoetryRead == null) {
                break missingId;
            }

            id = R.id.tv_item_poetry_title;
            TextView tvItemPoetryTitle = (TextView) rootView.findViewById(id);
            if (tvItemPoetryTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_poetry_users;
            TextView tvItemPoetryUsers = (TextView) rootView.findViewById(id);
            if (tvItemPoetryUsers == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemHomePoetryBinding((ConstraintLayout) rootView, ivItemPoetryPic,
                    tvItemPoetryDesc, tvItemPoetryRead, tvItemPoetryTitle, tvItemPoetryUsers);
        }
        // Reached only after a break; getResourceName turns the numeric ID into its full resource
        // name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
