/*
 * Builds the poetry detail screen. It takes the poem id from the launching intent, reads the
 * locally cached favourite state from MMKV, and asks the presenter for the detail; the presenter's
 * reply arrives in onGetPoetryDetail, which fills the banner, VR preview, text sections,
 * recommendations, comments and rank list. Favouriting goes through the presenter, and
 * onCollectAdd/onCollectDel update the MMKV cache and the icon only after a 200 reply. Opening the
 * VR view writes a per-account record in MMKV, and the answer button reads that record, so
 * answering is unlocked only after the VR page has been opened once for this poem.
 */
package com.solsarix.yanjie.ui.classes.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.MaterialDetail;
import com.solsarix.yanjie.bean.PatrioticDetail;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.bean.ResearchDetail;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.ui.classes.ClassesMoreActivity;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailCommentsAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailContentAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailRankAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailRecommendsAdapter;
import com.solsarix.yanjie.ui.classes.answer.AnswerActivity;
import com.solsarix.yanjie.ui.classes.comment.CommentActivity;
import com.solsarix.yanjie.ui.classes.rank.RankActivity;
import com.solsarix.yanjie.ui.main.WebTestActivity;
import com.solsarix.yanjie.ui.widget.HorizontalItemDecoration;
import com.solsarix.yanjie.ui.widget.MyDecoration;
import com.solsarix.yanjie.utils.CheckUtil;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoetryDetailActivity extends BaseMvpActivity<DetailPresenter> implements DetailContract.View {


    @BindView(R.id.toolbar_detail_poetry)
    Toolbar toolbar;
    @BindView(R.id.appBar_detail_poetry)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_detail_poetry_toolbar_title)
    TextView mTvToolBarTitle;

    //图文
    @BindView(R.id.cl_detail_poetry_pic)
    ConstraintLayout mClPic;
    @BindView(R.id.rb_detail_poetry_banner)
    RadioButton mRbBanner;
    @BindView(R.id.rb_detail_poetry_vr)
    RadioButton mRbVr;
    @BindView(R.id.rb_detail_poetry_video)
    RadioButton mRbVideo;
    @BindView(R.id.rg_detail_poetry)
    RadioGroup mRgPic;

    @BindView(R.id.banner_detail_poetry)
    Banner mBanner;
    @BindView(R.id.tv_detail_poetry_picNum)
    TextView mTvPicNum;

    @BindView(R.id.iv_detail_poetry_vr)
    ImageView mIvVr;

    //标题布局
    @BindView(R.id.tv_detail_poetry_title)
    TextView mTvTitle;
    @BindView(R.id.tv_detail_poetry_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_detail_poetry_content)
    TextView mTvContent;

    @BindView(R.id.rv_detail_poetry_content)
    RecyclerView mRvContent;

    @BindView(R.id.tv_detail_poetry_comments_more)
    TextView mTvCommentMore;
    @BindView(R.id.iv_detail_poetry_back)
    ImageView mIvBack;

    //回答问题
    @BindView(R.id.tv_common_detail_answer_question)
    TextView mTvAnswer;

    //收藏
    @BindView(R.id.tv_detail_poetry_toolbar_collect)
    TextView mTvCollect;
    /**
     * Rebuilt on every setCollect call, so it always matches mIsCollect.
     */
    private Drawable mCollectDrawable;

    @BindView(R.id.tv_common_detail_answer_vr)
    TextView mTvBtnVr;
    //相关推荐
    @BindView(R.id.tv_detail_poetry_recommends_more)
    TextView mTvPoetryMore;
    @BindView(R.id.rv_detail_poetry_recommends)
    RecyclerView mRvRecommends;


    //评论
    @BindView(R.id.tv_detail_poetry_comments_text)
    TextView mTvCommentsText;
    @BindView(R.id.rv_detail_poetry_comments)
    RecyclerView mRvComments;
    @BindView(R.id.tv_detail_poetry_comments_nodata)
    TextView mTvCommentsNodata;

    //排行榜
    @BindView(R.id.tv_detail_poetry_rank_text)
    TextView mTvRankText;
    @BindView(R.id.rv_detail_poetry_rank)
    RecyclerView mRvRank;
    @BindView(R.id.tv_detail_poetry_rank_more)
    TextView mTvRankMore;




    @BindView(R.id.group_detail_poetry_recommends)
    Group mGroupRecommends;
    @BindView(R.id.group_detail_poetry_comments)
    Group mGroupComments;
    @BindView(R.id.group_detail_poetry_rank)
    Group mGroupRank;



    /**
     * Stays 0 when the intent carries no "id" extra; it is embedded in both MMKV keys this screen
     * writes ("id_<id>," and "POETRY_<id>,").
     */
    private int mId=0;
    private PoetryDetailContentAdapter mContentAdapter;

    /**
     * Flipped only by 200 replies in onCollectAdd/onCollectDel, so a failed request leaves the
     * icon and the next toggle direction unchanged.
     */
    private boolean mIsCollect =false;
    /**
     * Comma-terminated list such as "id_3,id_7,", read once in initView; the add and delete
     * handlers build their new value from this snapshot rather than rereading MMKV.
     */
    private String mCollectStr="";


    @Override
    public DetailPresenter initPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    protected void initView() {
        // initData reads mId, so this must run before it.
        mId = getIntent().getIntExtra("id",0);
        mCollectStr =MMKV.defaultMMKV().decodeString(Constant.COLLECTION_POETRY,"");
        // The trailing comma keeps ids distinct: with "id_12," stored, poem 1 looks for "id_1,"
        // and does not match.
        if (mCollectStr.contains("id_"+mId+",")){
            mIsCollect =true;
        }
        // Draws the initial favourite icon from the cached state before any network reply.
        setCollect();

        // A 200 radius on a short label gives a pill-shaped, half-transparent black badge behind
        // the "n/total" counter.
        mTvPicNum.setBackground(ViewShapeUtil.getRoundRectDrawable(200f,"#80000000"));

        // Starts empty; onGetPoetryDetail supplies the section list later.
        mContentAdapter = new PoetryDetailContentAdapter(R.layout.item_detail_poetry_content);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mContentAdapter);
        //相关推荐
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Recommendations scroll sideways, with spacing 10 passed to the decoration.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvRecommends.setLayoutManager(manager);
        mRvRecommends.addItemDecoration(new HorizontalItemDecoration(10,this));
        //评论
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        // Comment rows are separated by a divider of height 20.
        mRvComments.addItemDecoration(new MyDecoration(this,1)
                .setLineHeight(20));
        // Only layout managers are set here; the recommend, comment and rank adapters are attached
        // in onGetPoetryDetail and only when their lists are non-empty.
        mRvRank.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Result comes back through onGetPoetryDetail.
        mPresenter.onGetPoetryDetail(mId);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(view -> finish());
        // When the bar is fully collapsed (absolute offset equals the total scroll range), the
        // toolbar gets a solid colour and shows the title while the picture area is hidden; any
        // other offset restores the transparent toolbar and the picture area.
        mAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset)==appBarLayout.getTotalScrollRange()){
                toolbar.setBackgroundColor(getResources().getColor(R.color.font_292930));
                mTvToolBarTitle.setVisibility(View.VISIBLE);
                mClPic.setVisibility(View.INVISIBLE);
            }else {
                toolbar.setBackgroundColor(0);
                mTvToolBarTitle.setVisibility(View.INVISIBLE);
                mClPic.setVisibility(View.VISIBLE);
            }
        });
        mTvAnswer.setOnClickListener(view -> {
            // The value stored under USER_ACCOUNT is itself used as a key; the string under that
            // key is the "POETRY_<id>," record appended by the VR click handlers.
            String records = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
            LogUtil.e(records+"\tA");
            // A logged-out user is stopped here before the VR record is checked.
            if (!CheckUtil.isLogin(this)){
                ToastUtil.show("登录后方可");
                return;
            }
            // Opening AnswerActivity requires that this poem's VR page has been opened under the
            // current account; otherwise a toast asks the user to watch the VR first.
            if (!TextUtils.isEmpty(records) && records.contains(Constant.ClassEnum.POETRY.name()+"_"+mId+",")){
                intent = new Intent();
                intent.setClass(this,AnswerActivity.class);
                // AnswerActivity and ClassesMoreActivity receive the enum itself as a Serializable
                // extra, while RankActivity and CommentActivity receive its name() as a String, so
                // each receiver must read the matching type.
                intent.putExtra("type",Constant.ClassEnum.POETRY);
                intent.putExtra("id",mId);
                startActivity(intent);
            }else {
                ToastUtil.show("请先观看VR哦~");
            }
        });

        mTvCollect.setOnClickListener(view -> {
            // The request direction follows the local flag; the flag itself changes only when the
            // server reply arrives.
            if (mIsCollect){
                mPresenter.onCollectDel(Constant.ClassEnum.POETRY.toString(),mId);
            }else {
                mPresenter.onCollectAdd(Constant.ClassEnum.POETRY.toString(),mId);
            }

        });
        mTvPoetryMore.setOnClickListener(view -> {
            intent = new Intent();
            intent.setClass(this, ClassesMoreActivity.class);
            intent.putExtra("type",Constant.ClassEnum.POETRY);
            startActivity(intent);
        });

        mTvRankMore.setOnClickListener(view -> {
            intent = new Intent();
            intent.setClass(this, RankActivity.class);
            intent.putExtra("type",Constant.ClassEnum.POETRY.name());
            intent.putExtra("id",mId);
            // The toolbar title is filled only after the detail loads, so before that this passes
            // whatever text the layout holds.
            intent.putExtra("title",mTvToolBarTitle.getText().toString());
            startActivity(intent);
        });

        // The banner tab shows the banner and its counter, the VR tab hides both, and any other
        // id, including the video button, leaves visibility unchanged.
        mRgPic.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.rb_detail_poetry_banner:
                    mTvPicNum.setVisibility(View.VISIBLE);
                    mBanner.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_detail_poetry_vr:
                    mTvPicNum.setVisibility(View.GONE);
                    mBanner.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        mTvCommentMore.setOnClickListener(view -> {
            intent = new Intent();
            intent.setClass(this, CommentActivity.class);
            intent.putExtra("type",Constant.ClassEnum.POETRY.name());
            intent.putExtra("id",mId);
            startActivity(intent);
        });
    }

    @Override
    public void onGetPoetryDetail(PoetryDetail detail) {
        // Only code 200 fills the screen; any other code leaves the layout as inflated, and the
        // first element of data is taken as the poem.
        if (detail.getCode()==200 ){
            PoetryDetail.DataBean bean = detail.getData().get(0);
            PoetryDetail.DataBean.DetailsBean detailsBean = bean.getDetails();

            mTvToolBarTitle.setText(detailsBean.getTitle());

            GlideUtils.loadImage(this, Utils.removeS(detailsBean.getVr_url()),mIvVr);

            // If the account's record lacks "POETRY_<id>," it is appended before the panorama
            // opens, e.g. "POETRY_2," becomes "POETRY_2,POETRY_5," for poem 5, which later unlocks
            // the answer button.
            mIvVr.setOnClickListener(view -> {
                String records = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
                LogUtil.e(records+"\tb");
                if (TextUtils.isEmpty(records) || !records.contains(Constant.ClassEnum.POETRY.name()+"_"+mId+",")) {
                    MMKV.defaultMMKV().encode(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT),
                            MMKV.defaultMMKV().decodeString(
                                    MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT))+Constant.ClassEnum.POETRY.name()+"_"+mId+",");
                }
                LogUtil.e(MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND))+"\tc");
                intent = new Intent();
                intent.setClass(this, WebTestActivity.class);
                intent.putExtra("url",detailsBean.getPanorama_url());
                startActivity(intent);

            });

            // Same record-then-open behaviour as the VR image click, started from the button
            // instead.
            mTvBtnVr.setOnClickListener(view -> {
                String records = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
                LogUtil.e(records+"\tb");
                if (TextUtils.isEmpty(records) || !records.contains(Constant.ClassEnum.POETRY.name()+"_"+mId+",")) {
                    MMKV.defaultMMKV().encode(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT),
                            MMKV.defaultMMKV().decodeString(
                                    MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT))+Constant.ClassEnum.POETRY.name()+"_"+mId+",");
                }
                intent = new Intent();
                intent.setClass(this, WebTestActivity.class);
                intent.putExtra("url",detailsBean.getPanorama_url());
                startActivity(intent);

            });
            // The picture list feeds both the banner data and its adapter; FIT_XY stretches each
            // image to the holder, and the lifecycle observer ties banner playback to this
            // activity.
            mBanner.setDatas(detailsBean.getPic_url())
                    .setAdapter(new BannerImageAdapter<String>(detailsBean.getPic_url()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            GlideUtils.loadRoundImage(PoetryDetailActivity.this,Utils.removeS(data),holder.imageView);
                        }
                    })
                    .addBannerLifecycleObserver(this);

            // Keeps the counter 1-based: page position 0 of 4 pictures shows "1/4".
            mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mTvPicNum.setText((position+1) +"/"+detailsBean.getPic_url().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Set once here because no page-selected event has fired yet.
            mTvPicNum.setText("1/"+detailsBean.getPic_url().size());

            mTvTitle.setText(detailsBean.getTitle());
            // Produces "dynasty · name" from the author object.
            mTvAuthor.setText(detailsBean.getPoetrys_author().getAuthor_dynasty()+" · "+detailsBean.getPoetrys_author().getAuthor_name());
            mTvContent.setText(detailsBean.getContent());
            // Sections are added in a fixed order (notes, translation, author, appreciation,
            // background, extension), skipping each empty one, using the university detail's
            // title/text pair as the item type.
            List<UniversityDetail.DataBean.DetailsBean.ContentBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(detailsBean.getNotes())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("注释",detailsBean.getNotes()));
            }
            if (!TextUtils.isEmpty(detailsBean.getTranslation())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("译文",detailsBean.getTranslation()));
            }
            if (!TextUtils.isEmpty(detailsBean.getPoetrys_author().getAuthor_content())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("作者介绍",detailsBean.getPoetrys_author().getAuthor_content()));
            }
            if (!TextUtils.isEmpty(detailsBean.getAppreciation())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("赏析",detailsBean.getAppreciation()));
            }
            if (!TextUtils.isEmpty(detailsBean.getBackground())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("背景",detailsBean.getBackground()));
            }
            if (!TextUtils.isEmpty(detailsBean.getExtension())){
                list.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("引申",detailsBean.getExtension()));
            }
            mContentAdapter.setNewData(list);
            // An empty list hides the whole recommendations group instead of attaching an adapter.
            if (!bean.getRecommends().isEmpty()){
                PoetryDetailRecommendsAdapter poetryDetailRecommendsAdapter = new PoetryDetailRecommendsAdapter(bean.getRecommends());
                poetryDetailRecommendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PoetryDetail.DataBean.RecommendsBean recommendsBean = (PoetryDetail.DataBean.RecommendsBean) adapter.getItem(position);
                        // The current screen is finished before the next poem opens, so Back does
                        // not return to the previous poem.
                        PoetryDetailActivity.this.finish();
                        intent = new Intent();
                        intent.setClass(PoetryDetailActivity.this, PoetryDetailActivity.class);
                        intent.putExtra("id",recommendsBean.getId());
                        startActivity(intent);
                    }
                });
                mRvRecommends.setAdapter(poetryDetailRecommendsAdapter);
            }else {
                mGroupRecommends.setVisibility(View.GONE);
            }

            // One span object is applied to both the comment header and the rank header.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.78f);

            // An empty comment list shows the no-data label and leaves the header text as laid
            // out.
            if (!bean.getComments().isEmpty()){
                List<PoetryDetail.DataBean.CommentsBean> list1 =bean.getComments();
                int sonComment =0;
                for (PoetryDetail.DataBean.CommentsBean commentsBean:list1){
                    for (PoetryDetail.DataBean.CommentsBean.CommentSonContentArrBean commentSonContentArrBean:commentsBean.getComment_son_content_arr()){
                        // The header total counts every reply: 2 comments whose reply arrays hold
                        // 3 and 1 son_content entries give 2 + 4 = 6.
                        sonComment+=commentSonContentArrBean.getSon_content().size();
                        LogUtil.e("Son_content\t"+commentSonContentArrBean.getSon_content().size());
                    }
                }
                int fina=sonComment+list1.size();
                PoetryDetailCommentsAdapter poetryDetailCommentsAdapter = new PoetryDetailCommentsAdapter(list1);
                // Only the first three comments are shown here; the full list is on
                // CommentActivity.
                if (list1.size()>3){
                    List<PoetryDetail.DataBean.CommentsBean> list2 = list1.subList(0,3);
                    poetryDetailCommentsAdapter =new PoetryDetailCommentsAdapter(list2);
                }


                mRvComments.setAdapter(poetryDetailCommentsAdapter);
                SpannableString spannableString1 = new SpannableString("评论"+fina);
                // The prefix holds no digits, so indexOf finds where the number starts, and the
                // span shrinks just the count: in "评论6" only "6" is drawn at 78%.
                spannableString1.setSpan(sizeSpan,spannableString1.toString().indexOf(fina+""),spannableString1.toString().length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mTvCommentsText.setText(spannableString1);

                mTvCommentsNodata.setVisibility(View.GONE);
            }else {
                mTvCommentsNodata.setVisibility(View.VISIBLE);
            }

            if (!bean.getRankLists().isEmpty()){
                PoetryDetailRankAdapter poetryDetailRankAdapter = new PoetryDetailRankAdapter(bean.getRankLists());
                // At most ten rank rows are shown; RankActivity holds the rest.
                if (bean.getRankLists().size()>10){
                    List<PoetryDetail.DataBean.RankListsBean> list2 = bean.getRankLists().subList(0,10);
                    poetryDetailRankAdapter =new PoetryDetailRankAdapter(list2);
                }
                mRvRank.setAdapter(poetryDetailRankAdapter);
                SpannableString spannableString = new SpannableString("排行榜TOP100");
                // The first "T" begins "TOP100", so that part is drawn at 78% of the label size.
                spannableString.setSpan(sizeSpan,spannableString.toString().indexOf("T"),spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mTvRankText.setText(spannableString);
            }else {
                mGroupRank.setVisibility(View.GONE);
            }
        }

    }

    /**
     * This screen requests only the poetry detail, so the other detail callbacks of the contract
     * are left empty.
     */
    @Override
    public void onGetUniversityDetail(UniversityDetail detail) {

    }

    @Override
    public void onGetResearchDetail(ResearchDetail detail) {

    }

    @Override
    public void onGetMaterialDetail(MaterialDetail detail) {

    }

    @Override
    public void onGetPatrioticDetail(PatrioticDetail detail) {

    }

    /**
     * The Gson object is reparsed with org.json to read "code": 200 marks the poem as favourite,
     * appends "id_<id>," to the cached snapshot and redraws the icon; 403 is passed to
     * Utils.singleLoginNextDo; other codes and parse errors change nothing.
     */
    @Override
    public void onCollectAdd(JsonObject jsonObject) {
        LogUtil.e(jsonObject.toString());
        try {
            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
            int code = jsonObject1.getInt("code");
            switch (code){
                case 200:
                    mIsCollect =true;
                    ToastUtil.show("收藏成功");
                    // With snapshot "id_3," and mId 7 this stores "id_3,id_7,".
                    MMKV.defaultMMKV().encode(Constant.COLLECTION_POETRY,mCollectStr+"id_"+mId+",");
                    setCollect();
                    break;
                case 403:
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onCollectAdd, but a 200 reply clears the flag and removes this poem's entry from the
     * cached snapshot.
     */
    @Override
    public void onCollectDel(JsonObject jsonObject) {
        LogUtil.e(jsonObject.toString());
        try {
            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
            int code = jsonObject1.getInt("code");
            switch (code){
                case 200:
                    mIsCollect =false;
                    ToastUtil.show("取消收藏成功");
                    // With snapshot "id_3,id_7," and mId 7 this stores "id_3,".
                    MMKV.defaultMMKV().encode(Constant.COLLECTION_POETRY,mCollectStr.replace("id_"+mId+",",""));
                    setCollect();
                    break;
                case 403:
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set from
     * its minimum size first; the text turns yellow when favourited and white otherwise.
     */
    private void setCollect(){
        mCollectDrawable =getResources().getDrawable(mIsCollect ? R.mipmap.collect_sel : R.mipmap.collect_unsel);
        mCollectDrawable.setBounds(0, 0,
                mCollectDrawable.getMinimumWidth(), mCollectDrawable.getMinimumHeight());
        mTvCollect.setCompoundDrawables(mCollectDrawable, null, null, null);
        mTvCollect.setTextColor(mIsCollect?Color.parseColor("#FFFED604"):getResources().getColor(R.color.white));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_class_detail_poetry;
    }
}
