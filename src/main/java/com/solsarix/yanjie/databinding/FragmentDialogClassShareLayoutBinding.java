/*
 * Binds the share dialog layout's views into one object. inflate creates the view tree and passes
 * its root to bind, which resolves six ids in order and fails fast on the first one the layout
 * lacks. Callers reach the four text options through public final fields and the root through
 * getRoot.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentDialogClassShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWxChat;

  private FragmentDialogClassShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvCancle, @NonNull TextView tvMoment,
      @NonNull TextView tvQq, @NonNull TextView tvWeibo, @NonNull TextView tvWxChat) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvMoment = tvMoment;
    this.tvQq = tvQq;
    this.tvWxChat = tvWxChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogClassShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_class_share_layout, parent, false);
    // Adding the root here, after inflating with attachToRoot false, keeps bind working on the new
    // view rather than on the parent; a null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogClassShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All six ids must resolve, including divider and tv_weibo, so removing either from the layout
    // makes bind throw. A view found under the right id but of another class fails on its cast
    // instead.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = (TextView) rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = (TextView) rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = (TextView) rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_wx_chat;
      TextView tvWxChat = (TextView) rootView.findViewById(id);
      if (tvWxChat == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentDialogClassShareLayoutBinding((ConstraintLayout) rootView, divider,
          tvCancle, tvMoment, tvQq, tvWeibo, tvWxChat);
    }
    // Resolves the failed id to its name, for example com.solsarix.yanjie:id/tv_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
