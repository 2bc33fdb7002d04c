/*
 * Binds dialog_invite_share_paper, a ConstraintLayout with a nested ConstraintLayout with id
 * layout_paper plus image and text views. inflate builds the tree and passes its root to bind.
 * bind searches eighteen child ids in order and throws on the first absent one, naming it. The
 * holder keeps the root and ten child views as public fields. The other eight, such as the
 * slogans, tv_weibo and v_bottom, must still exist for bind to succeed.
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

public final class DialogInviteSharePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView despite its name, so the view with id iv_close must be a TextView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A ConstraintLayout nested under the root, found by id layout_paper rather than being the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutPaper;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWxChat;

  /**
   * Accepts all eighteen found views in bind's lookup order but assigns only ten of them, together
   * with the root.
   */
  private DialogInviteSharePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivClose, @NonNull ImageView ivDownload, @NonNull ImageView ivPaper,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivTextTitle,
      @NonNull ConstraintLayout layoutPaper, @NonNull TextView tvMoment, @NonNull TextView tvQq,
      @NonNull TextView tvRecommendFriendsTitle, @NonNull TextView tvScanRegister,
      @NonNull ImageView tvSlogan1, @NonNull ImageView tvSlogan2, @NonNull ImageView tvSlogan3,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvWeibo,
      @NonNull TextView tvWxChat, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivPaper = ivPaper;
    this.ivQrCode = ivQrCode;
    this.layoutPaper = layoutPaper;
    this.tvMoment = tvMoment;
    this.tvQq = tvQq;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWxChat = tvWxChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteSharePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without adding it. The
    // conditional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_share_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteSharePaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search so a break leaves it holding the first missing view. A
      // missing iv_paper stops the search there, and none of the fifteen later ids are tried.
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = rootView.findViewById(id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // iv_text_title gets no field, yet its absence still aborts binding, so removing it from the
      // layout breaks this class.
      id = R.id.iv_text_title;
      ImageView ivTextTitle = rootView.findViewById(id);
      if (ivTextTitle == null) {
        break missingId;
      }

      id = R.id.layout_paper;
      ConstraintLayout layoutPaper = rootView.findViewById(id);
      if (layoutPaper == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_recommend_friends_title;
      TextView tvRecommendFriendsTitle = rootView.findViewById(id);
      if (tvRecommendFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_register;
      TextView tvScanRegister = rootView.findViewById(id);
      if (tvScanRegister == null) {
        break missingId;
      }

      // The three tv_slogan ids are found as ImageViews. A TextView under one of these ids would
      // throw ClassCastException at assignment.
      id = R.id.tv_slogan_1;
      ImageView tvSlogan1 = rootView.findViewById(id);
      if (tvSlogan1 == null) {
        break missingId;
      }

      id = R.id.tv_slogan_2;
      ImageView tvSlogan2 = rootView.findViewById(id);
      if (tvSlogan2 == null) {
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

      // Like the slogans, tv_weibo is required here even though callers cannot reach it through a
      // field.
      id = R.id.tv_weibo;
      TextView tvWeibo = rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_wx_chat;
      TextView tvWxChat = rootView.findViewById(id);
      if (tvWxChat == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups pass, so a wrong root
      // type fails after the id checks.
      return new DialogInviteSharePaperBinding((ConstraintLayout) rootView, ivClose, ivDownload,
          ivPaper, ivQrCode, ivTextTitle, layoutPaper, tvMoment, tvQq, tvRecommendFriendsTitle,
          tvScanRegister, tvSlogan1, tvSlogan2, tvSlogan3, tvTips1, tvTips2, tvWeibo, tvWxChat,
          vBottom);
    }
    // getResourceName renders the failing id as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
