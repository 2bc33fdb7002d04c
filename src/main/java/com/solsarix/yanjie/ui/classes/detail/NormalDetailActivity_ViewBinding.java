/*
 * Fills the view fields of a NormalDetailActivity from a view hierarchy and clears them again. The
 * constructor looks up each field's view by resource id under a root view and assigns it straight
 * into the activity's fields, so those fields must be reachable from this package. unbind reverses
 * the same list by setting each field to null. Binding must come after the activity's layout is in
 * place, and a binding can be released only once, since a second unbind throws.
 */
package com.solsarix.yanjie.ui.classes.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solsarix.yanjie.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all its views
 * through one unbind call.
 */
public class NormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the binding counts as already cleared.
   */
  private NormalDetailActivity target;

  /**
   * Binds against the activity's own window, using its decor view as the search root so any view
   * in the content layout can be found.
   */
  public NormalDetailActivity_ViewBinding(NormalDetailActivity target) {
    // The decor view is read at construction time, so if the layout has not been set yet the
    // required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the search root separately so the same fields can be bound from any view that contains
   * these ids.
   */
  public NormalDetailActivity_ViewBinding(NormalDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view has another type,
    // ButterKnife throws, and the quoted field text names the field that failed. Fields are filled
    // in this order, so a failure leaves the earlier ones already set.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar_detail_normal, "field 'mAppBar'", AppBarLayout.class);
    target.mTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_toolbar_title, "field 'mTvToolBarTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_normal_back, "field 'mIvBack'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_toolbar_collect, "field 'mTvCollect'", TextView.class);
    target.mClPic = Utils.findRequiredViewAsType(source, R.id.cl_detail_normal_pic, "field 'mClPic'", ConstraintLayout.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_picNum, "field 'mTvPicNum'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_detail_normal_content, "field 'mRvContent'", RecyclerView.class);
    target.mIvVr = Utils.findRequiredViewAsType(source, R.id.iv_detail_normal_vr, "field 'mIvVr'", ImageView.class);
    target.mTvBtnVr = Utils.findRequiredViewAsType(source, R.id.tv_common_detail_answer_vr, "field 'mTvBtnVr'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_detail_normal, "field 'mBanner'", Banner.class);
    target.mRgPic = Utils.findRequiredViewAsType(source, R.id.rg_detail_normal, "field 'mRgPic'", RadioGroup.class);
    target.mRbVr = Utils.findRequiredViewAsType(source, R.id.rb_detail_normal_vr, "field 'mRbVr'", RadioButton.class);
    target.mRbBanner = Utils.findRequiredViewAsType(source, R.id.rb_detail_normal_banner, "field 'mRbBanner'", RadioButton.class);
    target.mRbVideo = Utils.findRequiredViewAsType(source, R.id.rb_detail_normal_video, "field 'mRbVideo'", RadioButton.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_detail_answer_question, "field 'mTvAnswer'", TextView.class);
    target.mTvCommentsText = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_comments_text, "field 'mTvCommentsText'", TextView.class);
    target.mTvCommentMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_comments_more, "field 'mTvCommentMore'", TextView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_detail_normal_comments, "field 'mRvComments'", RecyclerView.class);
    target.mTvCommentsNodata = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_comments_nodata, "field 'mTvCommentsNodata'", TextView.class);
    target.mTvRankText = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_rank_text, "field 'mTvRankText'", TextView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_detail_normal_rank, "field 'mRvRank'", RecyclerView.class);
    target.mTvRankMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_normal_rank_more, "field 'mTvRankMore'", TextView.class);
    target.mGroupComments = Utils.findRequiredViewAsType(source, R.id.group_detail_normal_comments, "field 'mGroupComments'", Group.class);
    target.mGroupRank = Utils.findRequiredViewAsType(source, R.id.group_detail_normal_rank, "field 'mGroupRank'", Group.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_normal, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Nulls the activity's view fields so it no longer holds references to those views once they are
   * discarded.
   */
  @Override
  public void unbind() {
    NormalDetailActivity target = this.target;
    // A second call, or any call after clearing, throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The shared reference is cleared before the fields, so the rest of the method works through
    // the local copy.
    this.target = null;

    // Fields are cleared in the same order they were bound; after this, the activity sees null in
    // each of them.
    target.mAppBar = null;
    target.mTvToolBarTitle = null;
    target.mIvBack = null;
    target.mTvCollect = null;
    target.mClPic = null;
    target.mTvPicNum = null;
    target.mRvContent = null;
    target.mIvVr = null;
    target.mTvBtnVr = null;
    target.mBanner = null;
    target.mRgPic = null;
    target.mRbVr = null;
    target.mRbBanner = null;
    target.mRbVideo = null;
    target.mTvAnswer = null;
    target.mTvCommentsText = null;
    target.mTvCommentMore = null;
    target.mRvComments = null;
    target.mTvCommentsNodata = null;
    target.mTvRankText = null;
    target.mRvRank = null;
    target.mTvRankMore = null;
    target.mGroupComments = null;
    target.mGroupRank = null;
    target.toolbar = null;
  }
}
