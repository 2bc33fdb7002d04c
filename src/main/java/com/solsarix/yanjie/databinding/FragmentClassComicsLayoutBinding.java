/*
 * Wraps the inflated comics screen in an object whose final fields point at its views, so callers
 * reach each view without their own findViewById calls. inflate builds the tree from
 * R.layout.fragment_class_comics_layout, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up the required ids in a fixed order. It stops at the first absent id and
 * throws with that id's resource name. When all are found it builds the binding through the
 * private constructor, wrapping answer_layout in its own CommonDetailAnswerBinding.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.seekbar.MusicSeekBar;

/**
 * Instances come only from bind, directly or through inflate, so each view field refers to a view
 * bind found under the root.
 */
public final class FragmentClassComicsLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and the other views
   * were found in its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the answer_layout subtree rather than the raw view, so that
   * subtree's children are reached through that binding's fields.
   */
  @NonNull
  public final CommonDetailAnswerBinding answerLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final ImageSwitcher imgSwitcherPic;

  @NonNull
  public final ImageView ivCollectTop;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentTop;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPlayBottom;

  @NonNull
  public final ImageView ivPlayTop;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutComicsContainer;

  @NonNull
  public final View layoutPlayBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View seekbarBg;

  @NonNull
  public final MusicSeekBar seekbarProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAppbarBottomBg;

  /**
   * Only bind calls this, and only after every lookup has succeeded; each public field takes the
   * argument of the same name, so adding a view means adding a parameter, an assignment and a
   * lookup in bind.
   */
  private FragmentClassComicsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDetailAnswerBinding answerLayout, @NonNull AppBarLayout appBar,
      @NonNull CheckBox cbCollect, @NonNull ImageSwitcher imgSwitcherPic,
      @NonNull ImageView ivCollectTop, @NonNull ImageView ivComment,
      @NonNull ImageView ivCommentTop, @NonNull ImageView ivForward, @NonNull ImageView ivPlayBottom,
      @NonNull ImageView ivPlayTop, @NonNull ImageView ivRewind, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutComicsContainer,
      @NonNull View layoutPlayBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull View seekbarBg, @NonNull MusicSeekBar seekbarProgress, @NonNull Toolbar toolbar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull View vAppbarBottomBg, @NonNull MaterialCardView vPicBg) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.appBar = appBar;
    this.cbCollect = cbCollect;
    this.imgSwitcherPic = imgSwitcherPic;
    this.ivCollectTop = ivCollectTop;
    this.ivComment = ivComment;
    this.ivCommentTop = ivCommentTop;
    this.ivForward = ivForward;
    this.ivPlayBottom = ivPlayBottom;
    this.ivPlayTop = ivPlayTop;
    this.ivRewind = ivRewind;
    this.ivShare = ivShare;
    this.layoutComicsContainer = layoutComicsContainer;
    this.layoutPlayBottom = layoutPlayBottom;
    this.nestedScrollView = nestedScrollView;
    this.seekbarBg = seekbarBg;
    this.seekbarProgress = seekbarProgress;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.vAppbarBottomBg = vAppbarBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns its binding; with attachToParent true the root is also added
   * as the last child of parent, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentClassComicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params, while
    // the branch below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_class_comics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking a required id
    // fails at inflate time.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree: rootView must be a ConstraintLayout whose subtree holds every
   * id looked up below, or the call ends in a ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentClassComicsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return at its end and
    // reaching the throw below with id still set to the id not found; later lookups never run, so
    // only the first missing id in this order is reported.
    missingId: {
      id = R.id.answer_layout;
      View answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }
      // The answer subtree is bound as soon as it is found, before the remaining lookups, so its
      // binding is made even if a later id turns out to be missing.
      CommonDetailAnswerBinding binding_answerLayout = CommonDetailAnswerBinding.bind(answerLayout);

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBox cbCollect = rootView.findViewById(id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.img_switcher_pic;
      ImageSwitcher imgSwitcherPic = rootView.findViewById(id);
      if (imgSwitcherPic == null) {
        break missingId;
      }

      id = R.id.iv_collect_top;
      ImageView ivCollectTop = rootView.findViewById(id);
      if (ivCollectTop == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_top;
      ImageView ivCommentTop = rootView.findViewById(id);
      if (ivCommentTop == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_play_bottom;
      ImageView ivPlayBottom = rootView.findViewById(id);
      if (ivPlayBottom == null) {
        break missingId;
      }

      id = R.id.iv_play_top;
      ImageView ivPlayTop = rootView.findViewById(id);
      if (ivPlayTop == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = rootView.findViewById(id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_comics_container;
      LinearLayout layoutComicsContainer = rootView.findViewById(id);
      if (layoutComicsContainer == null) {
        break missingId;
      }

      id = R.id.layout_play_bottom;
      View layoutPlayBottom = rootView.findViewById(id);
      if (layoutPlayBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seekbar_bg;
      View seekbarBg = rootView.findViewById(id);
      if (seekbarBg == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      MusicSeekBar seekbarProgress = rootView.findViewById(id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_appbar_bottom_bg;
      View vAppbarBottomBg = rootView.findViewById(id);
      if (vAppbarBottomBg == null) {
        break missingId;
      }

      id = R.id.v_pic_bg;
      MaterialCardView vPicBg = rootView.findViewById(id);
      if (vPicBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentClassComicsLayoutBinding((ConstraintLayout) rootView, binding_answerLayout,
          appBar, cbCollect, imgSwitcherPic, ivCollectTop, ivComment, ivCommentTop, ivForward,
          ivPlayBottom, ivPlayTop, ivRewind, ivShare, ivTopBg, layoutComicsContainer,
          layoutPlayBottom, nestedScrollView, seekbarBg, seekbarProgress, toolbar, tvEndTime,
          tvStartTime, tvTitle, vAppbarBottomBg, vPicBg);
    }
    // getResourceName gives the qualified name of the id, for example one ending in id/tv_title
    // when tv_title was not found, so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
