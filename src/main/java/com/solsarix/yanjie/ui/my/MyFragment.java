/*
 * Builds the profile tab. On setup it reads learning stats, the account name, the avatar and the
 * membership data from MMKV storage into views, builds a fixed seven-row menu, and styles the
 * membership card by card type. lazyLoad attaches the menu list and, when a token is stored,
 * fetches course study ids whose first course is written back to storage. Click handlers route to
 * login, profile, messages, menu pages and membership pages, most of them behind
 * CheckUtil.isLogin. Events with code 444 or 555 re-read the same storage keys and repaint the
 * views, so MMKV storage is the state these paths share.
 */
package com.solsarix.yanjie.ui.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.CourseStudyIds;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.WebActivity;
import com.solsarix.yanjie.ui.my.collection.CollectionListActivity;
import com.solsarix.yanjie.ui.my.coupons.CouponsActivity;
import com.solsarix.yanjie.ui.my.feedback.FeedbackActivity;
import com.solsarix.yanjie.ui.my.msg.MsgActivity;
import com.solsarix.yanjie.ui.my.user.UserDataActivity;
import com.solsarix.yanjie.ui.my.vip.VipActivity;
import com.solsarix.yanjie.ui.my.vip.VipRenewalActivity;
import com.solsarix.yanjie.utils.CheckUtil;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseMvpFragment {

    @BindView(R.id.iv_my_head)
    ImageView mIvHead;

    @BindView(R.id.tv_my_login)
    TextView mTvLogin;

    @BindView(R.id.tv_my_class_value)
    TextView mTvClass;

    @BindView(R.id.tv_my_days_value)
    TextView mTvDay;

    @BindView(R.id.tv_my_medal_value)
    TextView mTvMedal;

    @BindView(R.id.tv_my_medal_value_unit)
    TextView mTvMedalSum;

    @BindView(R.id.rv_my_utils)
    RecyclerView mRvUtils;

    @BindView(R.id.iv_my_msg)
    ImageView mIvMsg;

    @BindView(R.id.view_my_vip)
    View mBgVip;

    @BindView(R.id.iv_my_vip_icon)
    ImageView mIvVipIcon;

    @BindView(R.id.tv_my_vip_title)
    TextView mTvVipTitle;

    @BindView(R.id.tv_my_vip_time)
    TextView mTvVipTime;

    @BindView(R.id.tv_my_vip_btn)
    TextView mTvVipBtn;


    /**
     * Created in initView and attached in lazyLoad; initListener dereferences it, so initView has
     * to run before initListener.
     */
    private MyUtilsAdapter mUtilsAdapter;

    /**
     * A row's index here is the position switched on in the item click listener, so reordering
     * rows means changing those cases to match.
     */
    private List<UtilsBean> mUtilsBean;

    @Override
    protected void initView() {
        // Turns on the inherited useEventBus flag; messageEventBus is this fragment's only
        // subscriber method.
        useEventBus = true;
        // The font is looked up in assets by file name, and createFromAsset throws when the file
        // is missing. It is applied only to the three numeric stat views.
        Typeface mFace = Typeface.createFromAsset(getContext().getAssets(),
                "DIN Alternate Bold.ttf");
        mTvClass.setTypeface(mFace);
        mTvDay.setTypeface(mFace);
        mTvMedal.setTypeface(mFace);

        mUtilsBean = new ArrayList<>();
        // Row 0 starts with a fixed amount; messageEventBus later replaces it with the stored
        // invite amount.
        mUtilsBean.add(new UtilsBean("推荐「眼界」给朋友", "立得299元优惠券",false));
        mUtilsBean.add(new UtilsBean("优惠券", "",false));
        mUtilsBean.add(new UtilsBean("收藏", "",false));
        // Index 3 is the separator row flagged by isLine, and its click case does nothing.
        mUtilsBean.add(new UtilsBean("", "",true));
        mUtilsBean.add(new UtilsBean("设置", "",false));
        mUtilsBean.add(new UtilsBean("意见反馈", "",false));
        mUtilsBean.add(new UtilsBean("使用帮助", "",false));
        mUtilsAdapter = new MyUtilsAdapter(mUtilsBean);

        //获取控件的值
        mTvClass.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_STUDY_TODAY, 0) + "");
        mTvDay.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_STUDY_DAYS, 0)+"");
        mTvMedal.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_MEDAL, 0)+"");
        // The stat counts default to 0, and the medal total defaults to 10, so the unit view shows
        // "/10" when nothing is stored.
        mTvMedalSum.setText("/"+MMKV.defaultMMKV().decodeInt(Constant.USER_MEDAL_SUM, 10));
        // Shows the login placeholder when no account is stored and the nickname otherwise; the
        // login click listener compares against this exact placeholder text.
        mTvLogin.setText(TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT))?"登录/注册":MMKV.defaultMMKV().decodeString(Constant.USER_NICKNAME));
        // The stored avatar value passes through Utils.setHeadImg before Glide loads it as a
        // circle.
        GlideUtils.loadCircleImage(getActivity(), Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)), mIvHead);
        //显示会员信息
        setVip();


    }

    @Override
    protected void lazyLoad() {
        // Returns false on both axes, so the list never scrolls on its own.
        mRvUtils.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvUtils.setAdapter(mUtilsAdapter);
        // The network fetch runs only when a token is stored (the default is ""); otherwise
        // COURSE_STUDY_IDS keeps whatever it held.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.USER_TOKEN, ""))) {
            getCourseStudyIds();
        }
    }

    /**
     * First resets every membership view to the default look, so a repeat call after the card type
     * changes leaves no styling from the previous type. Types 2 and 3 then override it. Any other
     * value, including MMKV's 0 when nothing is stored, keeps the default with the expiry hidden.
     */
    private void setVip(){
        GlideUtils.loadImage(getActivity(), R.mipmap.my_vip_normal, mIvVipIcon);
        mBgVip.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal));
        mTvVipBtn.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal_btn));
        mTvVipBtn.setTextColor(getResources().getColor(R.color.font_vip_btn));
        mTvVipTitle.setText("眼界会员");
        mTvVipTitle.setTextColor(getResources().getColor(R.color.font_vip_normal));
        mTvVipBtn.setText("开通会员");
        mTvVipTime.setVisibility(View.GONE);
        // With the pattern yyyy.MM.dd HH:mm:ss used below, the first 10 characters shown by types
        // 2 and 3 are the yyyy.MM.dd part, followed by the expiry suffix.
        String membership=MMKV.defaultMMKV().decodeString(Constant.VIP_EXPIRE_TIME);
        switch (MMKV.defaultMMKV().decodeInt(Constant.USER_CARDTYPE)) {
            // School membership: white text, the school background, an upgrade button and a
            // visible expiry.
            case 2:
                GlideUtils.loadImage(getActivity(), R.mipmap.my_vip_school, mIvVipIcon);
                mBgVip.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_school));
                mTvVipBtn.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_school_btn));
                mTvVipBtn.setTextColor(getResources().getColor(R.color.font_vip_btn_school));
                mTvVipTitle.setText("眼界校园会员");
                mTvVipTitle.setTextColor(getResources().getColor(R.color.white));
                mTvVipBtn.setText("马上升级");
                mTvVipTime.setVisibility(View.VISIBLE);
                mTvVipTime.setTextColor(getResources().getColor(R.color.white));
                mTvVipTime.setText(membership.substring(0,10)+"到期");
                break;
            // Regular membership: the normal look, with a member-centre button and a visible
            // expiry.
            case 3:
                GlideUtils.loadImage(getActivity(), R.mipmap.my_vip_normal, mIvVipIcon);
                mBgVip.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal));
                mTvVipBtn.setBackground(getResources().getDrawable(R.drawable.bg_my_vip_normal_btn));
                mTvVipBtn.setTextColor(getResources().getColor(R.color.font_vip_btn));
                mTvVipTitle.setText("眼界会员");
                mTvVipTitle.setTextColor(getResources().getColor(R.color.font_vip_normal));
                mTvVipBtn.setText("会员中心");
                mTvVipTime.setVisibility(View.VISIBLE);
                mTvVipTime.setTextColor(getResources().getColor(R.color.font_vip_normal));
                mTvVipTime.setText(membership.substring(0,10)+"到期");
                // The button switches to the renewal text when the value Utils.stringToInter
                // returns for the expiry, minus the current epoch seconds, is 7 or less.
                if (Utils.stringToInter(membership,"yyyy.MM.dd HH:mm:ss") - System.currentTimeMillis()/1000 <= 7) {
                    mTvVipBtn.setText("立即续费");
                }
                break;

            default:
                break;
        }
    }
    @Override
    protected void initListener() {
        // Opens messages only after the login check passes.
        mIvMsg.setOnClickListener(v -> {
            if (!CheckUtil.isLogin(getActivity())) {
                return;
            } else {
                intent = new Intent();
                intent.setClass(getActivity(), MsgActivity.class);
                startActivity(intent);
            }
        });

        // The @OnClick binding also sets a listener on this same view, and a View keeps only one
        // click listener, so whichever is set last handles the taps.
        mTvLogin.setOnClickListener(v -> {
            if (TextUtils.equals(mTvLogin.getText().toString(),"登录/注册")){
                intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        // Positions match the row indices in mUtilsBean. Settings (4) and help (6) open without a
        // login check, and the other pages require one.
        mUtilsAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    if (!CheckUtil.isLogin(getActivity())) {
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(getActivity(), InviteActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    if (!CheckUtil.isLogin(getActivity())) {
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(getActivity(), CouponsActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    if (!CheckUtil.isLogin(getActivity())) {
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(getActivity(), CollectionListActivity.class);
                    startActivity(intent);
                    break;
                // The separator row has no action.
                case 3:
                    break;
                case 4:
                    intent = new Intent();
                    intent.setClass(getActivity(), SettingActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    if (!CheckUtil.isLogin(getActivity())) {
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                    break;
                case 6:
                    // Help opens WebActivity with the "url" and "title" extras.
                    intent = new Intent();
                    intent.setClass(getActivity(), WebActivity.class);
                    intent.putExtra("url", "http://app.example/CommonProblem/lists");
                    intent.putExtra("title", "使用帮助");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * ViewBinding routes taps on all ten views here through debouncing listeners, and the method
     * switches on the tapped view's id.
     */
    @OnClick({R.id.iv_my_head, R.id.tv_my_login, R.id.tv_my_medal_value, R.id.tv_my_medal_value_unit,
            R.id.view_my_vip, R.id.tv_my_vip_title, R.id.tv_my_vip_time, R.id.tv_my_vip_btn,
            R.id.iv_my_vip_icon, R.id.tv_my_medal_text})
    public void onClick(View v) {
        switch (v.getId()) {
            // The head and the login label both open the profile editor once logged in.
            case R.id.tv_my_login:
            case R.id.iv_my_head:
                if (!CheckUtil.isLogin(getActivity())) {
                    return;
                }
                intent = new Intent();
                intent.setClass(getActivity(), UserDataActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_medal_text:
            case R.id.tv_my_medal_value:
            case R.id.tv_my_medal_value_unit:
                // Posts code 111 on the default bus; this fragment's own subscriber ignores that
                // code.
                EventBus.getDefault().post(new EventMsg(111));
                break;
            case R.id.view_my_vip:
            case R.id.iv_my_vip_icon:
            case R.id.tv_my_vip_title:
            case R.id.tv_my_vip_time:
            case R.id.tv_my_vip_btn:
                if (!CheckUtil.isLogin(getActivity())) {
                    return;
                }
                intent = new Intent();
                // Card type 1 opens VipActivity; every other value, including 0 when nothing is
                // stored, opens the renewal page.
                if (MMKV.defaultMMKV().decodeInt(Constant.USER_CARDTYPE) ==1){
                    intent.setClass(getActivity(), VipActivity.class);
                }else{
                    intent.setClass(getActivity(), VipRenewalActivity.class);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; this screen talks to ApiHelper directly.
        return null;
    }

    private void getCourseStudyIds() {
        // Retrofit's enqueue runs the request asynchronously and delivers the callbacks on the
        // Android main thread.
        ApiHelper.getBaseApi().onGetCourseStudyIds().enqueue(new Callback<CourseStudyIds>() {
            @Override
            public void onResponse(Call<CourseStudyIds> call, Response<CourseStudyIds> response) {
                // Non-2xx responses are dropped silently; only transport failures reach onFailure.
                if (response.isSuccessful()) {
                    CourseStudyIds ids = response.body();
                    if (ids.getCode() == 200 && ids.getData() != null && !ids.getData().isEmpty()) {
                        // Expects a non-null body. An empty data list stores nothing. Only the
                        // first element's course is stored.
                        MMKV.defaultMMKV().encode(Constant.COURSE_STUDY_IDS, ids.getData().get(0).getCourse());
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseStudyIds> call, Throwable t) {
                // Shows a network toast and logs the throwable.
                ToastUtil.show("手机网络不太顺畅,请检查");
                LogUtil.e("---onGetCourseStydyIds    ", t);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg message) {
        // Codes 444 and 555 trigger the same full refresh from storage.
        switch (message.getCode()) {
            case 444:
            case 555:
                // unbind nulls the view fields, so an event that arrives after the view is gone is
                // skipped.
                if (null != mTvClass){
                    LogUtil.e("aaa");
                    mTvClass.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_STUDY_TODAY, 0) + "");
                    mTvDay.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_STUDY_DAYS, 0)+"");
                    mTvMedal.setText(MMKV.defaultMMKV().decodeInt(Constant.USER_MEDAL, 0)+"");
                    mTvMedalSum.setText("/"+MMKV.defaultMMKV().decodeInt(Constant.USER_MEDAL_SUM, 10));
                    // Falls back to the placeholder only when no nickname is stored, whereas
                    // initView decides from the stored account.
                    mTvLogin.setText(MMKV.defaultMMKV().decodeString(Constant.USER_NICKNAME, "登录/注册"));
                    GlideUtils.loadCircleImage(getActivity(), Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)), mIvHead);
                    // Replaces row 0 with the stored invite amount (default "10"), formatted by
                    // Utils.setPointTwo; notifyDataSetChanged then redraws the list.
                    mUtilsBean.set(0,new UtilsBean("推荐「眼界」给朋友",
                            "立得"+Utils.setPointTwo(MMKV.defaultMMKV().decodeString(Constant.INVITE_REGISTER_MONEY, "10"))+"元优惠券",
                            false));
                    mUtilsAdapter.notifyDataSetChanged();
                    // Re-applied because the stored card type or expiry may have changed.
                    setVip();
                }
                break;
            default:
                break;
        }
    }

    //存放列表item的数据
    public static class UtilsBean {
        String title;
        String desc;
        /**
         * True for the separator row, whose title and desc are empty.
         */
        boolean isLine;
        public UtilsBean(String title, String desc, boolean isLine) {
            this.title = title;
            this.desc = desc;
            this.isLine = isLine;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isLine() {
            return isLine;
        }

        public void setLine(boolean line) {
            isLine = line;
        }

    }

}
