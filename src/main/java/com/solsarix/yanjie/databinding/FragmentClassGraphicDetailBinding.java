/*
 * Wraps the inflated graphic detail screen in an object whose final fields point at its views: app
 * bar and toolbar, a banner with an indicator text and radio buttons in a radio group, list
 * sections with header and "more" texts, Group helpers that toggle sections, an empty-comments
 * view and a web view for the content. inflate builds the tree from
 * R.layout.fragment_class_graphic_detail, attaches it to a parent if asked, and passes the root to
 * bind. bind checks each required id in a fixed order, throws naming the first one absent, and
 * otherwise builds the binding, wrapping answer_layout in a CommonDetailAnswerBinding.
 */
package com.solsarix.yanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.just.agentweb.AgentWebView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.widget.EmptyLayout;
import com.solsarix.yanjie.ui.widget.RecyclerViewAtViewPager2;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, directly or through inflate, so each view field refers to a view
 * bind found under the root.
 */
public final class FragmentClassGraphicDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every other view
   * was found in its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the answer_layout subtree rather than the raw view; that subtree's
   * children are reached through its fields.
   */
  @NonNull
  public final CommonDetailAnswerBinding answerLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbDetailToolbarCollect;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to each view it
   * references, so one call shows or hides the whole rank section.
   */
  @NonNull
  public final Group groupDetailRank;

  /**
   * Same Group mechanism, here for the recommends section.
   */
  @NonNull
  public final Group groupDetailRecommends;

  @NonNull
  public final ImageView ivShare;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView; code that needs the outer
   * container should use getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContentRoot;

  @NonNull
  public final RadioButton rbDetailBanner;

  @NonNull
  public final RadioButton rbDetailVideo;

  @NonNull
  public final RadioButton rbDetailVr;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked, so checking one clears the
   * other.
   */
  @NonNull
  public final RadioGroup rgDetail;

  @NonNull
  public final RecyclerViewAtViewPager2 rvDetailAlumuns;

  @NonNull
  public final RecyclerViewAtViewPager2 rvDetailComments;

  @NonNull
  public final RecyclerViewAtViewPager2 rvDetailRank;

  @NonNull
  public final RecyclerViewAtViewPager2 rvDetailRecommends;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final EmptyLayout tvCommentEmpty;

  @NonNull
  public final TextView tvDetailAlumunsText;

  @NonNull
  public final TextView tvDetailCommentsMore;

  @NonNull
  public final TextView tvDetailCommentsText;

  @NonNull
  public final TextView tvDetailRankMore;

  @NonNull
  public final TextView tvDetailRankText;

  @NonNull
  public final TextView tvDetailRecommendsMore;

  @NonNull
  public final AgentWebView webDetailContent;

  /**
   * Only bind calls this, and only after every lookup has succeeded; each public field takes the
   * argument of the same name, so adding a view needs a parameter, an assignment and a lookup in
   * bind.
   */
  private FragmentClassGraphicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDetailAnswerBinding answerLayout, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CheckBox cbDetailToolbarCollect,
      @NonNull Group groupDetailComments, @NonNull Group groupDetailRank,
      @NonNull Group groupDetailRecommends, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutContentRoot, @NonNull View lineDetailComments,
      @NonNull View lineDetailRecommends, @NonNull RadioButton rbDetailBanner,
      @NonNull RadioButton rbDetailVideo, @NonNull RadioButton rbDetailVr,
      @NonNull RadioGroup rgDetail, @NonNull RecyclerViewAtViewPager2 rvDetailAlumuns,
      @NonNull RecyclerViewAtViewPager2 rvDetailComments,
      @NonNull RecyclerViewAtViewPager2 rvDetailRank,
      @NonNull RecyclerViewAtViewPager2 rvDetailRecommends, @NonNull Toolbar toolbar,
      @NonNull TextView tvBannerIndicator, @NonNull TextView tvCenterTitle,
      @NonNull EmptyLayout tvCommentEmpty, @NonNull TextView tvDetailAlumunsText,
      @NonNull TextView tvDetailCommentsMore, @NonNull TextView tvDetailCommentsText,
      @NonNull TextView tvDetailRankMore, @NonNull TextView tvDetailRankText,
      @NonNull TextView tvDetailRecommendsMore, @NonNull TextView tvDetailRecommendsText,
      @NonNull AgentWebView webDetailContent) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.appBar = appBar;
    this.banner = banner;
    this.cbDetailToolbarCollect = cbDetailToolbarCollect;
    this.groupDetailRank = groupDetailRank;
    this.groupDetailRecommends = groupDetailRecommends;
    this.ivShare = ivShare;
    this.layoutContentRoot = layoutContentRoot;
    this.rbDetailBanner = rbDetailBanner;
    this.rbDetailVideo = rbDetailVideo;
    this.rbDetailVr = rbDetailVr;
    this.rgDetail = rgDetail;
    this.rvDetailAlumuns = rvDetailAlumuns;
    this.rvDetailComments = rvDetailComments;
    this.rvDetailRank = rvDetailRank;
    this.rvDetailRecommends = rvDetailRecommends;
    this.toolbar = toolbar;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvDetailAlumunsText = tvDetailAlumunsText;
    this.tvDetailCommentsMore = tvDetailCommentsMore;
    this.tvDetailCommentsText = tvDetailCommentsText;
    this.tvDetailRankMore = tvDetailRankMore;
    this.tvDetailRankText = tvDetailRankText;
    this.tvDetailRecommendsMore = tvDetailRecommendsMore;
    this.webDetailContent = webDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns its binding; with attachToParent true the root is also added
   * as parent's last child, so parent must be non-null then.
   */
  @NonNull
  public static FragmentClassGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets parent supply layout params for the root, while the check
    // below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_class_graphic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking any required
    // id fails at inflate time.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree: rootView must be a ConstraintLayout whose subtree contains
   * every id looked up below, or the call ends in a ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentClassGraphicDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the id not found; later lookups never run, so only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.answer_layout;
      View answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }
      // The answer subtree is bound as soon as it is found, before the remaining lookups, so that
      // binding is made even if a later id is missing.
      CommonDetailAnswerBinding binding_answerLayout = CommonDetailAnswerBinding.bind(answerLayout);

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_detail_toolbar_collect;
      CheckBox cbDetailToolbarCollect = rootView.findViewById(id);
      if (cbDetailToolbarCollect == null) {
        break missingId;
      }

      // Group helpers are looked up and checked like ordinary views, so the layout must keep each
      // of these ids or bind throws.
      id = R.id.group_detail_comments;
      Group groupDetailComments = rootView.findViewById(id);
      if (groupDetailComments == null) {
        break missingId;
      }

      id = R.id.group_detail_rank;
      Group groupDetailRank = rootView.findViewById(id);
      if (groupDetailRank == null) {
        break missingId;
      }

      id = R.id.group_detail_recommends;
      Group groupDetailRecommends = rootView.findViewById(id);
      if (groupDetailRecommends == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_content_root;
      ConstraintLayout layoutContentRoot = rootView.findViewById(id);
      if (layoutContentRoot == null) {
        break missingId;
      }

      id = R.id.line_detail_comments;
      View lineDetailComments = rootView.findViewById(id);
      if (lineDetailComments == null) {
        break missingId;
      }

      id = R.id.line_detail_recommends;
      View lineDetailRecommends = rootView.findViewById(id);
      if (lineDetailRecommends == null) {
        break missingId;
      }

      id = R.id.rb_detail_banner;
      RadioButton rbDetailBanner = rootView.findViewById(id);
      if (rbDetailBanner == null) {
        break missingId;
      }

      id = R.id.rb_detail_video;
      RadioButton rbDetailVideo = rootView.findViewById(id);
      if (rbDetailVideo == null) {
        break missingId;
      }

      id = R.id.rb_detail_vr;
      RadioButton rbDetailVr = rootView.findViewById(id);
      if (rbDetailVr == null) {
        break missingId;
      }

      id = R.id.rg_detail;
      RadioGroup rgDetail = rootView.findViewById(id);
      if (rgDetail == null) {
        break missingId;
      }

      id = R.id.rv_detail_alumuns;
      RecyclerViewAtViewPager2 rvDetailAlumuns = rootView.findViewById(id);
      if (rvDetailAlumuns == null) {
        break missingId;
      }

      id = R.id.rv_detail_comments;
      RecyclerViewAtViewPager2 rvDetailComments = rootView.findViewById(id);
      if (rvDetailComments == null) {
        break missingId;
      }

      id = R.id.rv_detail_rank;
      RecyclerViewAtViewPager2 rvDetailRank = rootView.findViewById(id);
      if (rvDetailRank == null) {
        break missingId;
      }

      id = R.id.rv_detail_recommends;
      RecyclerViewAtViewPager2 rvDetailRecommends = rootView.findViewById(id);
      if (rvDetailRecommends == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_banner_indicator;
      TextView tvBannerIndicator = rootView.findViewById(id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_empty;
      EmptyLayout tvCommentEmpty = rootView.findViewById(id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_detail_alumuns_text;
      TextView tvDetailAlumunsText = rootView.findViewById(id);
      if (tvDetailAlumunsText == null) {
        break missingId;
      }

      id = R.id.tv_detail_comments_more;
      TextView tvDetailCommentsMore = rootView.findViewById(id);
      if (tvDetailCommentsMore == null) {
        break missingId;
      }

      id = R.id.tv_detail_comments_text;
      TextView tvDetailCommentsText = rootView.findViewById(id);
      if (tvDetailCommentsText == null) {
        break missingId;
      }

      id = R.id.tv_detail_rank_more;
      TextView tvDetailRankMore = rootView.findViewById(id);
      if (tvDetailRankMore == null) {
        break missingId;
      }

      id = R.id.tv_detail_rank_text;
      TextView tvDetailRankText = rootView.findViewById(id);
      if (tvDetailRankText == null) {
        break missingId;
      }

      id = R.id.tv_detail_recommends_more;
      TextView tvDetailRecommendsMore = rootView.findViewById(id);
      if (tvDetailRecommendsMore == null) {
        break missingId;
      }

      id = R.id.tv_detail_recommends_text;
      TextView tvDetailRecommendsText = rootView.findViewById(id);
      if (tvDetailRecommendsText == null) {
        break missingId;
      }

      id = R.id.web_detail_content;
      AgentWebView webDetailContent = rootView.findViewById(id);
      if (webDetailContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentClassGraphicDetailBinding((ConstraintLayout) rootView, binding_answerLayout,
          appBar, banner, cbDetailToolbarCollect, groupDetailComments, groupDetailRank,
          groupDetailRecommends, ivShare, layoutContentRoot, lineDetailComments, lineDetailRecommends,
          rbDetailBanner, rbDetailVideo, rbDetailVr, rgDetail, rvDetailAlumuns, rvDetailComments,
          rvDetailRank, rvDetailRecommends, toolbar, tvBannerIndicator, tvCenterTitle,
          tvCommentEmpty, tvDetailAlumunsText, tvDetailCommentsMore, tvDetailCommentsText,
          tvDetailRankMore, tvDetailRankText, tvDetailRecommendsMore, tvDetailRecommendsText,
          webDetailContent);
    }
    // getResourceName turns the id into its qualified name, for example one ending in
    // id/web_detail_content if that view was absent, so the message names the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
