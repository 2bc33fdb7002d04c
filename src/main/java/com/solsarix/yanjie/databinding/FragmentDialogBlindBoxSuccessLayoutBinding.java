/*
 * Holds typed references to the views of the blind-box success layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks up seven ids in a fixed order and builds
 * the object only when every one is found. The result is immutable, and getRoot returns the
 * ConstraintLayout that the caller puts on screen.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsarix.yanjie.R;

public final class FragmentDialogBlindBoxSuccessLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to this type, so a layout whose top
   * element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogBlindBoxSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivGo, @NonNull ImageFilterView ivPic,
      @NonNull ImageView ivTitleBg, @NonNull LottieAnimationView lavProgress,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivPic = ivPic;
    this.lavProgress = lavProgress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBlindBoxSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the inflated view itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_blind_box_success_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBlindBoxSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block on the first
    // null leaves id naming exactly the view that was absent; later ids are not tried.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageFilterView ivPic = (ImageFilterView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = (ImageView) rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      LottieAnimationView lavProgress = (LottieAnimationView) rootView.findViewById(id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogBlindBoxSuccessLayoutBinding((ConstraintLayout) rootView, ivBg,
          ivGo, ivPic, ivTitleBg, lavProgress, tvContent, tvTitle);
    }
    // Full resource name of the missing view, for example com.solsarix.yanjie:id/iv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
