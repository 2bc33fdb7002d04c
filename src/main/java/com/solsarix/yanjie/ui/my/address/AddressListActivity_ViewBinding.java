/*
 * Binds the list and add-button views of AddressListActivity into its fields and clears them again
 * on unbind.
 */
package com.solsarix.yanjie.ui.my.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.LeftWipeRecyclerView;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The one-argument form searches for views under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvList'", LeftWipeRecyclerView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_list_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvAdd = null;
  }
}
