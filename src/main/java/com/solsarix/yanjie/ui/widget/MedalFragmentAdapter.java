/*
 * Pager adapter over a caller-supplied list of MedalChildFragment pages. The count is the list
 * size, and each position returns the fragment at that index, so positions must stay within the
 * list. The behavior flag is passed straight to FragmentPagerAdapter.
 */
package com.solsarix.yanjie.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solsarix.yanjie.ui.medal.MedalChildFragment;

import java.util.List;

public class MedalFragmentAdapter extends FragmentPagerAdapter {

    private final List<MedalChildFragment> fragments;

    public MedalFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<MedalChildFragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
