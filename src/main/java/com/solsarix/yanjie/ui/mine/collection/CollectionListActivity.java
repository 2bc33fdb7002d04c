/*
 * Hosts five CollectionChildFragment tabs in a ViewPager under a tab strip, one per class
 * category. initView builds the fragments and tab entries from the same index, so tab i and page i
 * hold the same category. Two listeners keep the strip and the pager in step in both directions.
 */
package com.solsarix.yanjie.ui.mine.collection;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionListActivity extends BaseBindingActivity<ActivityCollectionBinding> {
    /**
     * The order must match the index mapping in CollectionChildFragment.setClassType: index 0
     * becomes POETRY, index 4 UNIVERSITY.
     */
    private String[] titles = new String[]{"古诗词", "教材", "爱国主义", "研学", "大学"};

    @Override
    protected void initView() {
        setListeners();
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int index = 0; index < titles.length; index++) {
            CollectionChildFragment childFragment = new CollectionChildFragment().setClassType(index);
            fragments.add(childFragment);
            tabList.add(new TabEntity(titles[index], 0, 0));
        }
        getBinding().tabLayout.setTabData(tabList);
        getBinding().tabLayout.setCurrentTab(0);
        // getItem returns the prebuilt fragments; when the pager restores saved fragments instead,
        // their arguments still carry the category.
        getBinding().viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // With five pages the limit is 4, so all pages stay created and none is torn down while
        // the user moves across the tabs.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    protected void setListeners() {
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping moves the tab highlight to match the page.
                getBinding().tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the matching page.
                getBinding().viewPager.setCurrentItem(position);
            }
        });
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // The toolbar back arrow closes the screen.
        finish();
    }

    @Override
    protected ActivityCollectionBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityCollectionBinding.inflate(getLayoutInflater());
    }
}
