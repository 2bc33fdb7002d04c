/*
 * Renders the invite-a-friend screen from values held in the default MMKV store: the user's
 * avatar, their invite code and the discount for using it. The toolbar is restyled as white text
 * on a blue background, and tapping the copy label puts the invite code on the system clipboard.
 * All of the work happens in initView, and the data, listener and presenter hooks are left empty.
 */
package com.solsarix.yanjie.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

public class InviteActivity extends BaseMvpActivity {

    @BindView(R.id.tv_invite_code)
    TextView mTvCode;
    @BindView(R.id.tv_invite_copy)
    TextView mTvCopy;
    @BindView(R.id.view_invite_logo)
    ImageView mIvHead;
    @BindView(R.id.tv_invite_tips)
    TextView mTvTips;

    @Override
    protected void initView() {
        titleStr="推荐好友";
        initToolBar();
        titleTv.setTextColor(getResources().getColor(R.color.white));
        toolbarLayout.setBackgroundColor(Color.parseColor("#FF425AFF"));
        GlideUtils.loadImage(this,R.mipmap.arrow_left_white,backImg);
        GlideUtils.loadCircleImage(this,Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)),mIvHead);
        // The code is read with an empty-string default so the label can still be built when no
        // code is stored.
        SpannableString invitecode = new SpannableString("我的邀请码:　" + MMKV.defaultMMKV().decodeString(Constant.USER_INVITE_CODE,""));
        invitecode.setSpan(new ForegroundColorSpan(Color.parseColor("#FF292930")),invitecode.toString().indexOf(MMKV.defaultMMKV().decodeString(Constant.USER_INVITE_CODE,"")),invitecode.toString().length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvCode.setText(invitecode);
        mTvCopy.setOnClickListener(view -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("strEmail", MMKV.defaultMMKV().decodeString(Constant.USER_INVITE_CODE));
            ToastUtil.show("邀请码已复制到粘贴板");
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        });
        // The stored discount defaults to 10 when it is absent, and it is passed through
        // setPointTwo before being placed into the purchase-tip sentence.
        mTvTips.setText("购买时输入邀请码，立减"+ Utils.setPointTwo(MMKV.defaultMMKV().decodeString(Constant.INVITE_REGISTER_MONEY,"10"))+"元");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
