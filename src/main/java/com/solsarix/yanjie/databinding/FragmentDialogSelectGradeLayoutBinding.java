/*
 * Gives typed access to the grade-selection dialog's RecyclerView and grade-name text. inflate
 * builds the view tree and passes its root to bind. bind resolves five ids in a fixed order and
 * builds the binding only when each is found; otherwise it throws with the resource name of the
 * first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentDialogSelectGradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGradeName;

  private FragmentDialogSelectGradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGradeName, @NonNull TextView tvSelectGradeTip,
      @NonNull TextView tvSelectGradeTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_select_grade_layout, parent, false);
    // Requires a non-null parent when true; the view is attached only after inflation, so bind
    // always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectGradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // iv_arrow and both select-grade text views are required as well, so dropping any of them from
    // the layout makes bind throw before recyclerView or tvGradeName is ever returned.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = (TextView) rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_select_grade_tip;
      TextView tvSelectGradeTip = (TextView) rootView.findViewById(id);
      if (tvSelectGradeTip == null) {
        break missingId;
      }

      id = R.id.tv_select_grade_title;
      TextView tvSelectGradeTitle = (TextView) rootView.findViewById(id);
      if (tvSelectGradeTitle == null) {
        break missingId;
      }

      return new FragmentDialogSelectGradeLayoutBinding((ConstraintLayout) rootView, ivArrow,
          recyclerView, tvGradeName, tvSelectGradeTip, tvSelectGradeTitle);
    }
    // id holds the lookup that failed; for example, if tv_grade_name is missing, the block stops
    // at the third step and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
