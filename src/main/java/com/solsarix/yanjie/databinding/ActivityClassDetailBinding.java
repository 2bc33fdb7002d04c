/*
 * Wraps the activity_class_detail layout in an object whose fields hold its ConstraintLayout root,
 * a back icon, two tab radio buttons, their radio group and a ViewPager2. inflate creates the tree
 * and passes the root to bind, which finds all five children by ID. It throws if one is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solsarix.yanjie.R;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RadioButton comicsTab;

  @NonNull
  public final RadioButton graphicTab;

  /**
   * Group holding the two tab buttons above; each is found independently by its own ID.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RadioButton comicsTab,
      @NonNull RadioButton graphicTab, @NonNull RadioGroup tabGroup,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.comicsTab = comicsTab;
    this.graphicTab = graphicTab;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id still set to that view's ID, so the throw
    // below names it.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rb_tab_comics;
      RadioButton comicsTab = (RadioButton) rootView.findViewById(id);
      if (comicsTab == null) {
        break missingId;
      }

      id = R.id.rb_tab_graphic;
      RadioButton graphicTab = (RadioButton) rootView.findViewById(id);
      if (graphicTab == null) {
        break missingId;
      }

      // The group is searched from the root like every other view. The radio buttons are therefore
      // found even if they are not children of rg_tab.
      id = R.id.rg_tab;
      RadioGroup tabGroup = (RadioGroup) rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityClassDetailBinding((ConstraintLayout) rootView, backIcon, comicsTab,
          graphicTab, tabGroup, viewPager);
    }
    // Runs only on a break. getResourceName converts the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
