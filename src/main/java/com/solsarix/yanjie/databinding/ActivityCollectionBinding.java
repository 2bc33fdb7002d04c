/*
 * Wraps the activity_collection layout in an object holding its ConstraintLayout root, a
 * ViewPager, a CommonTabLayout and a toolbar. inflate builds the view tree and passes its root to
 * bind. bind finds the three children by ID and throws if any is missing. The pager and tab layout
 * are exposed as separate fields, and this object does not connect them.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pager type is androidx.viewpager's ViewPager, not ViewPager2, so adapters and listeners
   * must match that API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager, @NonNull CommonTabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block, and id still identifies that view for the error
    // below.
    missingId: {
      id = R.id.pager_collection;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_collection;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must also be a ConstraintLayout for
      // the cast.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, viewPager, tabLayout,
          toolbar);
    }
    // Reached only after a break. getResourceName gives the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
