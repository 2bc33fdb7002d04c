/*
 * Binds the banner, close icon and four text views of fragment_medal_status_layout under a
 * ConstraintLayout root. bind requires six ids in a fixed order and throws NullPointerException
 * naming the first one missing. inflate builds the layout, attaches it on request and calls bind.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public final class FragmentMedalStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Banner from the com.youth.banner library, found under the plain id banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvToGet;

  private FragmentMedalStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivClose, @NonNull TextView tvMedalGetLimit,
      @NonNull TextView tvMedalName, @NonNull TextView tvMedalStatus, @NonNull TextView tvToGet) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvToGet = tvToGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_medal_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalStatusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // iv_close is required by this check, so a layout without it makes bind throw before the
      // four text views are looked up.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_medal_get_limit;
      TextView tvMedalGetLimit = rootView.findViewById(id);
      if (tvMedalGetLimit == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = rootView.findViewById(id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_status;
      TextView tvMedalStatus = rootView.findViewById(id);
      if (tvMedalStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_get;
      TextView tvToGet = rootView.findViewById(id);
      if (tvToGet == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentMedalStatusLayoutBinding((ConstraintLayout) rootView, banner, ivClose,
          tvMedalGetLimit, tvMedalName, tvMedalStatus, tvToGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
