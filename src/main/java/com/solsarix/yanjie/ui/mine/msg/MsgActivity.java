/*
 * Hosts two MsgChildFragment pages in a ViewPager, messages first and notifications second, with a
 * two-button radio group acting as tabs. Checking a button restyles both tabs and moves the pager.
 * Swiping the pager checks the matching button, which runs the same restyling. The two directions
 * settle after one round, because setting the current page or checked button to the value it
 * already has raises no further event.
 */
package com.solsarix.yanjie.ui.mine.msg;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseBindingActivity<ActivityMsgBinding> {

    @Override
    protected ActivityMsgBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMsgBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Index 0 holds messages and index 1 notifications; onPageSelected and onTabChecked rely
        // on this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MsgChildFragment.newInstance(true));
        fragments.add(MsgChildFragment.newInstance(false));

        // Returns the prebuilt fragments, so the adapter itself never creates pages.
        getBinding().pagerMsg.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // The limit equals the page count, so with two pages both stay created and keep their
        // loaded lists while the user switches.
        getBinding().pagerMsg.setOffscreenPageLimit(fragments.size());

        bindListeners();
    }

    protected void bindListeners() {
        getBinding().ivMsgBack.setOnClickListener(this::onBackClick);
        getBinding().rgMsg.setOnCheckedChangeListener(this::onTabChecked);

        getBinding().pagerMsg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to the right tab, which matches the two-page
                // list.
                if (position == 0) {
                    getBinding().rbMsgLeft.setChecked(true);
                } else {
                    getBinding().rbMsgRight.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The checked tab gets 18sp, the dark color and a visible indicator. The other tab drops to
     * 14sp with the title color and a hidden indicator. Both stay bold. Any other id is ignored.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_msg_left:
                getBinding().rbMsgLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                getBinding().rbMsgLeft.setTextColor(getResources().getColor(R.color.font_212429));
                getBinding().rbMsgLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                getBinding().indicatorMsgLeft.setVisibility(View.VISIBLE);
                getBinding().indicatorMsgRight.setVisibility(View.INVISIBLE);
                getBinding().rbMsgRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                getBinding().rbMsgRight.setTextColor(getResources().getColor(R.color.theme_title));
                getBinding().rbMsgRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                getBinding().pagerMsg.setCurrentItem(0);
                break;
            case R.id.rb_msg_right:
                getBinding().rbMsgRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                getBinding().rbMsgRight.setTextColor(getResources().getColor(R.color.font_212429));
                getBinding().rbMsgRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                getBinding().indicatorMsgRight.setVisibility(View.VISIBLE);
                getBinding().indicatorMsgLeft.setVisibility(View.INVISIBLE);
                getBinding().rbMsgLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                getBinding().rbMsgLeft.setTextColor(getResources().getColor(R.color.theme_title));
                getBinding().rbMsgLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                getBinding().pagerMsg.setCurrentItem(1);
                break;
        }
    }
}
