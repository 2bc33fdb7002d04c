/*
 * Binds AddressActivity's six @BindView fields to views looked up by id in a source view, which is
 * the window's decor view when only the activity is given. unbind nulls the same six fields and
 * the stored target, so a second call throws IllegalStateException. The ids and types listed here
 * must match the annotated fields and the activity_address layout.
 */
package com.solsarix.yanjie.ui.my.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name, so a missing or wrongly typed view in the layout reports
    // which field could not be bound.
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_address_place_value, "field 'mTvPlace'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'mEtPhone'", EditText.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtDetail'", EditText.class);
    target.mCbDefault = Utils.findRequiredViewAsType(source, R.id.cb_address_default, "field 'mCbDefault'", CheckBox.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_address_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlace = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtDetail = null;
    target.mCbDefault = null;
    target.mTvSave = null;
  }
}
