/*
 * Binds the fragment's RecyclerView from a given root view and clears it on unbind.
 */
package com.solsarix.yanjie.ui.my.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class CollectionChildFragment_ViewBinding implements Unbinder {
  private CollectionChildFragment target;

  /**
   * There is no one-argument form here, so the caller must supply the root view to search.
   */
  public CollectionChildFragment_ViewBinding(CollectionChildFragment target, View source) {
    this.target = target;

    target.mRvCollection = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvCollection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionChildFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollection = null;
  }
}
