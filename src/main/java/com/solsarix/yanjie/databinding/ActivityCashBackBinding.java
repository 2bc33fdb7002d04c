/*
 * Wraps the activity_cash_back layout in an object exposing its ConstraintLayout root and eight
 * child views. The children include a refresh layout around a list, an empty-state view, a toolbar
 * and several text views. inflate builds the tree and hands its root to bind, which requires
 * fifteen children to be present before it builds the object. Any missing child aborts binding
 * with an exception naming that view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;
import com.zyp.cardview.YcCardView;

public final class ActivityCashBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView inviteTipsBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView inviteNumMoneyText;

  @NonNull
  public final TextView inviteTipsText;

  @NonNull
  public final TextView withdrawText;

  /**
   * The constructor receives fifteen child views but stores eight of them. topBackground,
   * dateText, moneyText, userNameText, backgroundView, lineView and cardView are checked by bind
   * without becoming fields.
   */
  private ActivityCashBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView topBackground,
      @NonNull ImageView inviteTipsBackground, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView dateText, @NonNull TextView inviteNumMoneyText,
      @NonNull TextView inviteTipsText, @NonNull TextView moneyText,
      @NonNull TextView userNameText, @NonNull TextView withdrawText,
      @NonNull View backgroundView, @NonNull View lineView, @NonNull YcCardView cardView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.inviteTipsBackground = inviteTipsBackground;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.inviteNumMoneyText = inviteNumMoneyText;
    this.inviteTipsText = inviteTipsText;
    this.withdrawText = withdrawText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so bind always receives the inflated root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_cash_back, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order and stop at the first null. For example, if tv_money is
    // missing, the views from tv_user_name onward are never searched, and id still holds
    // R.id.tv_money at the throw.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView topBackground = (ImageView) rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.iv_invite_tips_bg;
      ImageView inviteTipsBackground = (ImageView) rootView.findViewById(id);
      if (inviteTipsBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout here is a child found by ID, so it is a different object from the root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_invite_num_money;
      TextView inviteNumMoneyText = (TextView) rootView.findViewById(id);
      if (inviteNumMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      TextView inviteTipsText = (TextView) rootView.findViewById(id);
      if (inviteTipsText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = (TextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView withdrawText = (TextView) rootView.findViewById(id);
      if (withdrawText == null) {
        break missingId;
      }

      // v_bg is fetched as a plain View with no cast, so any view type carrying this ID passes the
      // check.
      id = R.id.v_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // This lookup casts to YcCardView, so the xCardView element must be that type or a subclass,
      // or a ClassCastException results.
      id = R.id.xCardView;
      YcCardView cardView = (YcCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast also requires a
      // ConstraintLayout at the top of the layout.
      return new ActivityCashBackBinding((ConstraintLayout) rootView, emptyLayout,
          topBackground, inviteTipsBackground, recyclerView, refreshLayout, toolbar, dateText,
          inviteNumMoneyText, inviteTipsText, moneyText, userNameText, withdrawText,
          backgroundView, lineView, cardView);
    }
    // Reached only after a break. The resource name makes the error message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
