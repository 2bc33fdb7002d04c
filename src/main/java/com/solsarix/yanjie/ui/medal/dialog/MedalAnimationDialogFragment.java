/*
 * Full-screen dialog that plays the medal-award animation. newInstance puts the medal into the
 * arguments bundle and onAttach reads it back. onViewCreated binds the medal to the MedalView,
 * starts a Lottie light animation and a scale animation, and wires the close button. The creator
 * may register a dismiss listener, which onDismiss calls after the base dismissal handling.
 */
package com.solsarix.yanjie.ui.medal.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogGetMedalBinding;
import com.solsarix.yanjie.utils.UiUtils;

public class MedalAnimationDialogFragment extends BaseBindingDialogFragment<FragmentDialogGetMedalBinding> {

	/**
	 * Read from the arguments in onAttach, so it is set again whenever the fragment is re-created
	 * with the same arguments.
	 */
	private Medal.ItemBean itemBean;

	private DialogInterface.OnDismissListener dismissListener;

	public static MedalAnimationDialogFragment newInstance(Medal.ItemBean itemBean) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("itemBean", itemBean);
		MedalAnimationDialogFragment fragment = new MedalAnimationDialogFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The "itemBean" key must match the one newInstance writes, or the medal reads as null.
		itemBean = getArguments().getParcelable("itemBean");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
	}

	@Override
	protected FragmentDialogGetMedalBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		return FragmentDialogGetMedalBinding.inflate(inflater,container,false);
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		// The listener is optional; without one, dismissal just closes the dialog.
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The animation area's height is set to the screen width, so on a 1080 px wide screen the
		// area is 1080 px tall.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().rlLayout.getLayoutParams();
		layoutParams.height = UiUtils.getScreenWidth(getActivity());
		getBinding().rlLayout.setLayoutParams(layoutParams);
		getBinding().medalView.setMedalData(itemBean);
		// Images referenced by medal_light.json are looked up in the "medal" assets folder.
		getBinding().lottieAnimationView.setImageAssetsFolder("medal");
		getBinding().lottieAnimationView.setAnimation("medal_light.json");
		getBinding().lottieAnimationView.playAnimation();
		Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_medal_scale);
		// setAnimation only attaches the scale animation to the view; it starts when the view is
		// next drawn.
		getBinding().medalView.setAnimation(animation);
		// Tapping tvGot dismisses the dialog, which runs onDismiss and so the registered listener.
		getBinding().tvGot.setOnClickListener(this::onCloseClicked);
	}

	private void onCloseClicked(View view) {
		dismiss();
	}

	public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}


}
