/*
 * Hosts a two-tab screen that switches between a message list and a notice list, each shown by its
 * own MsgChildFragment inside a ViewPager. The radio group and the pager keep each other in sync.
 * Checking a radio button restyles both tabs and moves the pager. Swiping the pager checks the
 * matching radio button, which fires the group listener and so restyles the tabs. Data loading
 * happens inside the child fragments, each of which creates its own presenter.
 */
package com.solsarix.yanjie.ui.my.msg;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseMvpActivity {

    @BindView(R.id.rg_msg)
    RadioGroup mRgMsg;
    @BindView(R.id.rb_msg_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_msg_right)
    RadioButton mRbRight;
    @BindView(R.id.indicator_msg_left)
    View mIndicatorLeft;
    @BindView(R.id.indicator_msg_right)
    View mIndicatorRight;
    @BindView(R.id.pager_msg)
    ViewPager mPagerMsg;
    @BindView(R.id.iv_msg_back)
    ImageView mIvBack;


    @Override
    public BasePresenter initPresenter() {
        // The activity makes no requests of its own; each child fragment builds its own
        // MessagePresenter.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Page order matters: index 0 is the message fragment and index 1 the notice fragment,
        // which the setCurrentItem calls and onPageSelected below rely on.
        fragments.add(new MsgChildFragment().onInstance(true));//true为消息
        fragments.add(new MsgChildFragment().onInstance(false));//false为通知
        // getItem returns the prebuilt instances rather than new ones, so each page keeps the flag
        // set through onInstance.
        mPagerMsg.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With the limit equal to the page count (2), the other page stays alive once created, so
        // swiping back does not rebuild its list or reload it.
        mPagerMsg.setOffscreenPageLimit(fragments.size());//设置滑动数量
    }


    @Override
    protected void initListener() {
        // 返回按钮
        mIvBack.setOnClickListener(v -> finish());
        // 点击左右布局
        mRgMsg.setOnCheckedChangeListener((radioGroup, i) -> {
            // The chosen tab gets 18sp text, the darker colour and a visible indicator, and the
            // other tab drops to 14sp. Calling setCurrentItem on the page already shown does not
            // fire onPageSelected, and checking an already checked button does not fire this
            // listener, so the two listeners do not loop.
            switch (i) {
                case R.id.rb_msg_left://消息
                    mRbLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mRbLeft.setTextColor(getResources().getColor(R.color.font_212429));
                    mRbLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗

                    mIndicatorLeft.setVisibility(View.VISIBLE);
                    mIndicatorRight.setVisibility(View.INVISIBLE);

                    mRbRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mRbRight.setTextColor(getResources().getColor(R.color.font_292930));
                    mRbRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    mPagerMsg.setCurrentItem(0);
                    break;
                case R.id.rb_msg_right://通知
                    mRbRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mRbRight.setTextColor(getResources().getColor(R.color.font_212429));
                    mRbRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    mIndicatorRight.setVisibility(View.VISIBLE);
                    mIndicatorLeft.setVisibility(View.INVISIBLE);

                    mRbLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mRbLeft.setTextColor(getResources().getColor(R.color.font_292930));
                    mRbLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    mPagerMsg.setCurrentItem(1);
                    break;
            }
        });
        // 滑动监听
        mPagerMsg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Any page other than 0 maps to the right tab; with two pages that is only index
                // 1.
                if (i == 0) {
                    mRbLeft.setChecked(true);
                } else {
                    mRbRight.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    protected void initData() {
    }
}
