/*
 * Binds the views of fragment_invite_layout, two of which are included sub-layouts that get their
 * own binding objects. inflate creates the layout and delegates to bind. bind finds each id in
 * order, throws at the first absent one, and otherwise builds the binding with the root cast to
 * ConstraintLayout. The include fields hold those nested bindings, so the inner views are reached
 * through them.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class FragmentInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Created during this class's bind by handing the view found under include_campus_user to that
   * layout's own bind, so it exists as soon as this binding does.
   */
  @NonNull
  public final IncludeInviteCampusUserLayoutBinding includeCampusUser;

  @NonNull
  public final IncludeInviteNormalUserLayoutBinding includeNormalUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  private FragmentInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeInviteCampusUserLayoutBinding includeCampusUser,
      @NonNull IncludeInviteNormalUserLayoutBinding includeNormalUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivShare, @NonNull ImageView ivTitle,
      @NonNull ImageView tvSlogan1, @NonNull ImageView tvSlogan2) {
    this.rootView = rootView;
    this.includeCampusUser = includeCampusUser;
    this.includeNormalUser = includeNormalUser;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes the root's layout params here; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include_campus_user;
      View includeCampusUser = rootView.findViewById(id);
      if (includeCampusUser == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before iv_back and the later
      // lookups, so anything it throws surfaces before those views are checked.
      IncludeInviteCampusUserLayoutBinding binding_includeCampusUser = IncludeInviteCampusUserLayoutBinding.bind(includeCampusUser);

      id = R.id.include_normal_user;
      View includeNormalUser = rootView.findViewById(id);
      if (includeNormalUser == null) {
        break missingId;
      }
      IncludeInviteNormalUserLayoutBinding binding_includeNormalUser = IncludeInviteNormalUserLayoutBinding.bind(includeNormalUser);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = rootView.findViewById(id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The slogan ids are read as ImageView, so the views under them in the layout must be
      // ImageView or a subclass, or the assignment throws ClassCastException.
      id = R.id.tv_slogan_1;
      ImageView tvSlogan1 = rootView.findViewById(id);
      if (tvSlogan1 == null) {
        break missingId;
      }

      id = R.id.tv_slogan_2;
      ImageView tvSlogan2 = rootView.findViewById(id);
      if (tvSlogan2 == null) {
        break missingId;
      }

      return new FragmentInviteLayoutBinding((ConstraintLayout) rootView, binding_includeCampusUser,
          binding_includeNormalUser, ivBack, ivBgBottom, ivShare, ivTitle, tvSlogan1, tvSlogan2);
    }
    // For an include, the reported name is the include id, such as one ending in
    // id/include_normal_user, because that check fails before the nested bind is called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
