/*
 * Ties the search screen's layout to typed fields. `inflate` loads `activity_search` and `bind`
 * finds five children by id in order, then builds the binding. If a child is absent, the lookups
 * stop and an exception naming its id is thrown. The search bar is an included layout, so it is
 * exposed as its own `CommonSearchBinding` rather than as a bare view. Beside it sit a custom
 * `EmptyLayout`, a frame for recommendations, a `SmartRefreshLayout` and a cancel label.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its own fields reach the widgets inside the
   * included search layout.
   */
  @NonNull
  public final CommonSearchBinding clCommonSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout layoutSearchRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSearchBinding clCommonSearch, @NonNull EmptyLayout emptyLayout,
      @NonNull FrameLayout layoutSearchRecommend, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.clCommonSearch = clCommonSearch;
    this.emptyLayout = emptyLayout;
    this.layoutSearchRecommend = layoutSearchRecommend;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view given to `bind`, cast to `ConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null `parent` whenever `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_common_search;
      View clCommonSearch = rootView.findViewById(id);
      if (clCommonSearch == null) {
        break missingId;
      }
      // The nested `bind` runs as soon as the include root is found, before `empty_layout` is
      // checked. A failure inside the search bar is therefore raised ahead of any later absent
      // view.
      CommonSearchBinding binding_clCommonSearch = CommonSearchBinding.bind(clCommonSearch);

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_search_recommend;
      FrameLayout layoutSearchRecommend = rootView.findViewById(id);
      if (layoutSearchRecommend == null) {
        break missingId;
      }

      // The field takes its name from this id as written, so renaming the id in the layout changes
      // the field name too.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or the cast throws after all five lookups succeed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, binding_clCommonSearch,
          emptyLayout, layoutSearchRecommend, smartRefreshLayout, tvSearchCancel);
    }
    // `id` still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
