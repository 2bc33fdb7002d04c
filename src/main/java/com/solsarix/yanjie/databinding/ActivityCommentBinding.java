/*
 * Wraps the comment screen layout: inflate builds the view tree from activity_comment, bind finds
 * its views by id, and the private constructor keeps the ones that have fields. Both inflate
 * overloads end in bind, so every instance comes from a tree that passed bind's checks. bind needs
 * a ConstraintLayout root and throws a NullPointerException that names the first id it cannot
 * find.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView commentSubmit;

  /**
   * Receives every view that bind found, including the toolbar title, but stores only those with
   * fields. Each argument is non-null because bind returns before this call if any lookup fails.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentInput, @NonNull RecyclerView commentList,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView commentSubmit) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.toolbar = toolbar;
    this.commentSubmit = commentSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; a given parent still
    // lets the inflater build the root's layout params. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment_input;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_submit;
      TextView commentSubmit = rootView.findViewById(id);
      if (commentSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityCommentBinding((ConstraintLayout) rootView, commentInput, commentList,
          toolbar, toolbarTitle, commentSubmit);
    }
    // Reached only through a break, so id holds the first missing view. It becomes a name such as
    // "com.solsarix.yanjie:id/rv_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
