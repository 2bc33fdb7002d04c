/*
 * Shows a reward dialog after a sign-in, with an animation or a static image and a message that
 * highlights the earned points in red. newInstance stores points, tips and the gift flag in the
 * fragment arguments, and onAttach copies them into fields before onViewCreated uses them to pick
 * the artwork and build the text. The window gets an empty background and a fixed 285dp width with
 * content height. The mall and invite views open their screens and then dismiss the dialog; the
 * close view only dismisses it.
 */
package com.solsarix.yanjie.ui.mine.task;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.DialogFragmentProgressRewardLayoutBinding;
import com.solsarix.yanjie.ui.mine.invite.InviteActivity;
import com.solsarix.yanjie.ui.mine.pointsmall.PointsMallActivity;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.UiUtils;

public class ProgessRewardDialogFragment extends BaseBindingDialogFragment<DialogFragmentProgressRewardLayoutBinding> {

    private String points;
    private String tips;
    private boolean isGift;

    /**
     * Values travel through the arguments Bundle, so they are restored when the system recreates
     * the fragment. The keys must match those read in onAttach.
     */
    public static ProgessRewardDialogFragment newInstance(String points, String tips, boolean isGift) {
        Bundle bundle = new Bundle();
        bundle.putString("points", points);
        bundle.putString("tips", tips);
        bundle.putBoolean("isGift", isGift);
        ProgessRewardDialogFragment fragment = new ProgessRewardDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onPointsMallClick(View view) {
        PointsMallActivity.start(getActivity());
        dismiss();
    }

    private void onInviteClick(View view) {
        InviteActivity.launch(getActivity());
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected DialogFragmentProgressRewardLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogFragmentProgressRewardLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and its window exist by this point, so the window can be resized here; height
        // follows the content.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = UiUtils.dipToPx(285);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments must have been set through newInstance; otherwise getArguments() returns null
        // and this line throws.
        points = getArguments().getString("points");
        tips = getArguments().getString("tips");
        isGift = getArguments().getBoolean("isGift");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the window's default background with an empty drawable, leaving only the
        // layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvGoMall.setOnClickListener(this::onPointsMallClick);
        getBinding().tvShare.setOnClickListener(this::onInviteClick);
        getBinding().ivClose.setOnClickListener(this::onCloseClick);

        // The cast requires the animation view's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().lottieAnimationView.getLayoutParams();
        // Gift mode plays gift_box.json at 215dp square, taking its images from the gift assets
        // folder. Otherwise a static sign-success image is shown at 285dp square.
        if (isGift) {
            layoutParams.height = layoutParams.width = DensityUtils.dp2px(getContext(), 215.0F);
            getBinding().lottieAnimationView.setLayoutParams(layoutParams);
            getBinding().lottieAnimationView.setImageAssetsFolder("gift");
            getBinding().lottieAnimationView.setAnimation("gift_box.json");
            getBinding().lottieAnimationView.playAnimation();
        } else {
            layoutParams.height = layoutParams.width = DensityUtils.dp2px(getContext(), 285.0F);
            getBinding().lottieAnimationView.setLayoutParams(layoutParams);
            getBinding().lottieAnimationView.setImageResource(R.mipmap.ic_sign_success);
        }

        // tips is a format pattern that receives points. For example, tips "Earned %s points" with
        // points "20" gives "Earned 20 points", and SpanUtils.highlightColor is then given "20" to
        // color red within that text.
        String content = String.format(tips, points);
        getBinding().tvContent.setText(SpanUtils.highlightColor(content, points, getResources().getColor(R.color.txt_color_red)));
    }
}
