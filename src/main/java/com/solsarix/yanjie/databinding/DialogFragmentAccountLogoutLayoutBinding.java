/*
 * Binds dialog_fragment_account_logout_layout, a ConstraintLayout holding an ImageView, a plain
 * View and three TextViews. inflate creates the tree and passes its root to bind, which checks
 * five child ids in a fixed order before building the holder. Only the root and the TextViews with
 * ids tv_dialog_toast_double_cancel and tv_dialog_toast_double_ok become fields. The icon, line
 * and title must still exist, or binding fails.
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

public final class DialogFragmentAccountLogoutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogToastDoubleCancel;

  @NonNull
  public final TextView tvDialogToastDoubleOk;

  /**
   * Receives every view bind found but stores only the root and the two TextViews that callers
   * reach as public fields.
   */
  private DialogFragmentAccountLogoutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogToastDoubleRoot, @NonNull ImageView ivDialogIcon,
      @NonNull View lineBottom, @NonNull TextView tvDialogToastDoubleCancel,
      @NonNull TextView tvDialogToastDoubleOk, @NonNull TextView tvDialogToastDoubleTitle) {
    this.rootView = rootView;
    this.tvDialogToastDoubleCancel = tvDialogToastDoubleCancel;
    this.tvDialogToastDoubleOk = tvDialogToastDoubleOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Adding happens only on
    // request below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_account_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountLogoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id check.
      ConstraintLayout dialogToastDoubleRoot = (ConstraintLayout) rootView;

      // Each id is stored before its search so a break leaves the failing one in id. If
      // line_bottom is absent, the three TextViews after it are never looked up.
      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_toast_double_cancel;
      TextView tvDialogToastDoubleCancel = rootView.findViewById(id);
      if (tvDialogToastDoubleCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_toast_double_ok;
      TextView tvDialogToastDoubleOk = rootView.findViewById(id);
      if (tvDialogToastDoubleOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_toast_double_title;
      TextView tvDialogToastDoubleTitle = rootView.findViewById(id);
      if (tvDialogToastDoubleTitle == null) {
        break missingId;
      }

      return new DialogFragmentAccountLogoutLayoutBinding((ConstraintLayout) rootView,
          dialogToastDoubleRoot, ivDialogIcon, lineBottom, tvDialogToastDoubleCancel,
          tvDialogToastDoubleOk, tvDialogToastDoubleTitle);
    }
    // The message carries the full resource name of the first missing view, such as one ending in
    // id/line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
