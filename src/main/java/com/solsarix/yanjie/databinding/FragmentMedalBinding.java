/*
 * Exposes the message icon, pager and tab layout of fragment_medal, each found once by bind. bind
 * checks four ids in order and throws NullPointerException naming the first missing one. inflate
 * is a shortcut that creates the layout, optionally attaches it, and then calls bind.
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
import androidx.viewpager.widget.ViewPager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public final class FragmentMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedalMsg;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so the pager_medal view must be of
   * this class or a subclass.
   */
  @NonNull
  public final ViewPager pagerMedal;

  @NonNull
  public final CommonTabLayout tabMedal;

  private FragmentMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedalMsg,
      @NonNull ViewPager pagerMedal, @NonNull CommonTabLayout tabMedal,
      @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.ivMedalMsg = ivMedalMsg;
    this.pagerMedal = pagerMedal;
    this.tabMedal = tabMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the branch below calls
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_medal_msg;
      ImageView ivMedalMsg = rootView.findViewById(id);
      if (ivMedalMsg == null) {
        break missingId;
      }

      id = R.id.pager_medal;
      ViewPager pagerMedal = rootView.findViewById(id);
      if (pagerMedal == null) {
        break missingId;
      }

      id = R.id.tab_medal;
      // tab_medal must be the app's CommonTabLayout or a subclass; any other tab class under this
      // id throws ClassCastException at this assignment.
      CommonTabLayout tabMedal = rootView.findViewById(id);
      if (tabMedal == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      // This title check is last, so bind still throws if only tv_medal_title is absent and the
      // other three views were found.
      TextView tvMedalTitle = rootView.findViewById(id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      return new FragmentMedalBinding((ConstraintLayout) rootView, ivMedalMsg, pagerMedal, tabMedal,
          tvMedalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
