/*
 * Finds the comment screen's count text, comment list, input box and submit text and stores them
 * on the activity, failing at once if any is missing or has another class; unbind() clears them
 * once.
 */
package com.solsarix.yanjie.ui.classes.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvNum'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtInput'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_comment_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second call throws, since the first one sets target to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mRvComment = null;
    target.mEtInput = null;
    target.mTvSubmit = null;
  }
}
