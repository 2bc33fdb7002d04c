/*
 * Binds fragment_class, a ConstraintLayout holding an ImageView, a ViewPager, a CommonTabLayout
 * and a TextView. inflate builds the tree and passes its root to bind, which looks up the four ids
 * in order. All four child views are kept as public fields, so callers can wire the tab layout and
 * pager through one holder. Any missing id throws with its resource name, and no binding is
 * returned.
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

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassMsg;

  @NonNull
  public final ViewPager pagerClass;

  @NonNull
  public final CommonTabLayout tabClass;

  @NonNull
  public final TextView tvClassSearch;

  private FragmentClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassMsg,
      @NonNull ViewPager pagerClass, @NonNull CommonTabLayout tabClass,
      @NonNull TextView tvClassSearch) {
    this.rootView = rootView;
    this.ivClassMsg = ivClassMsg;
    this.pagerClass = pagerClass;
    this.tabClass = tabClass;
    this.tvClassSearch = tvClassSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the view stays detached. Only a true attachToParent
    // adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup so the exception names the first absent one. If
      // pager_class is missing, tab_class and tv_class_search are never searched.
      id = R.id.iv_class_msg;
      ImageView ivClassMsg = rootView.findViewById(id);
      if (ivClassMsg == null) {
        break missingId;
      }

      id = R.id.pager_class;
      ViewPager pagerClass = rootView.findViewById(id);
      if (pagerClass == null) {
        break missingId;
      }

      id = R.id.tab_class;
      // The view with id tab_class must be a CommonTabLayout. A plain tab layout or other widget
      // under that id throws ClassCastException here instead of the missing-id exception.
      CommonTabLayout tabClass = rootView.findViewById(id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tv_class_search;
      TextView tvClassSearch = rootView.findViewById(id);
      if (tvClassSearch == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all four
      // children are found.
      return new FragmentClassBinding((ConstraintLayout) rootView, ivClassMsg, pagerClass,
          tabClass, tvClassSearch);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
