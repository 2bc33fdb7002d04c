/*
 * Gives typed access to views of fragment_invite_teacher under a ConstraintLayout root. inflate
 * builds the layout and hands it to bind. bind requires six ids in a fixed order and throws
 * NullPointerException naming the first absent one. The binding is constructed only after all six
 * are found.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentInviteTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSlogon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so a layout using the
   * platform class under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentInviteTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivSlogon, @NonNull View rootBg,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivSlogon = ivSlogon;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_invite_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_slogon;
      ImageView ivSlogon = rootView.findViewById(id);
      if (ivSlogon == null) {
        break missingId;
      }

      id = R.id.root_bg;
      // root_bg is read as a plain View, so any view type is accepted under this id; only its
      // absence makes bind fail.
      View rootBg = rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentInviteTeacherBinding((ConstraintLayout) rootView, ivDownload, ivSlogon,
          rootBg, scrollView, toolbar, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
