/*
 * Shows the membership centre: the user's avatar and name, the first card's price and privileges,
 * and a service agreement rendered in a WebView. initView sets up the static views and the
 * privilege adapter, initListeners then wires the clicks and the collapsing toolbar, and
 * initViewModel observes three LiveData sources and starts the card and agreement requests. Card
 * data flows from MineViewModel.vipCards through onVipCardsLoaded into showVipCards, which stores
 * the card that the buy buttons use. Each time the app-wide user info arrives, userType is updated
 * and the cards are requested again, so the invite rows are recalculated.
 */
package com.solsarix.yanjie.ui.mine.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityVipBinding;
import com.solsarix.yanjie.ui.login.bind.BindInviteCodeActivity;
import com.solsarix.yanjie.ui.mine.invite.InviteActivity;
import com.solsarix.yanjie.ui.mine.order.OrderDetailBuyActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.ServiceProtocolResult;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.ui.widget.listener.AppBarStateChangeListener;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.NumberUtils;
import com.solsarix.yanjie.utils.SpanUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipActivity extends BaseBindingActivity<ActivityVipBinding> {

    private MineViewModel mineViewModel;
    /**
     * Set only by showVipCards; until cards load it is null and both buy handlers do nothing.
     */
    private VipCard vipCard;
    private VipPrivilegeAdapter privilegeAdapter;

    /**
     * The user type from the shared user info, which showVipCards compares with the CAMPUS type.
     */
    private String userType;

    /**
     * The shared userInfoLiveData is observed here with a raw DataResult, so the payload is cast
     * to UserInfo.
     */
    private void onUserInfoLoaded(DataResult data) {
        if (data.isSuccess()) {
            UserInfo userInfo = (UserInfo) data.getData();
            if (userInfo != null) {
                userType = userInfo.getType();
            }
            // Cards are reloaded even when userInfo was null, so showVipCards runs again with
            // whatever userType holds now.
            mineViewModel.loadVipCards();
        }
    }

    private void showServiceProtocol(DataResult<ServiceProtocolResult> data) {
        if (data.isSuccess()) {
            ServiceProtocolResult result = data.getData();
            if (result != null) {
                // A null base URL plus the HTML wrapped by AppUtils.wrapHtml renders the agreement
                // inline.
                getBinding().webContent.loadDataWithBaseURL(null, AppUtils.wrapHtml(result.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * tvVipPay and tvVipJoinWithMoney both open the same order screen with the loaded card.
     */
    private void onBuyClick(View view) {
        if (vipCard == null) return;
        OrderDetailBuyActivity.start(VipActivity.this, vipCard);
    }

    private void onBindInviteClick(View view) {
        BindInviteCodeActivity.start(this);
    }

    private void onInviteClick(View view) {
        InviteActivity.launch(this);
    }

    private void onBuyVipClick(View view) {
        if (vipCard == null) return;
        OrderDetailBuyActivity.start(VipActivity.this, vipCard);
    }

    /**
     * Opens the redemption screen, then records an analytics event tagged with source vip_center.
     */
    private void onRedemptionClick(View view) {
        RedemptionCodeActivity.Companion.start(this);

        Map<String, Object> data = new HashMap<>();
        data.put("source", "vip_center");

        MobclickAgent.onEventObject(this, "convert_code_click", data);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VipActivity.class));
    }

    @Override
    protected ActivityVipBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityVipBinding.inflate(inflater);
    }

    /**
     * Only the first card is used. A null or empty list returns early.
     */
    public void showVipCards(List<VipCard> data) {
        if (data == null || data.isEmpty()) return;
        // The stored card drives both price labels and the buy handlers.
        vipCard = data.get(0);
        getBinding().tvVipJoinWithMoney.setText(String.format(getString(R.string.app_join_vip_with_money), vipCard.getActual_price()));

        // The bind-invite row hides for campus users or when the card's is_discount is 1. The
        // invite-code entry hides only for campus users, and userType is compared ignoring case.
        getBinding().llBindInviteCode.setVisibility(userType.equalsIgnoreCase(Constant.UserType.CAMPUS.getType()) || vipCard.getIs_discount() == 1 ? View.GONE : View.VISIBLE);
        getBinding().tvMyInviteCode.setVisibility(userType.equalsIgnoreCase(Constant.UserType.CAMPUS.getType()) ? View.GONE : View.VISIBLE);

        privilegeAdapter.setNewInstance(data.get(0).getCard_right_list());
        // The span count equals the number of privileges, floored at 1: four privileges give one
        // row of four columns, and an empty list still gives one column.
        getBinding().rvVipPrivilege.setLayoutManager(new GridLayoutManager(this, Math.max(1, privilegeAdapter.getItemCount())));

        // The promotion text shows the original price minus the promotion price. A difference of
        // 100.00 becomes 1E+2 after stripTrailingZeros, and toPlainString turns it into "100"
        // rather than scientific notation.
        BigDecimal discount = NumberUtils.subtractDecimal(data.get(0).getOriginal_price(), data.get(0).getPromotion_price());
        String disPlain = discount.stripTrailingZeros().toPlainString();
        // Inside the formatted string, only the difference is set to size 18 and the highlight
        // colour.
        SpannableString spannable = SpanUtils.sizeAndColorHighlight(this, String.format(getString(R.string.app_vip_bind_invite_code_promotion), disPlain), disPlain,
                18, getResources().getColor(R.color.color_vip_text_high_light));
        getBinding().tvBindInviteCode.setText(spannable);
        getBinding().tvVipPay.setText(String.format(getString(R.string.app_join_vip_now), vipCard.getActual_price()));
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "vip_center_preview");
        // The avatar and name come straight from UserSession, not from the observed user info.
        ImageLoader.loadRoundedImage(this, AppUtils.avatarOrDefault(UserSession.getInstance().getUserInfo().getAvatar_url()), getBinding().ivVipHead);
        getBinding().tvVipName.setText(UserSession.getInstance().getDisplayName());
        // The font is read from assets, and createFromAsset throws if the file is absent.
        Typeface typefaceVip = Typeface.createFromAsset(getAssets(), "Bangla MN.ttc");
        getBinding().tvVipDesc.setTypeface(typefaceVip);

        // Only the digit "4" is coloured within the string.
        SpannableString enjoyFour = SpanUtils.highlightColor(getString(R.string.app_enjoy_four_privileges),
                "4",
                getResources().getColor(R.color.color_vip_text));
        getBinding().tvEnjoyPrivilegesDesc.setText(enjoyFour);

        // The adapter must exist before any card result reaches showVipCards.
        privilegeAdapter = new VipPrivilegeAdapter(R.layout.item_vip_privilege);
        getBinding().rvVipPrivilege.setAdapter(privilegeAdapter);

        initListeners();
        initViewModel();
    }

    protected void initViewModel() {
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mineViewModel.vipCards.observe(this, data -> onVipCardsLoaded(data));
        // userInfoLiveData lives on the app-wide view model and may already hold a value, which
        // LiveData delivers once this activity is active, triggering another card load.
        App.getInstance().getMainViewModel().userInfoLiveData.observe(this, data -> onUserInfoLoaded(data));
        mineViewModel.serviceProtocol.observe(this, data -> showServiceProtocol(data));

        // Cards are requested here and again from onUserInfoLoaded.
        mineViewModel.loadVipCards();
        mineViewModel.loadServiceProtocol("1");
    }

    protected void initListeners() {
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackClick(view));

        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than EXPANDED switches to the white toolbar with a black title
                // and black arrow.
                if (state == State.EXPANDED) {
                    getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    getBinding().tvVipToolbarTitle.setTextColor(getResources().getColor(R.color.white));
                    getBinding().toolbar.setNavigationIcon(R.mipmap.arrow_left_white);
                } else {
                    getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    getBinding().tvVipToolbarTitle.setTextColor(getResources().getColor(R.color.black));
                    getBinding().toolbar.setNavigationIcon(R.mipmap.arrow_left_black);
                }
            }
        });

        getBinding().tvVipPay.setOnClickListener(view -> onBuyClick(view));
        getBinding().llBindInviteCode.setOnClickListener(view -> onBindInviteClick(view));
        getBinding().tvMyInviteCode.setOnClickListener(view -> onInviteClick(view));
        getBinding().tvVipJoinWithMoney.setOnClickListener(view -> onBuyVipClick(view));
        getBinding().tvInputRedemptionCode.setOnClickListener(view -> onRedemptionClick(view));
    }

    private void onVipCardsLoaded(DataResult<List<VipCard>> data) {
        // handleResultWithMessage from the base class runs for every value, including the one set
        // before the request starts; cards render only on success.
        handleResultWithMessage(data, true);
        if (data.isSuccess()) {
            showVipCards(data.getData());
        }
    }
}
