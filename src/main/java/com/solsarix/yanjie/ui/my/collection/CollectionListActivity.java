/*
 * Hosts the five collection tabs, each a CollectionChildFragment, in a ViewPager kept in step with
 * a CommonTabLayout. The fragments and tab entries are built together from titleTabList, so each
 * array index is the index passed to onInstance. Page swipes update the selected tab and tab taps
 * move the pager, which keeps the two in sync in both directions. The activity has no presenter of
 * its own; each fragment loads its own data.
 */
package com.solsarix.yanjie.ui.my.collection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionListActivity extends BaseMvpActivity {

    @BindView(R.id.tab_collection)
    CommonTabLayout mTabCollection;
    @BindView(R.id.pager_collection)
    ViewPager mPagerCollection;
    /**
     * Order matters: position i here must match case i in CollectionChildFragment.onInstance, or a
     * tab would show another category's items.
     */
    private String[] titleTabList = {"爱国主义", "古诗词", "教材", "研学", "大学"};

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        titleStr = "收藏";
        initToolBar();
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < titleTabList.length; i++) {
            // One loop builds the fragment and the tab entry for each title, so the two lists
            // always have the same length and order.
            fragments.add(new CollectionChildFragment().onInstance(i));
            tabList.add(new TabEntity(titleTabList[i], 0, 0));
        }
        mTabCollection.setTabData(tabList);
        mTabCollection.setCurrentTab(0);
        mPagerCollection.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With five fragments the limit is 4, so every other page stays within range of whichever
        // page is shown, and all five fragments stay alive.
        mPagerCollection.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mPagerCollection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip on the page reached by swiping.
                mTabCollection.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTabCollection.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager then fires onPageSelected, which selects the same tab again.
                mPagerCollection.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
