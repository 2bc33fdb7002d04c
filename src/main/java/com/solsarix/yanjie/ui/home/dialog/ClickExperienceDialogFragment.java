/*
 * Highlights an area of the screen for a trial-course hint. newInstance stores top, left, width
 * and height in the arguments, and onAttach reads them back. onViewCreated places a bitmap from
 * the app's main view model at that left/top offset and frames it with an experience layout.
 * Tapping the click-experience image notifies the OnDismissListener and then closes the dialog.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarix.yanjie.App;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogClickExperienceLayoutBinding;
import com.solsarix.yanjie.utils.DensityUtils;

/**
 * description：试用课程点击体验
 */
public class ClickExperienceDialogFragment extends BaseBindingDialogFragment<FragmentDialogClickExperienceLayoutBinding> {


    /**
     * Offsets and size of the highlighted area as passed to newInstance; they are used directly as
     * layout margins and sizes, without any dp conversion.
     */
    private int top,left,width,height;

    private OnDismissListener listener;

    private void onCloseClicked(View v) {
        if(listener != null){
            listener.onDismiss();
        }
        dismiss();
    }

    public static ClickExperienceDialogFragment newInstance( int top, int left,int width,int height) {
        Bundle args = new Bundle();
        args.putInt("top", top);
        args.putInt("left", left);
        args.putInt("width", width);
        args.putInt("height", height);
        ClickExperienceDialogFragment fragment = new ClickExperienceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDialogClickExperienceLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogClickExperienceLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        top = getArguments().getInt("top");
        left = getArguments().getInt("left");
        width = getArguments().getInt("width");
        height = getArguments().getInt("height");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bitmap is read once from shared state in App's main view model, so it has to be set
        // there before this view is created.
        getBinding().ivView.setImageBitmap(App.getInstance().getMainViewModel().bitmap);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().ivView.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        getBinding().ivView.setLayoutParams(params);
        ConstraintLayout.LayoutParams params_1 = (ConstraintLayout.LayoutParams) getBinding().layoutExperience.getLayoutParams();
        // The frame starts 15dp left of and 5dp above the area and is 20dp wider and taller. For
        // example, with left 100, top 300, width 200 and height 80, and dip2px returning twice the
        // dp value, its margins are 70 and 290 and its size is 240 by 120.
        params_1.leftMargin = left - DensityUtils.dip2px(getContext(),15);
        params_1.topMargin = top - DensityUtils.dip2px(getContext(),5);
        params_1.height = height + DensityUtils.dip2px(getContext(),20);
        params_1.width = width + DensityUtils.dip2px(getContext(),20);
        getBinding().layoutExperience.setLayoutParams(params_1);
        // setWidthAndHeight receives the raw area size, not the enlarged frame size.
        getBinding().layoutExperience.setWidthAndHeight(getContext(),width,height);
        getBinding().ivClickExperience.setOnClickListener(this::onCloseClicked);
    }

    public ClickExperienceDialogFragment setListener(OnDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDismissListener{
        void onDismiss();
    }

}
