/*
 * Binds the nickname editing screen layout. inflate expands R.layout.activity_user_nickname, and
 * bind resolves the required views by id in a fixed order. If all are present, bind constructs the
 * holder. Otherwise it throws a NullPointerException naming the first missing view's resource. The
 * nickname input, its clear button, the toolbar, the right-hand title text and the count text are
 * exposed as public final fields for the screen to read and update.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsarix.yanjie.R;

public final class ActivityUserNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to the view with id tv_right_title. It sits alongside titleText, which is bound to
   * tv_title and not kept.
   */
  @NonNull
  public final TextView rightTitleText;

  /**
   * Bound to tv_user_nickname_num. The field holds only the view, so any text it shows is set by
   * callers.
   */
  @NonNull
  public final TextView nicknameCountText;

  /**
   * Also receives nicknameLine, titleText and nicknameHintText. All three were confirmed by bind,
   * but none is stored.
   */
  private ActivityUserNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText nicknameInput, @NonNull ImageView clearButton, @NonNull View nicknameLine,
      @NonNull Toolbar toolbar, @NonNull TextView rightTitleText,
      @NonNull TextView titleText, @NonNull TextView nicknameCountText,
      @NonNull TextView nicknameHintText) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
    this.clearButton = clearButton;
    this.toolbar = toolbar;
    this.rightTitleText = rightTitleText;
    this.nicknameCountText = nicknameCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_user_nickname;
      EditText nicknameInput = (EditText) rootView.findViewById(id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.iv_user_nickname_clear;
      ImageView clearButton = (ImageView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so any view class with this id satisfies the
      // check.
      id = R.id.line_user_nickname_et;
      View nicknameLine = rootView.findViewById(id);
      if (nicknameLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView rightTitleText = (TextView) rootView.findViewById(id);
      if (rightTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A null result here still breaks out after the earlier views were found. Those earlier
      // references are discarded and no partial holder is returned.
      id = R.id.tv_user_nickname_num;
      TextView nicknameCountText = (TextView) rootView.findViewById(id);
      if (nicknameCountText == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_text;
      TextView nicknameHintText = (TextView) rootView.findViewById(id);
      if (nicknameHintText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Reordering either side would assign views to
      // the wrong parameters, since several share the TextView type.
      return new ActivityUserNicknameBinding((ConstraintLayout) rootView, nicknameInput,
          clearButton, nicknameLine, toolbar, rightTitleText, titleText, nicknameCountText,
          nicknameHintText);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
