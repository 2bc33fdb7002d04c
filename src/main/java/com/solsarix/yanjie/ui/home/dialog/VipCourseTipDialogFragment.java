/*
 * Tip for member-only courses that offers two ways forward. One opens ModuleActivity on the free
 * module type with the experience-place title string and an empty last argument; the other opens
 * VipActivity. Each choice starts its activity and then dismisses the dialog, and tapping the root
 * view just dismisses it.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogVipCourseTipLayoutBinding;
import com.solsarix.yanjie.ui.home.entity.ModuleParamsType;
import com.solsarix.yanjie.ui.home.features.module.ModuleActivity;
import com.solsarix.yanjie.ui.mine.vip.VipActivity;

/**
 * description：会员课程提示弹窗
 */
public class VipCourseTipDialogFragment extends BaseBindingDialogFragment<FragmentDialogVipCourseTipLayoutBinding> {


    /**
     * No arguments are stored; the empty Bundle only gives the fragment an arguments object.
     */
    public static VipCourseTipDialogFragment newInstance() {
        Bundle args = new Bundle();
        VipCourseTipDialogFragment fragment = new VipCourseTipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }



    private void onExperienceClicked(View view) {
        ModuleActivity.start(getActivity(),
                ModuleParamsType.FREE.getValue(),
                getString(R.string.app_experience_place),
                "");
        dismiss();
    }

    private void onVipClicked(View view) {
        VipActivity.start(getActivity());
        dismiss();
    }

    @Override
    protected FragmentDialogVipCourseTipLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogVipCourseTipLayoutBinding.inflate(inflater, container, false);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().layoutExperiencePlace.setOnClickListener(this::onExperienceClicked);
        getBinding().layoutToVip.setOnClickListener(this::onVipClicked);
        // The root listener gets taps that land outside the two option layouts, because those
        // layouts handle their own clicks.
        getBinding().getRoot().setOnClickListener(this::onCloseClicked);

    }

}
