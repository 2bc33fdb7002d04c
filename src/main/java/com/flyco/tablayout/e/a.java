/*
 * Switches among a fixed list of fragments in one container by visibility. The constructor adds
 * every fragment hidden and then shows the first; b shows one index and hides the rest.
 */
package com.flyco.tablayout.e;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class a {

    private FragmentManager a;
    private int b;
    private ArrayList<Fragment> c;

    public a(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        this.a = fm;
        this.b = containerViewId;
        this.c = fragments;
        a();
    }

    /**
     * Each fragment gets its own transaction and commit; with an empty list nothing is added and
     * b(0) changes nothing.
     */
    private void a() {
        for (Fragment fragment : c) {
            FragmentTransaction ft = a.beginTransaction();
            ft.add(b, fragment);
            ft.hide(fragment);
            ft.commit();
        }
        b(0);
    }

    /**
     * A position outside 0..size-1 matches no index, so every fragment ends up hidden.
     */
    public void b(int position) {
        for (int i = 0; i < c.size(); i++) {
            FragmentTransaction ft = a.beginTransaction();
            Fragment fragment = c.get(i);
            // 隐藏所有fragment，展示需要展示的fragment
            if (i == position) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
    }
}
