/*
 * Fills SearchActivity's eight view fields by resource id and nulls them all in unbind. The fields
 * are the cancel and back controls, the history clear control, three lists for history,
 * recommendations and results, and the search box with its clear icon.
 */
package com.solsarix.yanjie.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Resolves views from the window's decor view, so the activity's layout must be set before this
   * constructor runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name appears in that error message.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mTvCancel'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'mIvBack'", ImageView.class);
    target.mTvHistoryClear = Utils.findRequiredViewAsType(source, R.id.tv_search_history_clear, "field 'mTvHistoryClear'", TextView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvHistory'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_search_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvResult'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtSearch'", EditText.class);
    target.mIvInputClear = Utils.findRequiredViewAsType(source, R.id.iv_common_search_clear, "field 'mIvInputClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mIvBack = null;
    target.mTvHistoryClear = null;
    target.mRvHistory = null;
    target.mRvRecommend = null;
    target.mRvResult = null;
    target.mEtSearch = null;
    target.mIvInputClear = null;
  }
}
