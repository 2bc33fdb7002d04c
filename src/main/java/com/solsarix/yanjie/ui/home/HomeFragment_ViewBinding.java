/*
 * Binds HomeFragment's views from a given root view and wires four "more" text views to the
 * fragment's single onClick handler. There is no one-argument constructor, so the caller must pass
 * the inflated fragment view as source. The four click views are kept in fields so unbind can
 * detach their listeners, while the other views are only stored on the fragment. unbind may be
 * called at most once, and afterwards the fragment's view fields are null.
 */
package com.solsarix.yanjie.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View viewPoetryMore;

  private View viewResearchMore;

  private View viewMaterialMore;

  private View viewPatrioticMore;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each click target before it is saved to its own field.
    View view;
    target.mBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerHome'", Banner.class);
    target.mRvHomeBtn = Utils.findRequiredViewAsType(source, R.id.rv_home_btn, "field 'mRvHomeBtn'", RecyclerView.class);
    target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_home_material, "field 'mRvMaterial'", RecyclerView.class);
    target.mRvPoetry = Utils.findRequiredViewAsType(source, R.id.rv_home_poetry, "field 'mRvPoetry'", RecyclerView.class);
    target.mRvPatriotic = Utils.findRequiredViewAsType(source, R.id.rv_home_patriotic, "field 'mRvPatriotic'", RecyclerView.class);
    target.mRvResearch = Utils.findRequiredViewAsType(source, R.id.rv_home_research, "field 'mRvResearch'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'mTvSearch'", TextView.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_msg, "field 'mIvMsg'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'mRefresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing, naming the onClick method in the message. No
    // cast is needed because only setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.tv_home_poetry_more, "method 'onClick'");
    viewPoetryMore = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables,
    // then calls doClick. All four targets forward to the same onClick, which has to tell them
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_research_more, "method 'onClick'");
    viewResearchMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_material_more, "method 'onClick'");
    viewMaterialMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_patriotic_more, "method 'onClick'");
    viewPatrioticMore = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerHome = null;
    target.mRvHomeBtn = null;
    target.mRvMaterial = null;
    target.mRvPoetry = null;
    target.mRvPatriotic = null;
    target.mRvResearch = null;
    target.mTvSearch = null;
    target.mIvMsg = null;
    target.mRefresh = null;

    // Clearing the listeners detaches the anonymous listeners, each of which holds the fragment,
    // from the views.
    viewPoetryMore.setOnClickListener(null);
    viewPoetryMore = null;
    viewResearchMore.setOnClickListener(null);
    viewResearchMore = null;
    viewMaterialMore.setOnClickListener(null);
    viewMaterialMore = null;
    viewPatrioticMore.setOnClickListener(null);
    viewPatrioticMore = null;
  }
}
