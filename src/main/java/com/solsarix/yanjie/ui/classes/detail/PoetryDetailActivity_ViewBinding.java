/*
 * Looks up every view field of PoetryDetailActivity under a root view, stores it on the activity,
 * and clears those fields again on unbind. The one-argument constructor uses the window's decor
 * view as the root, so it can only work once the activity's content view is set. The two-argument
 * constructor does the actual lookups. Each lookup fails fast if its id is absent or the view has
 * another type, so the layout and these fields must stay in step. No click listeners are set here,
 * so unbind only has to drop references.
 */
package com.solsarix.yanjie.ui.classes.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

public class PoetryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value marks the binding as already
   * released.
   */
  private PoetryDetailActivity target;

  @UiThread
  public PoetryDetailActivity_ViewBinding(PoetryDetailActivity target) {
    // Delegates with the decor view as the lookup root, so a view anywhere in the window can be
    // found. Before setContentView nothing is there, and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoetryDetailActivity_ViewBinding(PoetryDetailActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. If the view is
    // missing it throws IllegalStateException naming the quoted field, so a layout edit that drops
    // or retypes a view fails here at bind time rather than later.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar_detail_poetry, "field 'mAppBar'", AppBarLayout.class);
    target.mTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_toolbar_title, "field 'mTvToolBarTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_poetry_back, "field 'mIvBack'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_toolbar_collect, "field 'mTvCollect'", TextView.class);
    target.mClPic = Utils.findRequiredViewAsType(source, R.id.cl_detail_poetry_pic, "field 'mClPic'", ConstraintLayout.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_picNum, "field 'mTvPicNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_author, "field 'mTvAuthor'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_content, "field 'mTvContent'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_detail_poetry_content, "field 'mRvContent'", RecyclerView.class);
    target.mRvRecommends = Utils.findRequiredViewAsType(source, R.id.rv_detail_poetry_recommends, "field 'mRvRecommends'", RecyclerView.class);
    target.mTvCommentsText = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_comments_text, "field 'mTvCommentsText'", TextView.class);
    target.mTvCommentMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_comments_more, "field 'mTvCommentMore'", TextView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_detail_poetry_comments, "field 'mRvComments'", RecyclerView.class);
    target.mTvCommentsNodata = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_comments_nodata, "field 'mTvCommentsNodata'", TextView.class);
    target.mTvRankText = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_rank_text, "field 'mTvRankText'", TextView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_detail_poetry_rank, "field 'mRvRank'", RecyclerView.class);
    target.mTvRankMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_rank_more, "field 'mTvRankMore'", TextView.class);
    target.mGroupRecommends = Utils.findRequiredViewAsType(source, R.id.group_detail_poetry_recommends, "field 'mGroupRecommends'", Group.class);
    target.mGroupComments = Utils.findRequiredViewAsType(source, R.id.group_detail_poetry_comments, "field 'mGroupComments'", Group.class);
    target.mGroupRank = Utils.findRequiredViewAsType(source, R.id.group_detail_poetry_rank, "field 'mGroupRank'", Group.class);
    // This id and the one bound to mTvBtnVr use a common_detail prefix rather than detail_poetry.
    // They still must exist in whatever layout ends up under source.
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_detail_answer_question, "field 'mTvAnswer'", TextView.class);
    target.mTvPoetryMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_poetry_recommends_more, "field 'mTvPoetryMore'", TextView.class);
    target.mIvVr = Utils.findRequiredViewAsType(source, R.id.iv_detail_poetry_vr, "field 'mIvVr'", ImageView.class);
    target.mTvBtnVr = Utils.findRequiredViewAsType(source, R.id.tv_common_detail_answer_vr, "field 'mTvBtnVr'", TextView.class);
    // mBanner is the third-party Banner widget imported from com.youth.banner, not a data class of
    // the same simple name.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_detail_poetry, "field 'mBanner'", Banner.class);
    target.mRgPic = Utils.findRequiredViewAsType(source, R.id.rg_detail_poetry, "field 'mRgPic'", RadioGroup.class);
    target.mRbVr = Utils.findRequiredViewAsType(source, R.id.rb_detail_poetry_vr, "field 'mRbVr'", RadioButton.class);
    target.mRbBanner = Utils.findRequiredViewAsType(source, R.id.rb_detail_poetry_banner, "field 'mRbBanner'", RadioButton.class);
    target.mRbVideo = Utils.findRequiredViewAsType(source, R.id.rb_detail_poetry_video, "field 'mRbVideo'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_poetry, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second unbind hits the null check and throws
    // instead of silently passing.
    PoetryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Code that reads these
    // fields after unbind will see null.
    target.mAppBar = null;
    target.mTvToolBarTitle = null;
    target.mIvBack = null;
    target.mTvCollect = null;
    target.mClPic = null;
    target.mTvPicNum = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvContent = null;
    target.mRvContent = null;
    target.mRvRecommends = null;
    target.mTvCommentsText = null;
    target.mTvCommentMore = null;
    target.mRvComments = null;
    target.mTvCommentsNodata = null;
    target.mTvRankText = null;
    target.mRvRank = null;
    target.mTvRankMore = null;
    target.mGroupRecommends = null;
    target.mGroupComments = null;
    target.mGroupRank = null;
    target.mTvAnswer = null;
    target.mTvPoetryMore = null;
    target.mIvVr = null;
    target.mTvBtnVr = null;
    target.mBanner = null;
    target.mRgPic = null;
    target.mRbVr = null;
    target.mRbBanner = null;
    target.mRbVideo = null;
    target.toolbar = null;
  }
}
