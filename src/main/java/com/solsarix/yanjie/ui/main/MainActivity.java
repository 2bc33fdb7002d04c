/*
 * Hosts the four main tabs in a ViewPager, kept in step with a bottom navigation bar. Tapping a
 * tab moves the pager, and the pager's page-selected callback moves the checked menu item, with
 * currentPage and selectedPage preventing redundant updates. The activity is registered on
 * EventBus for its whole life. Those events switch pages, refresh the app-wide main view model, or
 * log out on session expiry. Back must be pressed twice within two seconds to leave.
 */
package com.solsarix.yanjie.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.BankCardBindEvent;
import com.solsarix.yanjie.event.IntHolder;
import com.solsarix.yanjie.event.LoginEvent;
import com.solsarix.yanjie.event.TextHolder;
import com.solsarix.yanjie.event.UserChangesEvent;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.core.base.viewmodel.FlaggedResult;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.databinding.ActivityMainBinding;
import com.solsarix.yanjie.ui.classes.fragment.ClassFragment;
import com.solsarix.yanjie.ui.home.HomeFragment;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.medal.MedalFragment;
import com.solsarix.yanjie.ui.mine.MineFragment;
import com.solsarix.yanjie.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main activity.
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    /**
     * The menu item currently shown as checked. It starts at item 0 and is swapped in
     * onPageSelected.
     */
    private MenuItem tabMenuItem;
    private int currentPage = 0;
    private int selectedPage = 0;
    /**
     * Starts at 0, so the first back press is always outside the two-second window.
     */
    private long lastBackTime = 0;

    private static class MainPagerAdapter extends FragmentStatePagerAdapter {

        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Fixed at four pages, matching the four bottom-bar items.
         */
        @Override
        public int getCount() {
            return 4;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance();
                case 1:
                    return ClassFragment.newInstance();
                case 2:
                    return MedalFragment.newInstance();
                case 3:
                    return MineFragment.newInstance();
                // Positions outside 0–3 fall back to a home page.
                default:
                    return HomeFragment.newInstance();
            }
        }

    }

    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // The first press shows a hint and records its time. A second press within 2000 ms, for
        // example 1500 ms later, finishes the activity.
        if (currentTime - this.lastBackTime > 2000) {
            ToastUtils.showToast(getString(R.string.app_exit_again));
            this.lastBackTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    private boolean onTabSelected(MenuItem item) {

        int position = 0;
        // Each menu id maps to the pager position of the same index in getItem. Unknown ids are
        // rejected without moving the pager.
        switch(item.getItemId()) {
            case R.id.item_main_tab_home:
                position = 0;
                break;
            case R.id.item_main_tab_class:
                position = 1;
                break;
            case R.id.item_main_tab_medal:
                position = 2;
                break;
            case R.id.item_main_tab_my:
                position = 3;
                break;
            default:
                return false;
        }

        this.getBinding().pagerMain.setCurrentItem(position, false);
        // Returning false stops the bottom bar from checking the item itself. The checked state is
        // set only by onPageSelected, so swipes and taps update it the same way.
        return false;
    }

    protected void setupTabs() {
        getBinding().bottomBarMain.setOnNavigationItemSelectedListener(item -> onTabSelected(item));

        getBinding().pagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Skips the update when the page is already the selected one, for example after a
                // repeated select on the current tab.
                if (currentPage == selectedPage) {
                    return;
                }
                tabMenuItem.setChecked(false);
                tabMenuItem = getBinding().bottomBarMain.getMenu().getItem(position);
                tabMenuItem.setChecked(true);
                selectedPage = currentPage;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected ActivityMainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        getBinding().pagerMain.setAdapter(adapter);
        // With four pages, a limit of three keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        getBinding().pagerMain.setOffscreenPageLimit(3);

        // Must be set before setupTabs, because onPageSelected unchecks this item.
        tabMenuItem = getBinding().bottomBarMain.getMenu().getItem(0);

        setupTabs();

        if (App.getInstance().splashEnabled) {
            App.getInstance().getMainViewModel().setActive(false);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void loginExPires(TextHolder message) {
        // An empty message text falls back to the auth-failure string. The session is then cleared
        // before the login screen opens.
        ToastUtils.showToast(TextUtils.isEmpty(message.getText()) ? this.getResources().getString(R.string.auth_info_faild) : message.getText());
        UserSession.getInstance().logout();
        LoginActivity.start(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void messageEventBus(IntHolder holder) {
        // Moves the pager to the index carried by the event. The bottom bar follows through
        // onPageSelected.
        getBinding().pagerMain.setCurrentItem(holder.getNumber());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void messageEventBus(LoginEvent login) {
        App.getInstance().getMainViewModel().refresh();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void messageEventBus(UserChangesEvent changes) {
        App.getInstance().getMainViewModel().loadUserInfo();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void messageEventBus(BankCardBindEvent bankCard) {
        App.getInstance().getMainViewModel().loadUserInfo();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initView, then marks the shared view model
        // inactive.
        EventBus.getDefault().unregister(this);
        App.getInstance().getMainViewModel().activeState.setValue(new FlaggedResult<>(false));
    }

}
