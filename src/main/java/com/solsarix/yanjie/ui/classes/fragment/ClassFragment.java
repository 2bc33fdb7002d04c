/*
 * Shows a screen with five category tabs above a swipeable pager whose pages are
 * ClassChildFragment instances, plus a search button and a message button. onViewCreated builds
 * the tab entries, the page fragments and the pager adapter first, then attaches listeners. Those
 * listeners keep the tab strip and the pager in step in both directions, so selection state lives
 * in the two views rather than in a field. The message button only opens the message screen for a
 * logged-in user and sends anyone else to login.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.FragmentClassBinding;
import com.solsarix.yanjie.ui.home.features.search.SearchActivity;
import com.solsarix.yanjie.ui.home.features.search.entity.SearchType;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.mine.msg.MsgActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends BaseBindingFragment<FragmentClassBinding> {

    /**
     * Order matters: index i here must match the category branch for i in initTabs, so a new title
     * needs a new branch there too.
     */
    private final String[] tabTitles = new String[]{"古诗词", "教材", "爱国主义", "研学", "大学"};


    /**
     * The argument bundle is empty; pages and categories come from initTabs, not from arguments.
     */
    public static ClassFragment newInstance() {
        Bundle args = new Bundle();
        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Starts the search screen with SearchType.HOME_SEARCH under the "type" extra; the clicked
     * view is ignored.
     */
    private void openSearch(View view){
        Intent intent = new Intent();
        intent.setClass(getActivity(), SearchActivity.class);
        intent.putExtra("type", SearchType.HOME_SEARCH);
        startActivity(intent);
    }

    /**
     * Logged-out users get the login screen and the early return skips the message screen
     * entirely.
     */
    private void openMessages(View view){
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), MsgActivity.class);
        startActivity(intent);
    }

    @NonNull
    @Override
    protected FragmentClassBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentClassBinding.inflate(inflater, container, false);
    }


    /**
     * Tabs and the pager adapter are set up before the listeners are attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
        initListeners();
    }

    protected void initListeners(){

        getBinding().tvClassSearch.setOnClickListener(this::openSearch);
        getBinding().pagerClass.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to page 3 moves the tab highlight to tab 3, the "研学" tab.
                getBinding().tabClass.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().tabClass.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tapping a tab drives the pager to that index, the reverse of onPageSelected
                // above.
                getBinding().pagerClass.setCurrentItem(position);
            }
        });
        getBinding().ivClassMsg.setOnClickListener(this::openMessages);
    }

    protected void initTabs() {
        final List<Fragment> fragments = new ArrayList<>();
        final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        // One tab entry and one page are added per title, pairing index with category, e.g. i = 2
        // gives title "爱国主义" with ClassEnum.PATRIOTISM; every page gets "" and 10 as its other
        // arguments.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
            if (i == 0) {
                fragments.add(ClassChildFragment.newInstanceByCate(Constant.ClassEnum.POETRY, "", 10));
            } else if (i == 1) {
                fragments.add(ClassChildFragment.newInstanceByCate(Constant.ClassEnum.TEACH, "", 10));
            } else if (i == 2) {
                fragments.add(ClassChildFragment.newInstanceByCate(Constant.ClassEnum.PATRIOTISM, "", 10));
            } else if (i == 3) {
                fragments.add(ClassChildFragment.newInstanceByCate(Constant.ClassEnum.RESEARCHCATE, "", 10));
            } else if (i == 4) {
                fragments.add(ClassChildFragment.newInstanceByCate(Constant.ClassEnum.UNIVERSITY, "", 10));
            }
        }

        getBinding().tabClass.setTabData(tabEntities);
        getBinding().tabClass.setCurrentTab(0);

        // The adapter hands out the five prebuilt fragments, so getCount is 5. The offscreen limit
        // set after this is 5 − 1 = 4, covering every other page.
        getBinding().pagerClass.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // Keep every page alive so switching tabs does not recreate them
        getBinding().pagerClass.setOffscreenPageLimit(fragments.size() - 1);
    }

}
