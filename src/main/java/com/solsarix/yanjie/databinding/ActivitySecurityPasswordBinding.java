/*
 * Binds the password screen's layout to typed references. `inflate` loads
 * `activity_security_password` and passes the root to `bind`, which resolves sixteen children by
 * id in order. The private constructor keeps ten of them as public fields: three password inputs,
 * a `ConstraintLayout` group, the toolbar and its title, and four text views. The views checked
 * but not kept are the four divider lines and two text labels. If any of the sixteen is absent,
 * the lookups stop and an exception reports the first id not found.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivitySecurityPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSecurityPasswordConfirm;

  @NonNull
  public final EditText etSecurityPasswordNew;

  @NonNull
  public final EditText etSecurityPasswordOld;

  /**
   * A `ConstraintLayout` `Group` applies visibility set on it to every view it references, so
   * changing this one view shows or hides that whole set together. Which views it references is
   * set in the layout.
   */
  @NonNull
  public final Group groupSecurityPasswordOld;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The value label beside the account caption, for callers to fill with text.
   */
  @NonNull
  public final TextView tvSecurityPasswordAccountValue;

  /**
   * Typed as a plain `TextView`, so click handling is attached to it like any other view.
   */
  @NonNull
  public final TextView tvSecurityPasswordBtn;

  @NonNull
  public final TextView tvSecurityPasswordConfirm;

  @NonNull
  public final TextView tvSecurityPasswordNew;

  private ActivitySecurityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSecurityPasswordConfirm, @NonNull EditText etSecurityPasswordNew,
      @NonNull EditText etSecurityPasswordOld, @NonNull Group groupSecurityPasswordOld,
      @NonNull View lineSecurityPasswordAccount, @NonNull View lineSecurityPasswordConfirm,
      @NonNull View lineSecurityPasswordNew, @NonNull View lineSecurityPasswordOld,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvSecurityPasswordAccount,
      @NonNull TextView tvSecurityPasswordAccountValue, @NonNull TextView tvSecurityPasswordBtn,
      @NonNull TextView tvSecurityPasswordConfirm, @NonNull TextView tvSecurityPasswordNew,
      @NonNull TextView tvSecurityPasswordOld) {
    this.rootView = rootView;
    this.etSecurityPasswordConfirm = etSecurityPasswordConfirm;
    this.etSecurityPasswordNew = etSecurityPasswordNew;
    this.etSecurityPasswordOld = etSecurityPasswordOld;
    this.groupSecurityPasswordOld = groupSecurityPasswordOld;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSecurityPasswordAccountValue = tvSecurityPasswordAccountValue;
    this.tvSecurityPasswordBtn = tvSecurityPasswordBtn;
    this.tvSecurityPasswordConfirm = tvSecurityPasswordConfirm;
    this.tvSecurityPasswordNew = tvSecurityPasswordNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view passed to `bind`, cast to `ConstraintLayout`.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller places `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying `parent` with attach false lets the inflater derive layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.activity_security_password, parent, false);
    // A true `attachToParent` needs a non-null `parent`, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, confirm, new and old inputs first. Example: if only
    // `et_security_password_old` is absent, the first two succeed, `id` equals
    // `R.id.et_security_password_old` at the break, and the remaining thirteen lookups are
    // skipped.
    missingId: {
      id = R.id.et_security_password_confirm;
      EditText etSecurityPasswordConfirm = rootView.findViewById(id);
      if (etSecurityPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_security_password_new;
      EditText etSecurityPasswordNew = rootView.findViewById(id);
      if (etSecurityPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_security_password_old;
      EditText etSecurityPasswordOld = rootView.findViewById(id);
      if (etSecurityPasswordOld == null) {
        break missingId;
      }

      id = R.id.group_security_password_old;
      Group groupSecurityPasswordOld = rootView.findViewById(id);
      if (groupSecurityPasswordOld == null) {
        break missingId;
      }

      // The four divider lines are required to be present but are not exposed. Removing one from
      // the layout makes every `bind` throw.
      id = R.id.line_security_password_account;
      View lineSecurityPasswordAccount = rootView.findViewById(id);
      if (lineSecurityPasswordAccount == null) {
        break missingId;
      }

      id = R.id.line_security_password_confirm;
      View lineSecurityPasswordConfirm = rootView.findViewById(id);
      if (lineSecurityPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.line_security_password_new;
      View lineSecurityPasswordNew = rootView.findViewById(id);
      if (lineSecurityPasswordNew == null) {
        break missingId;
      }

      id = R.id.line_security_password_old;
      View lineSecurityPasswordOld = rootView.findViewById(id);
      if (lineSecurityPasswordOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The account caption must exist even though only its value label is kept as a field.
      id = R.id.tv_security_password_account;
      TextView tvSecurityPasswordAccount = rootView.findViewById(id);
      if (tvSecurityPasswordAccount == null) {
        break missingId;
      }

      id = R.id.tv_security_password_account_value;
      TextView tvSecurityPasswordAccountValue = rootView.findViewById(id);
      if (tvSecurityPasswordAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_security_password_btn;
      TextView tvSecurityPasswordBtn = rootView.findViewById(id);
      if (tvSecurityPasswordBtn == null) {
        break missingId;
      }

      id = R.id.tv_security_password_confirm;
      TextView tvSecurityPasswordConfirm = rootView.findViewById(id);
      if (tvSecurityPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tv_security_password_new;
      TextView tvSecurityPasswordNew = rootView.findViewById(id);
      if (tvSecurityPasswordNew == null) {
        break missingId;
      }

      id = R.id.tv_security_password_old;
      TextView tvSecurityPasswordOld = rootView.findViewById(id);
      if (tvSecurityPasswordOld == null) {
        break missingId;
      }

      // The cast requires a `ConstraintLayout` root. Another type throws `ClassCastException`
      // after all sixteen lookups have succeeded.
      return new ActivitySecurityPasswordBinding((ConstraintLayout) rootView,
          etSecurityPasswordConfirm, etSecurityPasswordNew, etSecurityPasswordOld,
          groupSecurityPasswordOld, lineSecurityPasswordAccount, lineSecurityPasswordConfirm,
          lineSecurityPasswordNew, lineSecurityPasswordOld, toolbar, toolbarTitle,
          tvSecurityPasswordAccount, tvSecurityPasswordAccountValue, tvSecurityPasswordBtn,
          tvSecurityPasswordConfirm, tvSecurityPasswordNew, tvSecurityPasswordOld);
    }
    // `id` still holds the last id tried, the one not found, and `getResourceName` turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so no caller holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
