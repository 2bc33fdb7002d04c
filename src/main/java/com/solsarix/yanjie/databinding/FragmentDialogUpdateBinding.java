/*
 * Binds the update dialog layout, whose root is a LinearLayout rather than a ConstraintLayout, and
 * exposes cancel and update images plus version and update-content text. inflate creates the view
 * tree and passes the root to bind, which checks seven ids in order and throws on the first one
 * missing. The caller gets the root through getRoot, typed as LinearLayout.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentDialogUpdateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout with another top
   * element fails the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  private FragmentDialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgIcon,
      @NonNull ImageView ivCancel, @NonNull ImageView ivUpdate, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvVersion, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivUpdate = ivUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_update, parent, false);
    // Needs a non-null parent when true; inflating unattached and adding the view afterwards keeps
    // the value passed to bind the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // All seven ids are required, including iv_bg_icon, tv_update_title and v_bottom; v_bottom is
    // taken as a plain View, so any view class satisfies it.
    missingId: {
      id = R.id.iv_bg_icon;
      ImageView ivBgIcon = (ImageView) rootView.findViewById(id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = (ImageView) rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new FragmentDialogUpdateBinding((LinearLayout) rootView, ivBgIcon, ivCancel, ivUpdate,
          tvUpdateContent, tvUpdateTitle, tvVersion, vBottom);
    }
    // Resource name of the failed lookup, for example com.solsarix.yanjie:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
