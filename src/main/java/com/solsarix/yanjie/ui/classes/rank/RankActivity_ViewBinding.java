/*
 * Binds the five views of RankActivity onto its fields and clears them on unbind, in the same
 * pattern as the poetry detail binding. A missing or mistyped view throws during construction.
 */
package com.solsarix.yanjie.ui.classes.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Uses the decor view as root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // The ids here mix the detail_rank, detail_top and class_detail prefixes, and each must exist
    // in the layout under source.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar_detail_rank, "field 'mAppBar'", AppBarLayout.class);
    target.mTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_toolbar_title, "field 'mTvToolBarTitle'", TextView.class);
    target.mTvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_rank_poetry_title, "field 'mTvPoetryTitle'", TextView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_rank, "field 'mRvRank'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_top_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mTvToolBarTitle = null;
    target.mTvPoetryTitle = null;
    target.mRvRank = null;
    target.mIvBack = null;
  }
}
