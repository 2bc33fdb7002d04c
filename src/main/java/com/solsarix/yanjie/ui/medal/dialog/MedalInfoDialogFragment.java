/*
 * Full-screen dialog that shows one medal's details. newInstance stores the medal under
 * "medal_data" and onAttach reads it back. onViewCreated fills the icon, description, title and
 * title color from the medal and its theme. A tap anywhere on the root view closes it.
 */
package com.solsarix.yanjie.ui.medal.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentMedalInfoDialogLayoutBinding;
import com.solsarix.yanjie.utils.ImageLoader;

public class MedalInfoDialogFragment extends BaseBindingDialogFragment<FragmentMedalInfoDialogLayoutBinding> {

	private Medal.ItemBean medal;

	@Override
	protected FragmentMedalInfoDialogLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		return FragmentMedalInfoDialogLayoutBinding.inflate(inflater, container, false);
	}

	private void onCloseClicked(View view) {
		dismiss();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The key must match newInstance; onViewCreated dereferences the medal, so it must be
		// present here.
		medal = getArguments().getParcelable("medal_data");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ImageLoader.loadImage(getContext(), medal.getMedal_theme().getTheme_icon(), getBinding().ivMedalIcon);
		getBinding().tvMedalContent.setText(medal.getMedal_desc());
		// The title goes into tvMedalDesc, which is then tinted with the theme color.
		getBinding().tvMedalDesc.setText(medal.getMedal_title());
		// Color.parseColor throws IllegalArgumentException unless the theme color is in a
		// recognized form such as "#RRGGBB".
		getBinding().tvMedalDesc.setTextColor(Color.parseColor(medal.getMedal_theme().getTheme_color()));
		// The root fills the full-screen dialog, so any tap on it dismisses.
		getBinding().getRoot().setOnClickListener(this::onCloseClicked);
	}

	public static MedalInfoDialogFragment newInstance(Medal.ItemBean medal) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("medal_data", medal);
		MedalInfoDialogFragment fragment = new MedalInfoDialogFragment();
		fragment.setArguments(arguments);
		return fragment;
	}


}
