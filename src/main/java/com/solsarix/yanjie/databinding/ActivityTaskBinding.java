/*
 * Gives typed access to the views of the task and sign-in screen layout. inflate expands
 * R.layout.activity_task and hands the root to bind. bind finds each required view by id, in
 * order, and constructs the holder only when all are present. Otherwise it throws with the
 * resource name of the first missing view. The sign icon, the two RecyclerViews, the toolbar and
 * the two text views are exposed as fields.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.zyp.cardview.YcCardView;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView signedDaysText;

  @NonNull
  public final TextView signText;

  /**
   * signCard is passed in after bind has confirmed it exists, but no field keeps it.
   */
  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull YcCardView signCard,
      @NonNull ImageView signIcon, @NonNull RecyclerView signList, @NonNull RecyclerView taskList,
      @NonNull Toolbar toolbar, @NonNull TextView signedDaysText, @NonNull TextView signText) {
    this.rootView = rootView;
    this.signIcon = signIcon;
    this.signList = signList;
    this.taskList = taskList;
    this.toolbar = toolbar;
    this.signedDaysText = signedDaysText;
    this.signText = signText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the attach step below can use the returned view directly
    // as the layout root.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_sign;
      // The cast assumes the view with this id is a YcCardView. A view of another class throws
      // ClassCastException rather than the missing-view error.
      YcCardView signCard = (YcCardView) rootView.findViewById(id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.iv_sign_icon;
      ImageView signIcon = (ImageView) rootView.findViewById(id);
      if (signIcon == null) {
        break missingId;
      }

      // This list and taskList are both RecyclerViews and differ only by id, so swapping the ids
      // in the layout would swap the fields without any error.
      id = R.id.recyclerView_sign;
      RecyclerView signList = (RecyclerView) rootView.findViewById(id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.recyclerView_task;
      RecyclerView taskList = (RecyclerView) rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_has_signed_days;
      TextView signedDaysText = (TextView) rootView.findViewById(id);
      if (signedDaysText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = (TextView) rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The root must also be a ConstraintLayout
      // for the cast to pass.
      return new ActivityTaskBinding((ConstraintLayout) rootView, signCard, signIcon, signList,
          taskList, toolbar, signedDaysText, signText);
    }
    // Converts the id of the view that was not found into its resource name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
