/*
 * Binds the search recommendation layout into typed fields: a history list, a recommendation list
 * and three text views. inflate builds the tree and hands it to bind, and bind also takes a tree
 * inflated elsewhere. bind checks five IDs in order and constructs the instance only when all
 * exist. Otherwise it throws with the first missing ID's name.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView historyClear;

  /**
   * Private, so the only way in is bind, which null-checks each view first.
   */
  private FragmentSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull RecyclerView recommendList,
      @NonNull TextView historyClear, @NonNull TextView textView2, @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.recommendList = recommendList;
    this.historyClear = historyClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. For example, if rv_search_history is found but
    // rv_search_recommend is not, id holds R.id.rv_search_recommend and the message names it, and
    // the history list already found is discarded.
    missingId: {
      id = R.id.rv_search_history;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.rv_search_recommend;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_search_history_clear;
      TextView historyClear = rootView.findViewById(id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.tv_search_history_text;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_search_recommend_text;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      return new FragmentSearchRecommendBinding((ConstraintLayout) rootView, historyList,
          recommendList, historyClear, textView2, recommendText);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
