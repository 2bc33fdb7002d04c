/*
 * Binds the icon and two text views of fragment_medal_info_dialog_layout under a ConstraintLayout
 * root. bind looks them up in order, stops at the first missing id and throws NullPointerException
 * with its resource name. When all three are present, each field holds its found view. inflate
 * creates the layout, attaches it if asked, then calls bind.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentMedalInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final TextView tvMedalContent;

  @NonNull
  public final TextView tvMedalDesc;

  private FragmentMedalInfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedalIcon, @NonNull TextView tvMedalContent,
      @NonNull TextView tvMedalDesc) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.tvMedalContent = tvMedalContent;
    this.tvMedalDesc = tvMedalDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the explicit addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medal_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = rootView.findViewById(id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.tv_medal_content;
      TextView tvMedalContent = rootView.findViewById(id);
      if (tvMedalContent == null) {
        break missingId;
      }

      // A layout missing both tv_medal_content and tv_medal_desc is reported as missing
      // tv_medal_content, since the checks run in this order.
      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = rootView.findViewById(id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentMedalInfoDialogLayoutBinding((ConstraintLayout) rootView, ivMedalIcon,
          tvMedalContent, tvMedalDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
