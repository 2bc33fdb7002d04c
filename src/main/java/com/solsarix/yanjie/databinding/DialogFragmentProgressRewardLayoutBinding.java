/*
 * Binds dialog_fragment_progress_reward_layout, a ConstraintLayout with a CardView, a
 * LottieAnimationView, an ImageView, three TextViews, a RelativeLayout and a plain View. inflate
 * builds the tree and hands its root to bind, which searches eight ids in order and stops at the
 * first one absent. The holder keeps the root plus five views as public fields. The card, v_bg and
 * v_bottom_center views are required by bind but not exposed afterwards.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsarix.yanjie.R;

public final class DialogFragmentProgressRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoMall;

  @NonNull
  public final TextView tvShare;

  /**
   * Takes all eight looked-up views but assigns only ivClose, lottieAnimationView, tvContent,
   * tvGoMall and tvShare, besides the root.
   */
  private DialogFragmentProgressRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLayout, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvContent,
      @NonNull TextView tvGoMall, @NonNull TextView tvShare, @NonNull RelativeLayout vBg,
      @NonNull View vBottomCenter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieAnimationView = lottieAnimationView;
    this.tvContent = tvContent;
    this.tvGoMall = tvGoMall;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProgressRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params.
    // attachToParent true then adds it, and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_progress_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProgressRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The searches run in a fixed order with id updated first, so the exception names the
      // earliest absent view. For example, a missing tv_go_mall means tv_share, v_bg and
      // v_bottom_center are not searched.
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_mall;
      TextView tvGoMall = rootView.findViewById(id);
      if (tvGoMall == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // findViewById returns the type of its target, so a view with id v_bg that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-id exception.
      RelativeLayout vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_center;
      View vBottomCenter = rootView.findViewById(id);
      if (vBottomCenter == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type surfaces
      // last.
      return new DialogFragmentProgressRewardLayoutBinding((ConstraintLayout) rootView, cardLayout,
          ivClose, lottieAnimationView, tvContent, tvGoMall, tvShare, vBg, vBottomCenter);
    }
    // Converts the numeric id into its full resource name so the exception text shows which entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
