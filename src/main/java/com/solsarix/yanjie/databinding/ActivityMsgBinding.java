/*
 * Binds the activity_msg layout, exposing a back ImageView, a ViewPager, a RadioGroup with two
 * RadioButtons and two plain indicator Views alongside the root ConstraintLayout. The static
 * inflate methods create the tree from the layout and pass it to bind. bind finds all seven
 * children and fails fast with the missing id's name if any is absent. Otherwise it returns an
 * instance whose final fields stay fixed for its lifetime.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solsarix.yanjie.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View indicatorMsgLeft;

  @NonNull
  public final View indicatorMsgRight;

  @NonNull
  public final ImageView ivMsgBack;

  @NonNull
  public final ViewPager pagerMsg;

  @NonNull
  public final RadioButton rbMsgLeft;

  @NonNull
  public final RadioButton rbMsgRight;

  @NonNull
  public final RadioGroup rgMsg;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ActivityMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorMsgLeft, @NonNull View indicatorMsgRight,
      @NonNull ImageView ivMsgBack, @NonNull ViewPager pagerMsg, @NonNull RadioButton rbMsgLeft,
      @NonNull RadioButton rbMsgRight, @NonNull RadioGroup rgMsg) {
    this.rootView = rootView;
    this.indicatorMsgLeft = indicatorMsgLeft;
    this.indicatorMsgRight = indicatorMsgRight;
    this.ivMsgBack = ivMsgBack;
    this.pagerMsg = pagerMsg;
    this.rbMsgLeft = rbMsgLeft;
    this.rbMsgRight = rbMsgRight;
    this.rgMsg = rgMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag below; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The indicators are checked first, so a layout missing both an indicator and the pager
      // reports the indicator id.
      id = R.id.indicator_msg_left;
      View indicatorMsgLeft = rootView.findViewById(id);
      if (indicatorMsgLeft == null) {
        break missingId;
      }

      id = R.id.indicator_msg_right;
      View indicatorMsgRight = rootView.findViewById(id);
      if (indicatorMsgRight == null) {
        break missingId;
      }

      id = R.id.iv_msg_back;
      ImageView ivMsgBack = rootView.findViewById(id);
      if (ivMsgBack == null) {
        break missingId;
      }

      id = R.id.pager_msg;
      ViewPager pagerMsg = rootView.findViewById(id);
      if (pagerMsg == null) {
        break missingId;
      }

      id = R.id.rb_msg_left;
      RadioButton rbMsgLeft = rootView.findViewById(id);
      if (rbMsgLeft == null) {
        break missingId;
      }

      id = R.id.rb_msg_right;
      RadioButton rbMsgRight = rootView.findViewById(id);
      if (rbMsgRight == null) {
        break missingId;
      }

      id = R.id.rg_msg;
      RadioGroup rgMsg = rootView.findViewById(id);
      if (rgMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all seven children exist.
      return new ActivityMsgBinding((ConstraintLayout) rootView, indicatorMsgLeft,
          indicatorMsgRight, ivMsgBack, pagerMsg, rbMsgLeft, rbMsgRight, rgMsg);
    }
    // id holds whichever lookup failed; for example, a missing rg_msg with everything else present
    // yields that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
