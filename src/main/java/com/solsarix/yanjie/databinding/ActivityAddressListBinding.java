/*
 * Wraps the activity_address_list layout in an object with typed fields for its root LinearLayout
 * and five child views. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each child by ID once and stores it. If any child is absent, bind throws and no
 * binding is returned. Callers then use the fields instead of searching the tree themselves.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull MaterialButton addAddressButton,
      @NonNull RecyclerView addressRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.addAddressButton = addAddressButton;
    this.addressRecyclerView = addressRecyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent. bind needs that root. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that could not be
    // found.
    int id;
    // A failed lookup breaks out of this block, and only a complete set of views reaches the
    // return inside it. For example, if rv_address_list is absent, control leaves with id equal to
    // R.id.rv_address_list, and the toolbar and title are never searched.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.mbn_address_list_add;
      MaterialButton addAddressButton = (MaterialButton) rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView addressRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((LinearLayout) rootView, emptyLayout, addAddressButton,
          addressRecyclerView, toolbar, titleText);
    }
    // getResourceName turns the numeric ID into its qualified package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
