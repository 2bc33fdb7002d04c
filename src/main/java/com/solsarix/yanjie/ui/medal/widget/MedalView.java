/*
 * Compound view that shows a medal's icon and title. Each constructor inflates widget_medal_layout
 * into this ConstraintLayout and caches the icon and subtitle views. setMedalData then fills them
 * from a medal, choosing the icon by whether it was obtained.
 */
package com.solsarix.yanjie.ui.medal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.utils.ImageLoader;

public class MedalView extends ConstraintLayout {

	private ImageView icon;

	private TextView subtitle;

	public MedalView(@NonNull Context context) {
		super(context);
		init(context);
	}

	public MedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		// Inflated with this view as root, so the layout's children are attached to MedalView and
		// the findViewById calls below find them.
		inflate(context, R.layout.widget_medal_layout, this);
		icon = (ImageView) findViewById(R.id.iv_item_medal_pic);
		LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.lottie_item_medal_pic);
		subtitle = (TextView) findViewById(R.id.tv_item_medal_subtitle);

	}

	public void setMedalData(Medal.ItemBean data) {
		// An obtain value of 0 selects the not-obtained icon; any other value, e.g. 1, selects the
		// theme icon.
		String url = data.getObtain() == 0 ? data.getMedal_theme().getNot_obtained_icon() : data.getMedal_theme().getTheme_icon();
		ImageLoader.loadImage(getContext(), url, icon);
		// The icon and subtitle are cached only by init, so this works on any instance built
		// through one of the constructors.
		subtitle.setText(data.getMedal_title());
	}


}
