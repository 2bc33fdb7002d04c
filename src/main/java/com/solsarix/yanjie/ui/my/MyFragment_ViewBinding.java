/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's field. For the ten click-bound views it also attaches a
 * debouncing listener that forwards to MyFragment.onClick. Each of those views is kept in a field
 * here so that unbind can detach its listener and drop the reference. unbind also nulls the
 * fragment's view fields and can succeed only once per binding.
 */
package com.solsarix.yanjie.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it as the marker that the bindings are still live.
   */
  private MyFragment target;

  /**
   * This and the other click-view fields exist only so unbind can remove the listeners it set.
   */
  private View headClickView;

  private View loginClickView;

  private View medalClickView;

  private View medalSumClickView;

  private View vipBgClickView;

  private View vipIconClickView;

  private View vipTitleClickView;

  private View vipTimeClickView;

  private View vipBtnClickView;

  private View medalTextClickView;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_my_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_my_head, "field 'mIvHead'", ImageView.class);
    headClickView = view;
    // Drops taps that arrive in quick succession, then forwards the tapped view so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_my_login, "field 'mTvLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one step.
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_my_class_value, "field 'mTvClass'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_my_days_value, "field 'mTvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_medal_value, "field 'mTvMedal' and method 'onClick'");
    target.mTvMedal = Utils.castView(view, R.id.tv_my_medal_value, "field 'mTvMedal'", TextView.class);
    medalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_medal_value_unit, "field 'mTvMedalSum' and method 'onClick'");
    target.mTvMedalSum = Utils.castView(view, R.id.tv_my_medal_value_unit, "field 'mTvMedalSum'", TextView.class);
    medalSumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvUtils = Utils.findRequiredViewAsType(source, R.id.rv_my_utils, "field 'mRvUtils'", RecyclerView.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_my_msg, "field 'mIvMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_my_vip, "field 'mBgVip' and method 'onClick'");
    // Stored as a plain View, so no cast is needed.
    target.mBgVip = view;
    vipBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_vip_icon, "field 'mIvVipIcon' and method 'onClick'");
    target.mIvVipIcon = Utils.castView(view, R.id.iv_my_vip_icon, "field 'mIvVipIcon'", ImageView.class);
    vipIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_vip_title, "field 'mTvVipTitle' and method 'onClick'");
    target.mTvVipTitle = Utils.castView(view, R.id.tv_my_vip_title, "field 'mTvVipTitle'", TextView.class);
    vipTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_vip_time, "field 'mTvVipTime' and method 'onClick'");
    target.mTvVipTime = Utils.castView(view, R.id.tv_my_vip_time, "field 'mTvVipTime'", TextView.class);
    vipTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_vip_btn, "field 'mTvVipBtn' and method 'onClick'");
    target.mTvVipBtn = Utils.castView(view, R.id.tv_my_vip_btn, "field 'mTvVipBtn'", TextView.class);
    vipBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_my_medal_text, "method 'onClick'");
    medalTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the null check in messageEventBus sees once the view is torn down.
    target.mIvHead = null;
    target.mTvLogin = null;
    target.mTvClass = null;
    target.mTvDay = null;
    target.mTvMedal = null;
    target.mTvMedalSum = null;
    target.mRvUtils = null;
    target.mIvMsg = null;
    target.mBgVip = null;
    target.mIvVipIcon = null;
    target.mTvVipTitle = null;
    target.mTvVipTime = null;
    target.mTvVipBtn = null;

    // Removing each listener stops the views from calling back into the fragment.
    headClickView.setOnClickListener(null);
    headClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    medalClickView.setOnClickListener(null);
    medalClickView = null;
    medalSumClickView.setOnClickListener(null);
    medalSumClickView = null;
    vipBgClickView.setOnClickListener(null);
    vipBgClickView = null;
    vipIconClickView.setOnClickListener(null);
    vipIconClickView = null;
    vipTitleClickView.setOnClickListener(null);
    vipTitleClickView = null;
    vipTimeClickView.setOnClickListener(null);
    vipTimeClickView = null;
    vipBtnClickView.setOnClickListener(null);
    vipBtnClickView = null;
    medalTextClickView.setOnClickListener(null);
    medalTextClickView = null;
  }
}
