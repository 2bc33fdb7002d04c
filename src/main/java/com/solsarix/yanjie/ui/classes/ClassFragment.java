/*
 * Hosts the category tabs: it builds one ClassChildFragment per title, places them in a ViewPager,
 * and keeps the tab strip and the pager in step in both directions. It has no presenter and loads
 * nothing itself, because each child page makes its own requests. The header also opens search,
 * and opens the message list only for a logged-in user.
 */
package com.solsarix.yanjie.ui.classes;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpFragment;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.ui.home.search.SearchActivity;
import com.solsarix.yanjie.ui.my.msg.MsgActivity;
import com.solsarix.yanjie.ui.widget.CommonTabLayout;
import com.solsarix.yanjie.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面
 */
public class ClassFragment extends BaseMvpFragment {
    // 分类搜索
    @BindView(R.id.tv_class_search)
    TextView mTvSearch;
    // 消息icon
    @BindView(R.id.iv_class_msg)
    ImageView mIvMsg;
    @BindView(R.id.tab_class)
    CommonTabLayout mTabClass;
    @BindView(R.id.pager_class)
    ViewPager mPagerClass;

    /**
     * Order matters: index i is passed to ClassChildFragment.onInstance, so these five titles line
     * up with PATRIOTISM, POETRY, TEACH, RESEARCHFIRST and UNIVERSITY. A title added here without
     * a matching case there would leave that page without a type.
     */
    private String[] titleTabList = {"爱国主义", "古诗词", "教材", "研学", "大学"};

    @Override
    protected void initView() {
        ArrayList<CustomTabEntity> TabEntities = new ArrayList<>();
        // 子fragment 列表
        final List<Fragment> fragments = new ArrayList<>();

        // 初始化
        for (int i = 0; i < titleTabList.length; i++) {
            TabEntities.add(new TabEntity(titleTabList[i], 0, 0));
            fragments.add(new ClassChildFragment().onInstance(i));
        }

        mTabClass.setTabData(TabEntities);
        mTabClass.setCurrentTab(0);

        // Returns the fragments built above by position, so each page keeps one instance and the
        // page count equals the number of titles.
        mPagerClass.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // 缓存控制,保留所有页面
        mPagerClass.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_class;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public BasePresenter initPresenter() {
        // Returns null because this page makes no requests; lazyLoad is empty as well.
        return null;
    }

    @Override
    protected void initListener() {
        // 跳转搜索界面
        mTvSearch.setOnClickListener(v -> {
            intent = new Intent();
            intent.setClass(getActivity(), SearchActivity.class);
            startActivity(intent);
        });
        // 监听页面变化,tab位置联动
        mPagerClass.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight; the tab listener below does the
                // reverse, so the two stay in step.
                mTabClass.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 点击tab切换页面
        mTabClass.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index.
                mPagerClass.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //消息列表
        mIvMsg.setOnClickListener(v -> {
            // When CheckUtil.isLogin returns false, this click does nothing.
            if (!CheckUtil.isLogin(getActivity())) {
                return;
            }
            intent = new Intent();
            intent.setClass(getActivity(), MsgActivity.class);
            startActivity(intent);
        });
    }
}
