/*
 * Binds the exchange-history layout to typed fields for its empty-state view, list, toolbar and
 * two count labels. inflate creates the view tree and passes its root to bind. bind checks every
 * required ID in order and either builds the instance or throws a NullPointerException naming the
 * first missing ID.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoldsNum;

  @NonNull
  public final TextView tvSurplusNum;

  /**
   * Reachable only through bind, so every argument has already been null-checked there.
   */
  private ActivityExchangeHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView bgLeft, @NonNull MaterialCardView bgRight,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvGoldsNum,
      @NonNull TextView tvHasExchanged, @NonNull TextView tvNotExchanged,
      @NonNull TextView tvSurplusNum) {
    this.rootView = root;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvGoldsNum = tvGoldsNum;
    this.tvSurplusNum = tvSurplusNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own top view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps to the error path, with id left at the ID that failed.
    missingId: {
      id = R.id.bg_left;
      MaterialCardView bgLeft = rootView.findViewById(id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bg_right;
      MaterialCardView bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The lookup is typed as the app's EmptyLayout, so a view with this ID of any other class
      // fails the assignment with ClassCastException.
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_golds_num;
      TextView tvGoldsNum = rootView.findViewById(id);
      if (tvGoldsNum == null) {
        break missingId;
      }

      id = R.id.tv_has_exchanged;
      TextView tvHasExchanged = rootView.findViewById(id);
      if (tvHasExchanged == null) {
        break missingId;
      }

      id = R.id.tv_not_exchanged;
      TextView tvNotExchanged = rootView.findViewById(id);
      if (tvNotExchanged == null) {
        break missingId;
      }

      id = R.id.tv_surplus_num;
      TextView tvSurplusNum = rootView.findViewById(id);
      if (tvSurplusNum == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout.
      return new ActivityExchangeHistoryBinding((ConstraintLayout) rootView, bgLeft, bgRight,
          emptyLayout, recyclerView, toolbar, tvCenterTitle, tvGoldsNum, tvHasExchanged,
          tvNotExchanged, tvSurplusNum);
    }
    // Example: if bg_left through empty_layout resolve but recyclerView does not, the message ends
    // with com.solsarix.yanjie:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
