/*
 * Connects MyInviteActivity's annotated fields and its withdrawal click handler to views, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in the given root and fails with the quoted field or
 * method name when a required view is missing or has the wrong type. unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package com.solsarix.yanjie.ui.my.security.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  /**
   * Holds the withdrawal view so that unbind can detach its listener later.
   */
  private View view7f080311;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mBgTop = Utils.findRequiredView(source, R.id.bg_invite_my_top, "field 'mBgTop'");
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_invite_my_money_value, "field 'mTvMoney'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_my_num_value, "field 'mTvNum'", TextView.class);
    target.mTvListText = Utils.findRequiredViewAsType(source, R.id.tv_invite_my_list_text, "field 'mTvListText'", TextView.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_invite_my, "field 'mRvInfo'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_invite_my_empty, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_my_withdrawal, "method 'onClick'");
    view7f080311 = view;
    // DebouncingOnClickListener drops rapid repeat taps before it forwards the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgTop = null;
    target.mTvMoney = null;
    target.mTvNum = null;
    target.mTvListText = null;
    target.mRvInfo = null;
    target.mTvEmpty = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view7f080311.setOnClickListener(null);
    view7f080311 = null;
  }
}
