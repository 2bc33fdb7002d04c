/*
 * Gives typed access to the child views of an inflated invite layout whose root is a
 * ConstraintLayout. The static bind method is the only way to get an instance. It looks up each
 * required child by id in a fixed order, then either passes them all to the private constructor or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields, and the root through getRoot.
 */
package com.solsarix.yanjie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class IncludeInviteNormalUserLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCopy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private IncludeInviteNormalUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCopy, @NonNull Group gorupInviteCode, @NonNull ImageView ivQrCode,
      @NonNull ConstraintLayout root, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvSaveQrCode,
      @NonNull ImageView tvSlogan3, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.cardCopy = cardCopy;
    this.ivQrCode = ivQrCode;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInviteNormalUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block can report it. The return inside is reached only when all
    // lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first miss. If card_copy is found but
      // gorup_invite_code is not, id holds R.id.gorup_invite_code at the break.
      id = R.id.card_copy;
      CardView cardCopy = rootView.findViewById(id);
      if (cardCopy == null) {
        break missingId;
      }

      id = R.id.gorup_invite_code;
      Group gorupInviteCode = rootView.findViewById(id);
      if (gorupInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout fails here with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = rootView.findViewById(id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = rootView.findViewById(id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tv_slogan_3;
      ImageView tvSlogan3 = rootView.findViewById(id);
      if (tvSlogan3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new IncludeInviteNormalUserLayoutBinding((ConstraintLayout) rootView, cardCopy,
          gorupInviteCode, ivQrCode, root, tvInviteCode, tvInviteCodeTitle, tvSaveQrCode,
          tvSlogan3, tvTips1, tvTips2);
    }
    // Turns the numeric id into its resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
