/*
 * Wraps the activity_main layout so callers reach its root ConstraintLayout, bottom navigation bar
 * and view pager through typed final fields. Both inflate overloads end in bind, which can also
 * take a view tree inflated elsewhere; bind resolves the two children once and builds the instance
 * only when both exist.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsarix.yanjie.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBarMain;

  @NonNull
  public final ViewPager pagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomBarMain, @NonNull ViewPager pagerMain) {
    this.rootView = rootView;
    this.bottomBarMain = bottomBarMain;
    this.pagerMain = pagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for layout params without
    // adding the view; attachment happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomBar_main;
      BottomNavigationView bottomBarMain = rootView.findViewById(id);
      if (bottomBarMain == null) {
        break missingId;
      }

      id = R.id.pager_main;
      ViewPager pagerMain = rootView.findViewById(id);
      if (pagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBarMain, pagerMain);
    }
    // Here id still holds the last lookup tried, so a tree lacking pager_main gets a message
    // naming the pager_main id rather than bottomBar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
