/*
 * Shows the detail screen for one classroom item: a teaching material, a research paper, a
 * patriotic figure or a university with alumni. The item is picked by the "type" and "id" intent
 * extras. initView reads the extras and prepares the content list, then initData picks an MMKV
 * collection key and asks DetailPresenter for the matching detail. Each onGet...Detail callback
 * passes the first data entry of a code-200 reply to setData, which fills the title, VR cover,
 * banner, content, comments and rank list. Collect state lives in MMKV as a string of "id_<id>,"
 * tokens, and the collect callbacks rewrite that string and restyle the collect button.
 */
package com.solsarix.yanjie.ui.classes.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.base.Constant.ClassEnum;
import com.solsarix.yanjie.bean.MaterialDetail;
import com.solsarix.yanjie.bean.PatrioticDetail;
import com.solsarix.yanjie.bean.PoetryDetail;
import com.solsarix.yanjie.bean.ResearchDetail;
import com.solsarix.yanjie.bean.UniversityDetail;
import com.solsarix.yanjie.ui.classes.adapter.NormalDetailContentAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailCommentsAdapter;
import com.solsarix.yanjie.ui.classes.adapter.PoetryDetailRankAdapter;
import com.solsarix.yanjie.ui.classes.answer.AnswerActivity;
import com.solsarix.yanjie.ui.classes.comment.CommentActivity;
import com.solsarix.yanjie.ui.classes.rank.RankActivity;
import com.solsarix.yanjie.ui.main.WebTestActivity;
import com.solsarix.yanjie.ui.widget.MyDecoration;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;
import com.solsarix.yanjie.utils.ViewShapeUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经典教案，论文成果详情
 */

public class NormalDetailActivity extends BaseMvpActivity<DetailPresenter> implements DetailContract.View {

    @BindView(R.id.toolbar_detail_normal)
    Toolbar toolbar;

    @BindView(R.id.appBar_detail_normal)
    AppBarLayout mAppBar;

    @BindView(R.id.iv_detail_normal_back)
    ImageView mIvBack;//返回

    @BindView(R.id.tv_detail_normal_toolbar_title)
    TextView mTvToolBarTitle;//Toolbar标题

    @BindView(R.id.tv_common_detail_answer_question)
    TextView mTvAnswer;//去答题

    @BindView(R.id.tv_detail_normal_toolbar_collect)
    TextView mTvCollect;//收藏

    @BindView(R.id.tv_detail_normal_comments_more)
    TextView mTvCommentMore;//更多评论

    @BindView(R.id.group_detail_normal_comments)
    Group mGroupComments;//评论组

    @BindView(R.id.group_detail_normal_rank)
    Group mGroupRank;//排行组

    @BindView(R.id.cl_detail_normal_pic)
    ConstraintLayout mClPic;

    @BindView(R.id.rg_detail_normal)
    RadioGroup mRgPic;//轮播 视频 vr切换

    @BindView(R.id.banner_detail_normal)
    Banner mBanner;//轮播图

    @BindView(R.id.iv_detail_normal_vr)
    ImageView mIvVr;//VRImg

    @BindView(R.id.tv_detail_normal_picNum)
    TextView mTvPicNum;//轮播图计数

    @BindView(R.id.rb_detail_normal_banner)
    RadioButton mRbBanner;//切换轮播

    @BindView(R.id.rb_detail_normal_vr)
    RadioButton mRbVr;//切换vr
    @BindView(R.id.rb_detail_normal_video)
    RadioButton mRbVideo;//切换教程视频

    @BindView(R.id.tv_common_detail_answer_vr)
    TextView mTvBtnVr;//VR

    @BindView(R.id.rv_detail_normal_content)
    RecyclerView mRvContent;//数据内容

    @BindView(R.id.rv_detail_normal_comments)
    RecyclerView mRvComments;//评论

    @BindView(R.id.rv_detail_normal_rank)
    RecyclerView mRvRank;//排行榜

    @BindView(R.id.tv_detail_normal_rank_text)
    TextView mTvRankText;
    @BindView(R.id.tv_detail_normal_comments_text)
    TextView mTvCommentsText;
    @BindView(R.id.tv_detail_normal_comments_nodata)
    TextView mTvCommentsNodata;
    @BindView(R.id.tv_detail_normal_rank_more)
    TextView mTvRankMore;//排行榜

    /**
     * Item id from the "id" extra, or 0 when the extra is absent; used in every presenter call,
     * MMKV token and forwarded intent.
     */
    private int mId = 0;
    /**
     * Item category from the "type" extra; it picks the presenter request and the collection key,
     * and it is forwarded to the answer, rank and comment screens.
     */
    private ClassEnum mTypeEnum;
    /**
     * Set once in initData from the stored string and flipped only by a code-200 collect reply;
     * the click handler uses it to choose add or delete.
     */
    private boolean mIsCollect = false;//用本地保存所有的id作判断
    /**
     * Snapshot of the stored string read in initData, e.g. "id_3,id_12,"; both collect callbacks
     * build their new value from this snapshot.
     */
    private String mCollectStr = "";//用",分割的id串
    /**
     * MMKV key for this category's collection string, chosen in initData before the string is
     * read.
     */
    private String mSaveKey = "";
    private Drawable mCollectDrawable;


    private NormalDetailContentAdapter mContentAdapter;

    @Override
    public DetailPresenter initPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_class_detail_normal;
    }

    @Override
    protected void initView() {
        // Both extras must be read here, because initData switches on mTypeEnum; a missing "type"
        // extra leaves it null and that switch throws.
        mId = getIntent().getIntExtra("id", 0);
        mTypeEnum = (ClassEnum) getIntent().getSerializableExtra("type");
        mContentAdapter = new NormalDetailContentAdapter(R.layout.item_detail_normal_content);
        // The anonymous manager refuses horizontal scrolling, so the content list only scrolls
        // vertically.
        mRvContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvContent.setAdapter(mContentAdapter);
        // A large corner radius gives the page-counter badge rounded ends whatever its height.
        mTvPicNum.setBackground(ViewShapeUtil.getRoundRectDrawable(200.0F, "#80000000"));
    }

    @Override
    protected void initData() {
        // Each branch sets mSaveKey before the shared code after the switch reads the collection
        // string under it.
        switch (mTypeEnum) {
            case TEACH:
                mSaveKey = Constant.COLLECTION_TEACH;
                mPresenter.onGetMaterialDetail(mId);//经典教案详情
                break;
            case RESEARCH:
                mSaveKey = Constant.COLLECTION_RESEARCH;
                mPresenter.onGetResearchDetail(mId);//论文成果详情
                break;
            case PATRIOTISM:
                mSaveKey = Constant.COLLECTION_PATRIOTIC;
                mPresenter.onGetPatrioticDetail(mId);//优秀爱国主义人物详情
                break;
            case UNIVERSITY:
                // UNIVERSITY reuses the TEACH collection key; with no break it runs on into
                // default, which only breaks.
                mSaveKey = Constant.COLLECTION_TEACH;
                mPresenter.onGetUniversityDetail(mId);//知名校友

            default:
                break;
        }
        mCollectStr = MMKV.defaultMMKV().decodeString(mSaveKey, "");
        // The trailing comma keeps ids from matching by prefix: for id 1 the token "id_1," is not
        // found in "id_12,".
        if (mCollectStr.contains("id_" + mId + ",")) {
            mIsCollect = true;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to the
        // minimum size first; the color call below highlights the text only when collected.
        mCollectDrawable = getResources().getDrawable(mIsCollect ? R.mipmap.collect_sel : R.mipmap.collect_unsel);
        mCollectDrawable.setBounds(0, 0, mCollectDrawable.getMinimumWidth(), mCollectDrawable.getMinimumHeight());
        mTvCollect.setCompoundDrawables(mCollectDrawable, null, null, null);
        mTvCollect.setTextColor(mIsCollect ? Color.parseColor("#FFFED604") : getResources().getColor(R.color.white));
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(view -> finish());

        // When the absolute offset equals the total scroll range, the bar is fully collapsed: the
        // toolbar turns solid, shows the title and hides the picture area. Any other offset makes
        // the toolbar transparent (color 0) and shows the picture area again.
        mAppBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.font_292930));
                mTvToolBarTitle.setVisibility(View.VISIBLE);
                mClPic.setVisibility(View.INVISIBLE);
            } else {
                toolbar.setBackgroundColor(0);
                mTvToolBarTitle.setVisibility(View.INVISIBLE);
                mClPic.setVisibility(View.VISIBLE);
            }
        });


        // The account name stored under USER_ACCOUNT is itself used as an MMKV key to read that
        // account's watched-VR string. The tag is always built with POETRY plus the id, which
        // matches what the VR click handlers in setData write. The answer screen opens only after
        // the VR has been opened once for this id.
        mTvAnswer.setOnClickListener((View view) -> {
            //对应classEnum _ id
            String t = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));
            LogUtil.e(t + "\tA");
            if (!TextUtils.isEmpty(t) && t.contains(ClassEnum.POETRY.name() + "_" + mId + ",")) {
                //已经vr
                intent = new Intent();
                intent.setClass(this, AnswerActivity.class);
                // Here the type goes as the serializable enum, while the rank and comment screens
                // receive its name string.
                intent.putExtra("type", mTypeEnum);
                intent.putExtra("id", mId);
                startActivity(intent);
            } else {
                ToastUtil.show("请先观看VR哦~");
            }
        });

        // This only sends the request; the icon and mIsCollect change later, in onCollectAdd or
        // onCollectDel, and only on code 200.
        mTvCollect.setOnClickListener((View view) -> {
            if (mIsCollect) {
                mPresenter.onCollectDel(mTypeEnum.toString(), mId);
            } else {
                mPresenter.onCollectAdd(mTypeEnum.toString(), mId);
            }
        });

        // The banner button shows the banner and its counter, and the VR button hides both,
        // leaving the VR cover visible. Any other checked id, such as the video button, changes
        // nothing.
        mRgPic.setOnCheckedChangeListener((RadioGroup radioGroup, int i) -> {
            switch (i) {
                case R.id.rb_detail_normal_banner:
                    mTvPicNum.setVisibility(View.VISIBLE);
                    mBanner.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_detail_normal_vr:
                    mTvPicNum.setVisibility(View.GONE);
                    mBanner.setVisibility(View.GONE);
            }
        });

        //排行榜
        mTvRankMore.setOnClickListener((View view) -> {
            // The rank screen receives the type name, the id and the title currently shown in the
            // toolbar, which setData filled from the detail reply.
            intent = new Intent();
            intent.setClass(this, RankActivity.class);
            intent.putExtra("type", mTypeEnum.name());
            intent.putExtra("id", mId);
            intent.putExtra("title", mTvToolBarTitle.getText().toString());
            startActivity(intent);
        });

        //评论
        mTvCommentMore.setOnClickListener((View view) -> {
            intent = new Intent();
            intent.setClass(this, CommentActivity.class);
            intent.putExtra("type", mTypeEnum.name());
            intent.putExtra("id", mId);

            startActivity(intent);
        });

    }

    @Override
    public void onGetPoetryDetail(PoetryDetail poetryDetail) {

    }

    /**
     * This method is called by all four detail callbacks with fields taken from their reply. vrUrl
     * is the cover image and vrAddressUrl is the page opened on tap. alumnusPics is null for every
     * category except UNIVERSITY.
     */
    private void setData(String title, String vrUrl, String vrAddressUrl, List<String> banners, List<UniversityDetail.DataBean.DetailsBean.ContentBean> content, List<PoetryDetail.DataBean.CommentsBean> comments, List<PoetryDetail.DataBean.RankListsBean> rankLists, List<UniversityDetail.DataBean.DetailsBean.AlumnusPicsBean> alumnusPics) {
        mTvToolBarTitle.setText(title);//标题
        GlideUtils.loadImage(this, Utils.removeS(vrUrl), mIvVr);//VR封面
        // On the first tap for this id, "POETRY_<id>," is appended to the account's stored string,
        // and later taps find it and skip the append. Either way the VR page then opens in
        // WebTestActivity, and this stored tag is what unlocks the answer button.
        mIvVr.setOnClickListener(v -> {
            //跳转
            String t = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));

            LogUtil.e(t + "\tb");
            if (TextUtils.isEmpty(t) || !t.contains(ClassEnum.POETRY.name() + "_" + mId + ",")) {
                String result = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT)) + ClassEnum.POETRY.name() + "_" + mId + ",";
                MMKV.defaultMMKV().encode(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT), result);

            }
            intent = new Intent();
            intent.setClass(this, WebTestActivity.class);
            intent.putExtra("url", vrAddressUrl);
            startActivity(intent);
        });
        // The VR text button does exactly what the cover tap above does: it records the watched
        // tag and opens the same URL.
        mTvBtnVr.setOnClickListener(v -> {
            //跳转
            String t = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT));

            LogUtil.e(t + "\tb");
            if (TextUtils.isEmpty(t) || !t.contains(ClassEnum.POETRY.name() + "_" + mId + ",")) {
                String result = MMKV.defaultMMKV().decodeString(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT)) + ClassEnum.POETRY.name() + "_" + mId + ",";
                MMKV.defaultMMKV().encode(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT), result);

            }
            intent = new Intent();
            intent.setClass(this, WebTestActivity.class);
            intent.putExtra("url", vrAddressUrl);
            startActivity(intent);
        });

        //轮播图数据
        mBanner.setDatas(banners)
                .setAdapter(new BannerImageAdapter<String>(banners) {
                    // Each banner URL goes through Utils.removeS and is loaded as a rounded image
                    // stretched to fill the slot.
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideUtils.loadRoundImage(NormalDetailActivity.this, Utils.removeS(data), holder.imageView);
                    }
                })
                .addBannerLifecycleObserver(this);//添加生命周期观察者

        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index i counts from 0, so with 4 banners the third page shows "3/4".
                mTvPicNum.setText((i + 1) + "/" + banners.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The counter is seeded for the first page because the listener only fires on a page
        // change; an empty list shows "1/0".
        mTvPicNum.setText("1/" + banners.size());

        //详情内容
        if (alumnusPics != null && !alumnusPics.isEmpty()) {
            // adapterBean is the same list object as content, so the "知名校友" entry is added to the
            // caller's list itself. It appears last in the content adapter, holding the alumni
            // pictures.
            List<UniversityDetail.DataBean.DetailsBean.ContentBean> adapterBean = content;
            adapterBean.add(new UniversityDetail.DataBean.DetailsBean.ContentBean("知名校友", alumnusPics, true));
            content = adapterBean;
        }

        mContentAdapter.setNewData(content);

        //评论 评论数是评论+子评论数量
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.78f);
        // The total counts top comments plus every son_content entry. Example: two comments, where
        // the first has reply groups with 1 and 2 son entries and the second has none, gives 2 + 3
        // = 5. Only the first 3 comments are listed, through a subList view of the original list.
        if (!comments.isEmpty()) {//取前3条
            int mSonCommentSize = 0;//子评论数量
            for (PoetryDetail.DataBean.CommentsBean commentsBean : comments) {
                for (PoetryDetail.DataBean.CommentsBean.CommentSonContentArrBean commentSonContentArrBean : commentsBean.getComment_son_content_arr()) {
                    mSonCommentSize += commentSonContentArrBean.getSon_content().size();
                    LogUtil.e("Son_content\t" + commentSonContentArrBean.getSon_content().size());
                }
            }
            int mCommentSize = comments.size() + mSonCommentSize;//评论总数量
            PoetryDetailCommentsAdapter adapter = new PoetryDetailCommentsAdapter(comments);
            if (comments.size() > 3) {
                adapter = new PoetryDetailCommentsAdapter(comments.subList(0, 3));
            }
            mRvComments.setAdapter(adapter);
            mRvComments.setLayoutManager(new LinearLayoutManager(this));
            mRvComments.addItemDecoration(new MyDecoration(this, 1).setLineHeight(20));
            // The span starts where the count begins, so for "评论5" only "5" is drawn at 0.78 of
            // the text size. When there are no comments, only the no-data text is shown and the
            // comment group stays visible.
            SpannableString content1 = new SpannableString("评论" + mCommentSize);
            content1.setSpan(sizeSpan, content1.toString().indexOf("" + mCommentSize
            ), content1.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvCommentsText.setText(content1);
            mTvCommentsNodata.setVisibility(View.GONE);
        } else mTvCommentsNodata.setVisibility(View.VISIBLE);

        //排行榜
        if (!rankLists.isEmpty()) {
            //取前10条
            PoetryDetailRankAdapter adapter = new PoetryDetailRankAdapter(rankLists);
            // At most the first 10 entries are listed, while the heading always reads "排行榜TOP100"
            // whatever the list size. An empty list hides the whole rank group.
            if (rankLists.size() > 10) {
                adapter = new PoetryDetailRankAdapter(rankLists.subList(0, 10));
            }
            mRvRank.setAdapter(adapter);
            mRvRank.setLayoutManager(new LinearLayoutManager(this));
            LogUtil.e(mRvRank.getChildCount() + "+\t" + rankLists.size());
            SpannableString content1 = new SpannableString("排行榜" + "TOP100");

            // The span starts at the first "T", so "TOP100" is drawn smaller than "排行榜".
            content1.setSpan(sizeSpan, content1.toString().indexOf("" + "T"), content1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvRankText.setText(content1);
        } else {
            //没数据隐藏
            mGroupRank.setVisibility(View.GONE);
        }


    }

    @Override
    public void onGetMaterialDetail(MaterialDetail bean) {
        //TEACH详情
        if (bean.getCode() == 200) {
            // Only a code-200 reply is used, and only its first data entry; other codes leave the
            // screen unfilled. This category passes null for alumni pictures, so no extra content
            // entry is added.
            MaterialDetail.DataBean dataBean = bean.getData().get(0);
            MaterialDetail.DataBean.DetailsBean dbb = dataBean.getDetails();
            setData(dbb.getTitle(), dbb.getVr_url(), dbb.getPanorama_url(), dbb.getPic_url(), dbb.getContent(), dataBean.getComments(), dataBean.getRankLists(), null);
        }
    }

    @Override
    public void onGetResearchDetail(ResearchDetail bean) {
        //RESEARCH详情
        if (bean.getCode() == 200) {
            // This works like the material callback for research papers: only the first data entry
            // is used and no alumni entry is added.
            ResearchDetail.DataBean dataBean = bean.getData().get(0);
            ResearchDetail.DataBean.DetailsBean dbb = dataBean.getDetails();
            setData(dbb.getTitle(), dbb.getVr_url(), dbb.getPanorama_url(), dbb.getPic_url(), dbb.getContent(), dataBean.getComments(), dataBean.getRankLists(), null);
        }
    }

    @Override
    public void onGetPatrioticDetail(PatrioticDetail bean) {
        //PATRIOTIC详情
        if (bean.getCode() == 200) {
            // This works like the material callback for patriotic figures, again with null alumni
            // pictures.
            PatrioticDetail.DataBean dataBean = bean.getData().get(0);
            PatrioticDetail.DataBean.DetailsBean dbb = dataBean.getDetails();
            setData(dbb.getTitle(), dbb.getVr_url(), dbb.getPanorama_url(), dbb.getPic_url(), dbb.getContent(), dataBean.getComments(), dataBean.getRankLists(), null);
        }
    }

    @Override
    public void onGetUniversityDetail(UniversityDetail bean) {
        //UNIVERSITY详情
        if (bean.getCode() == 200) {
            // This is the only callback that passes alumni pictures, which makes setData append
            // the "知名校友" content entry.
            UniversityDetail.DataBean dataBean = bean.getData().get(0);
            UniversityDetail.DataBean.DetailsBean dbb = dataBean.getDetails();
            setData(dbb.getTitle(), dbb.getVr_url(), dbb.getPanorama_url(), dbb.getPic_url(), dbb.getContent(), dataBean.getComments(), dataBean.getRankLists(), dbb.getAlumnus_pics());
        }
    }

    @Override
    public void onCollectAdd(JsonObject jsonObject) {
        try {
            // The Gson object is re-parsed through its string form so org.json's getInt can read
            // "code". A missing or non-numeric code lands in the catch, where it is only printed.
            JSONObject jb = new JSONObject(jsonObject.toString());
            switch (jb.getInt("code")) {
                // On 200, "id_<id>," is appended to the snapshot taken in initData and saved under
                // mSaveKey. The icon and text color are then rebuilt from mIsCollect the same way
                // initData does.
                case 200:
                    //成功改变UI
                    mIsCollect = true;
                    //变颜色
                    //本地保存 id_xx,
                    MMKV.defaultMMKV().encode(mSaveKey, mCollectStr + "id_" + mId + ",");
                    mCollectDrawable = getResources().getDrawable(mIsCollect ? R.mipmap.collect_sel : R.mipmap.collect_unsel);
                    mCollectDrawable.setBounds(0, 0, mCollectDrawable.getMinimumWidth(), mCollectDrawable.getMinimumHeight());
                    mTvCollect.setCompoundDrawables(mCollectDrawable, null, null, null);

                    mTvCollect.setTextColor(mIsCollect ? Color.parseColor("#FFFED604") : getResources().getColor(R.color.white));

                    break;
                // Code 403 is handed to Utils.singleLoginNextDo; the collect state, the stored
                // string and the button stay unchanged. Any other code is ignored.
                case 403:
                    //异地登录
                    Utils.singleLoginNextDo(this);
                    break;


                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectDel(JsonObject jsonObject) {
        //取消收藏 code=200/403
        try {
            JSONObject jb = new JSONObject(jsonObject.toString());
            switch (jb.getInt("code")) {
                // On 200, String.replace removes every copy of "id_<id>," from the initData
                // snapshot, the result is saved, and the button returns to the unselected icon and
                // white text.
                case 200:
                    //成功改变UI
                    mIsCollect = false;
                    //变颜色
                    //本地删除
                    MMKV.defaultMMKV().encode(mSaveKey, mCollectStr.replace("id_" + mId + ",", ""));
                    mCollectDrawable = getResources().getDrawable(mIsCollect ? R.mipmap.collect_sel : R.mipmap.collect_unsel);
                    mCollectDrawable.setBounds(0, 0, mCollectDrawable.getMinimumWidth(), mCollectDrawable.getMinimumHeight());
                    mTvCollect.setCompoundDrawables(mCollectDrawable, null, null, null);
                    mTvCollect.setTextColor(mIsCollect ? Color.parseColor("#FFFED604") : getResources().getColor(R.color.white));

                    break;
                // Code 403 gets the same handling as in onCollectAdd, and the collect state is
                // kept.
                case 403:
                    //异地登录
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
