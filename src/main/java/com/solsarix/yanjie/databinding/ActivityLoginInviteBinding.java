/*
 * Binds the activity_login_invite layout, whose ConstraintLayout root holds an EditText, a
 * MaterialButton, a toolbar and several texts, into typed fields. The inflate overloads build the
 * tree and pass its root to bind, which checks seven ids in order and throws, naming the first one
 * absent. Four views get fields for callers; the line and two texts only have to exist for bind to
 * succeed.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solsarix.yanjie.R;

public final class ActivityLoginInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from et_login_invite. The button and jump text below come from mbn_login_invite_done and
   * tv_login_invite_jump.
   */
  @NonNull
  public final EditText inviteEditText;

  /**
   * Declared as MaterialButton, so a plain Button under mbn_login_invite_done would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView inviteJumpText;

  /**
   * Arguments arrive in bind's alphabetical lookup order; the three TextView parameters could be
   * swapped in that call without a compile error.
   */
  private ActivityLoginInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLoginInvite, @NonNull View lineLoginInvite,
      @NonNull MaterialButton mbnLoginInviteDone, @NonNull Toolbar toolbar,
      @NonNull TextView tvLoginInviteJump, @NonNull TextView tvLoginInviteText,
      @NonNull TextView tvLoginInviteTitle) {
    this.rootView = rootView;
    this.inviteEditText = etLoginInvite;
    this.confirmButton = mbnLoginInviteDone;
    this.toolbar = toolbar;
    this.inviteJumpText = tvLoginInviteJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching later keeps the inflated layout root as
    // the view bind receives. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_login_invite;
      EditText etLoginInvite = rootView.findViewById(id);
      if (etLoginInvite == null) {
        break missingId;
      }

      id = R.id.line_login_invite;
      View lineLoginInvite = rootView.findViewById(id);
      if (lineLoginInvite == null) {
        break missingId;
      }

      id = R.id.mbn_login_invite_done;
      MaterialButton mbnLoginInviteDone = rootView.findViewById(id);
      if (mbnLoginInviteDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_invite_jump;
      TextView tvLoginInviteJump = rootView.findViewById(id);
      if (tvLoginInviteJump == null) {
        break missingId;
      }

      id = R.id.tv_login_invite_text;
      TextView tvLoginInviteText = rootView.findViewById(id);
      if (tvLoginInviteText == null) {
        break missingId;
      }

      id = R.id.tv_login_invite_title;
      TextView tvLoginInviteTitle = rootView.findViewById(id);
      if (tvLoginInviteTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, even
      // after all lookups passed.
      return new ActivityLoginInviteBinding((ConstraintLayout) rootView, etLoginInvite,
          lineLoginInvite, mbnLoginInviteDone, toolbar, tvLoginInviteJump, tvLoginInviteText,
          tvLoginInviteTitle);
    }
    // Reached only through a break; a missing tv_login_invite_title yields a message ending in
    // id/tv_login_invite_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
