/*
 * Hosts the medal screen: a tab bar of six categories kept in step with a ViewPager of
 * MedalChildFragment pages, built from the medals that MedalViewModel loads. onViewCreated
 * registers for EventBus, builds the tabs and wires the tab and page listeners, then starts
 * observing and loading; onDestroyView unregisters. Either EventBus event reloads the medals. An
 * ItemListHolder event also leaves newly awarded items waiting until setUserVisibleHint reports
 * the fragment visible, and then each item starts a MedalAwardTask.
 */
package com.solsarix.yanjie.ui.medal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.bean.TabEntity;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.databinding.FragmentMedalBinding;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.event.ItemListHolder;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.medal.award.MedalAwardTask;
import com.solsarix.yanjie.ui.medal.viewmodel.MedalViewModel;
import com.solsarix.yanjie.ui.mine.msg.MsgActivity;
import com.solsarix.yanjie.ui.widget.MedalFragmentAdapter;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedalFragment extends BaseBindingFragment<FragmentMedalBinding> {
    private MedalViewModel viewModel;

    /**
     * This order must match the order in which showMedals adds pages, because tab index and page
     * index are used interchangeably.
     */
    private String[] tabTitles = {"全部", "古诗词", "教材", "爱国主义", "研学", "大学"};
    private ArrayList<Medal.ItemBean> medalItems;
    private MedalFragmentAdapter pagerAdapter;


    public static MedalFragment newInstance() {
        Bundle args = new Bundle();
        MedalFragment fragment = new MedalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each successful result rebuilds all six child fragments and a new adapter instead of
     * updating the old pages. An error result shows its message, and any other state leaves the
     * pager as it is.
     */
    private void showMedals(DataResult<Medal> medals) {
        if (medals.isSuccess()) {
            Medal result = medals.getData();
            List<MedalChildFragment> fragments = new ArrayList<>();
            fragments.add(MedalChildFragment.newInstance(result.getALL()));
            fragments.add(MedalChildFragment.newInstance(result.getPOETRY()));
            fragments.add(MedalChildFragment.newInstance(result.getTEACH()));
            fragments.add(MedalChildFragment.newInstance(result.getPATRIOTISM()));
            fragments.add(MedalChildFragment.newInstance(result.getRESEARCH()));
            fragments.add(MedalChildFragment.newInstance(result.getUNIVERSITY()));
            pagerAdapter = new MedalFragmentAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            getBinding().pagerMedal.setAdapter(pagerAdapter);
            // With six pages the limit is 5, so every category page stays created while the user
            // swipes.
            getBinding().pagerMedal.setOffscreenPageLimit(fragments.size() - 1);
        } else if (medals.isError()) {
            ToastUtils.show(medals.message);
        }
    }

    private void observeViewModel() {
        // The view model is scoped to the fragment, so it outlives a destroyed view. The observer
        // is bound to the view lifecycle and is removed along with the view.
        viewModel = new ViewModelProvider(this).get(MedalViewModel.class);
        viewModel.medalLiveData.observe(getViewLifecycleOwner(), this::showMedals);
        //从接口获取勋章
        viewModel.loadMedals();
    }

    @Override
    protected FragmentMedalBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMedalBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMedalChangeEvent(ItemListHolder holder) {
        viewModel.loadMedals();//接收到消息，重新加载勋章
        // The items are not shown here. They wait for setUserVisibleHint, which starts them the
        // next time the fragment becomes visible.
        medalItems = holder.getItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(FlagHolder holder) {
        viewModel.loadMedals();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so destroying the view stops event
        // delivery; a recreated view registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initTabs();
        initListeners();
        observeViewModel();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each pending award starts its own task. The list is then cleared and dropped, so the
        // same awards are not started again on the next visibility change.
        if (isVisibleToUser) {
            if (null != medalItems && medalItems.size() > 0) {
                for (Medal.ItemBean itemBean : medalItems) {
                    MedalAwardTask medalAwardTask = new MedalAwardTask(getActivity(), itemBean);
                    medalAwardTask.start();
                }
                medalItems.clear();
                medalItems = null;
            }
        }

    }

    protected void initListeners() {
        getBinding().ivMedalMsg.setOnClickListener(this::onMessageClick);
        getBinding().pagerMedal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page and tab listeners mirror each other: swiping moves the tab, and tapping
                // a tab moves the page.
                getBinding().tabMedal.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().tabMedal.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getBinding().pagerMedal.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void onMessageClick(View view) {
        // Signed-out users are sent to login instead of the message list.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), MsgActivity.class);
        startActivity(intent);
    }

    protected void initTabs() {
        ArrayList<CustomTabEntity> tabData = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets only its title, and both icon arguments are 0.
            tabData.add(new TabEntity(tabTitles[i], 0, 0));
        }
        getBinding().tabMedal.setTabData(tabData);
        getBinding().tabMedal.setCurrentTab(0);
    }
}
